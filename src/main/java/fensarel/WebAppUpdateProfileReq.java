/*
 * Serializes a profile-update request as two JCE tags: a nested UserInfo at tag 0 and a long mask
 * at tag 1. readFrom and writeTo use the same tag numbers, so they must change together.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WebAppUpdateProfileReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Handed to the reader as the struct type to decode at tag 0.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    @Nullable
    public UserInfo stUserInfo = null;
    public long lMask = 0;

    public WebAppUpdateProfileReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUserInfo = (UserInfo) jceInputStream.read(cache_stUserInfo, 0, false);
        // The current lMask is passed as the fallback, so it is kept when tag 1 is absent; on a
        // fresh instance that is 0.
        this.lMask = jceInputStream.read(this.lMask, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserInfo userInfo = this.stUserInfo;
        if (userInfo != null) {
            jceOutputStream.write(userInfo, 0);
        }
        // Unlike the nullable UserInfo, the mask is written unconditionally, so tag 1 is always
        // present in the output.
        jceOutputStream.write(this.lMask, 1);
    }

    public WebAppUpdateProfileReq(UserInfo stUserInfo) {
        this.lMask = 0;
        this.stUserInfo = stUserInfo;
    }

    public WebAppUpdateProfileReq(UserInfo stUserInfo, long lMask) {
        this.stUserInfo = stUserInfo;
        this.lMask = lMask;
    }
}
