/*
 * Holds two strings and a long for a comment-delete request and maps them to JCE tags 0, 1 and 2.
 * writeTo omits a null string but always writes the long, and readFrom reads the same tags back.
 */
package evnevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DeleteCommentReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strUgcid = "";
    @Nullable
    public String strCommentId = "";
    /**
     * Defaults to 0. Because writeTo has no condition for it, tag 2 appears in every serialized
     * request, even when the field was never set.
     */
    public long lReplyUid = 0;

    public DeleteCommentReq() {
    }

    public DeleteCommentReq(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    public DeleteCommentReq(String strUgcid, String strCommentId) {
        this.strUgcid = strUgcid;
        this.strCommentId = strCommentId;
    }

    public DeleteCommentReq(String strUgcid, String strCommentId, long lReplyUid) {
        this.strUgcid = strUgcid;
        this.strCommentId = strCommentId;
        this.lReplyUid = lReplyUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUgcid = jceInputStream.readString(0, false);
        this.strCommentId = jceInputStream.readString(1, false);
        // The current value is passed as the fallback, so an absent tag 2 keeps whatever the field
        // held before.
        this.lReplyUid = jceInputStream.read(this.lReplyUid, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strUgcid = this.strUgcid;
        if (strUgcid != null) {
            jceOutputStream.write(strUgcid, 0);
        }
        String strCommentId = this.strCommentId;
        if (strCommentId != null) {
            jceOutputStream.write(strCommentId, 1);
        }
        jceOutputStream.write(this.lReplyUid, 2);
    }
}
