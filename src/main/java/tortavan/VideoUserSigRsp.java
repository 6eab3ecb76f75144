/*
 * Returns three strings: sdkAppId at tag 0, userId at tag 1 and userSig at tag 2. Each starts as
 * an empty string but is read with readString, which is given no fallback, so any of them may be
 * null after decoding. writeTo then leaves that tag out. The constructors fill a prefix of the
 * three in tag order and set the rest to empty strings.
 */
package tortavan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoUserSigRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    //sdkAppID
    @Nullable
    public String sdkAppId = "";

    //UserID
    @Nullable
    public String userId = "";

    //UserSig
    @Nullable
    public String userSig = "";


    @Override
    public void readFrom(final JceInputStream input) {
        this.sdkAppId = input.readString(0, false);
        this.userId = input.readString(1, false);
        this.userSig = input.readString(2, false);
    }

    public VideoUserSigRsp() {
    }

    public VideoUserSigRsp(String sdkAppId) {
        this.userId = "";
        this.userSig = "";
        this.sdkAppId = sdkAppId;
    }

    public VideoUserSigRsp(String sdkAppId, String userId) {
        this.userSig = "";
        this.sdkAppId = sdkAppId;
        this.userId = userId;
    }

    public VideoUserSigRsp(String sdkAppId, String userId, String userSig) {
        this.sdkAppId = sdkAppId;
        this.userId = userId;
        this.userSig = userSig;
    }


    @Override
    public void writeTo(final JceOutputStream output) {
        // Each string is checked on its own, so a null userId still lets sdkAppId and userSig be
        // written at tags 0 and 2.
        if (this.sdkAppId != null) {
            output.write(this.sdkAppId, 0);
        }
        if (this.userId != null) {
            output.write(this.userId, 1);
        }
        if (this.userSig != null) {
            output.write(this.userSig, 2);
        }
    }

}
