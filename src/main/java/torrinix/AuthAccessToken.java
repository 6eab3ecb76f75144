/*
 * Packs an access token for authentication as a Jce struct: an int token type, the token string,
 * an openid string and an int platform code, written and read as tags 0 to 3 in order.
 */
package torrinix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AuthAccessToken extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static int cache_platform;
    public int tokenType = 0;
    @Nullable
    public String token = "";
    @Nullable
    public String openid = "";
    public int platform = 0;

    public AuthAccessToken() {
    }

    public AuthAccessToken(int tokenType) {
        this.tokenType = tokenType;
    }

    public AuthAccessToken(int tokenType, String token) {
        this.tokenType = tokenType;
        this.token = token;
    }

    /**
     * Constructors take fields in tag order; whatever is not passed keeps its default, e.g. the
     * three-argument form leaves platform at 0.
     */
    public AuthAccessToken(int tokenType, String token, String openid) {
        this.tokenType = tokenType;
        this.token = token;
        this.openid = openid;
    }

    public AuthAccessToken(int tokenType, String token, String openid, int platform) {
        this.tokenType = tokenType;
        this.token = token;
        this.openid = openid;
        this.platform = platform;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.tokenType, 0);
        String token = this.token;
        if (token != null) {
            jceOutputStream.write(token, 1);
        }
        // token and openid are null-checked separately, so either string can be absent from the
        // stream while the other is written.
        String openid = this.openid;
        if (openid != null) {
            jceOutputStream.write(openid, 2);
        }
        // The platform int is written on every call, even when both strings were skipped.
        jceOutputStream.write(this.platform, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.tokenType = jceInputStream.read(this.tokenType, 0, false);
        // Both strings are replaced by the readString results, whereas the two ints fall back to
        // their current values when their tags are missing.
        this.token = jceInputStream.readString(1, false);
        this.openid = jceInputStream.readString(2, false);
        this.platform = jceInputStream.read(this.platform, 3, false);
    }
}
