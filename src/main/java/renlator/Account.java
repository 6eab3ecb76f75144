/*
 * Carries UserID, Nick and FaceUrl as JCE string tags 0, 1 and 2. writeTo and readFrom use the
 * same tags, and the three argument constructors take growing prefixes of those fields, defaulting
 * the rest to "".
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Account extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String UserID;
    @Nullable
    public String Nick;
    @Nullable
    public String FaceUrl;

    public Account() {
        this.UserID = "";
        this.Nick = "";
        this.FaceUrl = "";
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.UserID = _os.readString(0, false);
        this.Nick = _os.readString(1, false);
        this.FaceUrl = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String s = this.UserID;
        if (s != null) {
            _os.write(s, 0);
        }

        String s2 = this.Nick;
        if (s2 != null) {
            _os.write(s2, 1);
        }

        String s3 = this.FaceUrl;
        if (s3 != null) {
            _os.write(s3, 2);
        }

    }

    public Account(String UserID) {
        this.Nick = "";
        this.FaceUrl = "";
        this.UserID = UserID;
    }

    public Account(String UserID, String Nick) {
        this.FaceUrl = "";
        this.UserID = UserID;
        this.Nick = Nick;
    }

    public Account(String UserID, String Nick, String FaceUrl) {
        this.UserID = UserID;
        this.Nick = Nick;
        this.FaceUrl = FaceUrl;
    }
}
