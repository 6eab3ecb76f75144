/*
 * Carries a uid, an optional nested UserInfo and two opaque long values, bound to JCE tags 0 to 3
 * in that order. writeTo always emits the three longs, even when they are zero. It drops tag 1
 * when stUserInfo is null. readFrom decodes the tags in the same ascending order, and none of them
 * is required.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UpdateProfileReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static template shared by every instance. Passing it to the stream tells it which struct
     * type to decode tag 1 as, and writeTo never writes it out.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    public long lFlag = 0;
    public long lMask = 0;
    public long lUid = 0;
    @Nullable
    public UserInfo stUserInfo = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the current field value as its fallback, so an absent tag
        // leaves the field unchanged. For example, lMask stays 0 on a fresh instance.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.stUserInfo = (UserInfo) jceInputStream.read((JceStruct) cache_stUserInfo, 1, false);
        this.lMask = jceInputStream.read(this.lMask, 2, false);
        this.lFlag = jceInputStream.read(this.lFlag, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        UserInfo userInfo = this.stUserInfo;
        if (userInfo != null) {
            jceOutputStream.write((JceStruct) userInfo, 1);
        }
        jceOutputStream.write(this.lMask, 2);
        jceOutputStream.write(this.lFlag, 3);
    }

    public UpdateProfileReq() {
    }

    public UpdateProfileReq(long lUid) {
        this.lUid = lUid;
    }

    public UpdateProfileReq(long lUid, UserInfo userInfo) {
        this.lUid = lUid;
        this.stUserInfo = userInfo;
    }

    public UpdateProfileReq(long lUid, UserInfo userInfo, long lMask) {
        this.lUid = lUid;
        this.stUserInfo = userInfo;
        this.lMask = lMask;
    }

    public UpdateProfileReq(long lUid, UserInfo userInfo, long lMask, long lFlag) {
        this.lUid = lUid;
        this.stUserInfo = userInfo;
        this.lMask = lMask;
        this.lFlag = lFlag;
    }
}
