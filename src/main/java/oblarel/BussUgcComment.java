/*
 * Holds two optional comment id strings and converts them to and from the JCE tagged binary
 * format. readFrom and writeTo both handle tag 0 first, then tag 1.
 */
package oblarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Two comment ids written under numbers 0 and 1, the same layout as BussUgcCommentReply in
 * zentetor.
 */
public final class BussUgcComment extends JceStruct {
    private static final long serialVersionUID = 0;

    @Nullable
    public String strCommentId;
    @Nullable
    public String strReplyCommentId;

    /**
     * Both ids start as empty strings rather than null, so a default instance writes both tags.
     */
    public BussUgcComment() {
        this.strCommentId = "";
        this.strReplyCommentId = "";
    }

    public BussUgcComment(String strCommentId) {
        this.strReplyCommentId = "";
        this.strCommentId = strCommentId;
    }

    public BussUgcComment(String strCommentId, String strReplyCommentId) {
        this.strCommentId = strCommentId;
        this.strReplyCommentId = strReplyCommentId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // Each field is replaced by the reader's result for its tag and is not merged with its
        // current value.
        this.strCommentId = inputStream.readString(0, false);
        this.strReplyCommentId = inputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        String strCommentId = this.strCommentId;
        // A null id is skipped entirely, so tag 0 is missing from the output and a reader sees it
        // as absent.
        if (strCommentId != null) {
            outputStream.write(strCommentId, 0);
        }
        String strReplyCommentId = this.strReplyCommentId;
        if (strReplyCommentId != null) {
            outputStream.write(strReplyCommentId, 1);
        }
    }
}
