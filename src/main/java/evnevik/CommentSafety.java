/*
 * Pairs an int at tag 0 with an optional string at tag 1, both serialized in the JCE tagged
 * format. AddCommentRsp embeds this struct at its tag 2.
 */
package evnevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CommentSafety extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iSafetyType = 0;
    @Nullable
    public String strSafetyPrompt = "";

    public CommentSafety() {
    }

    public CommentSafety(int iSafetyType) {
        this.iSafetyType = iSafetyType;
    }

    public CommentSafety(int iSafetyType, String strSafetyPrompt) {
        this.iSafetyType = iSafetyType;
        this.strSafetyPrompt = strSafetyPrompt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iSafetyType = jceInputStream.read(this.iSafetyType, 0, false);
        this.strSafetyPrompt = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The int is always written, even at 0, while the string is skipped when null. For
        // example, new CommentSafety(3, null) writes only tag 0 with the value 3.
        jceOutputStream.write(this.iSafetyType, 0);
        String strSafetyPrompt = this.strSafetyPrompt;
        if (strSafetyPrompt != null) {
            jceOutputStream.write(strSafetyPrompt, 1);
        }
    }
}
