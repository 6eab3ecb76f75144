/*
 * Wraps one optional nested UserInfo at JCE tag 0. writeTo writes nothing at all when stUserInfo
 * is null. readFrom sets the field to whatever the stream decodes for tag 0.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WebAppGetProfileRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static template shared by every instance. It tells the stream to decode tag 0 as a UserInfo
     * and is never written out.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    @Nullable
    public UserInfo stUserInfo = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUserInfo = (UserInfo) jceInputStream.read((JceStruct) cache_stUserInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserInfo userInfo = this.stUserInfo;
        if (userInfo != null) {
            jceOutputStream.write((JceStruct) userInfo, 0);
        }
    }

    public WebAppGetProfileRsp() {
    }

    public WebAppGetProfileRsp(UserInfo userInfo) {
        this.stUserInfo = userInfo;
    }
}
