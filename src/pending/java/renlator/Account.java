package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Three string fields numbered 0 to 2. writeTo leaves out any that is null. The shorter
 * constructors set the missing fields to "", so those fields are still written.
 */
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
    public void readFrom(c_2 _os) {
        this.UserID = _os.y(0, false);
        this.Nick = _os.y(1, false);
        this.FaceUrl = _os.y(2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        String s = this.UserID;
        if (s != null) {
            _os.m(s, 0);
        }

        String s2 = this.Nick;
        if (s2 != null) {
            _os.m(s2, 1);
        }

        String s3 = this.FaceUrl;
        if (s3 != null) {
            _os.m(s3, 2);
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
