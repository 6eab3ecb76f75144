/*
 * Holds the four string fields of a comment-add request and converts them to and from the JCE
 * tagged binary format. A caller fills the fields through a constructor or directly, and then
 * writeTo emits each non-null field under its tag. readFrom fills the fields back from a stream
 * using the same tags.
 */
package evnevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AddCommentReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strUgcid = "";
    @Nullable
    public String strContent = "";
    @Nullable
    public String strReplyCommentId = "";
    @Nullable
    public String strStickerId = "";

    /**
     * Leaves every field at its empty-string default, so writeTo still emits all four tags unless
     * a field is later set to null.
     */
    public AddCommentReq() {
    }

    public AddCommentReq(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    public AddCommentReq(String strUgcid, String strContent) {
        this.strUgcid = strUgcid;
        this.strContent = strContent;
    }

    public AddCommentReq(String strUgcid, String strContent, String strReplyCommentId) {
        this.strUgcid = strUgcid;
        this.strContent = strContent;
        this.strReplyCommentId = strReplyCommentId;
    }

    public AddCommentReq(String strUgcid, String strContent, String strReplyCommentId, String strStickerId) {
        this.strUgcid = strUgcid;
        this.strContent = strContent;
        this.strReplyCommentId = strReplyCommentId;
        this.strStickerId = strStickerId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // These tag numbers must stay equal to those in writeTo. Neither method uses tag 2, so the
        // fields sit at 0, 1, 3 and 4.
        this.strUgcid = jceInputStream.readString(0, false);
        this.strContent = jceInputStream.readString(1, false);
        this.strReplyCommentId = jceInputStream.readString(3, false);
        this.strStickerId = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is skipped, so its tag is absent from the output. For example, new
        // AddCommentReq("u1", "hi") writes "u1" at tag 0 and "hi" at tag 1, and empty strings at
        // tags 3 and 4.
        String strUgcid = this.strUgcid;
        if (strUgcid != null) {
            jceOutputStream.write(strUgcid, 0);
        }
        String strContent = this.strContent;
        if (strContent != null) {
            jceOutputStream.write(strContent, 1);
        }
        String strReplyCommentId = this.strReplyCommentId;
        if (strReplyCommentId != null) {
            jceOutputStream.write(strReplyCommentId, 3);
        }
        String strStickerId = this.strStickerId;
        if (strStickerId != null) {
            jceOutputStream.write(strStickerId, 4);
        }
    }
}
