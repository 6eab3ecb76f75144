package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Request with a UserInfo at tag 0 and a long mask at tag 1.
 */
public final class WebAppUpdateProfileReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static UserInfo cache_stUserInfo = new UserInfo();
    @Nullable
    public UserInfo stUserInfo = null;
    public long lMask = 0;

    public WebAppUpdateProfileReq() {
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 0, false);
        this.lMask = jceInputStream.f(this.lMask, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        UserInfo userInfo = this.stUserInfo;
        // A null stUserInfo is skipped, but lMask is always written, even when it is 0.
        if (userInfo != null) {
            jceOutputStream.k(userInfo, 0);
        }
        jceOutputStream.j(this.lMask, 1);
    }

    /**
     * Leaves lMask at 0, the same as the no-argument constructor.
     */
    public WebAppUpdateProfileReq(UserInfo stUserInfo) {
        this.lMask = 0;
        this.stUserInfo = stUserInfo;
    }

    public WebAppUpdateProfileReq(UserInfo stUserInfo, long lMask) {
        this.stUserInfo = stUserInfo;
        this.lMask = lMask;
    }
}
