/*
 * Pairs an optional nested UserInfo at JCE tag 0 with an opaque long at tag 1. writeTo omits tag 0
 * when stUserInfo is null but always writes lMask. readFrom decodes both tags in that order, and
 * neither is required.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WebAppCreateProfileReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared static template that tells the stream which struct type to decode tag 0 as. It is
     * never serialized itself.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    public long lMask = 0;
    @Nullable
    public UserInfo stUserInfo = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUserInfo = (UserInfo) jceInputStream.read((JceStruct) cache_stUserInfo, 0, false);
        this.lMask = jceInputStream.read(this.lMask, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserInfo userInfo = this.stUserInfo;
        if (userInfo != null) {
            jceOutputStream.write((JceStruct) userInfo, 0);
        }
        jceOutputStream.write(this.lMask, 1);
    }

    public WebAppCreateProfileReq() {
    }

    public WebAppCreateProfileReq(UserInfo userInfo) {
        this.stUserInfo = userInfo;
    }

    public WebAppCreateProfileReq(UserInfo userInfo, long lMask) {
        this.stUserInfo = userInfo;
        this.lMask = lMask;
    }
}
