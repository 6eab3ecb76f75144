/*
 * Holds two optional comment id strings and moves them to and from the JCE tagged format as tags 0
 * and 1. readFrom and writeTo handle the tags in the same order.
 */
package zentetor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Pair of comment ids under numbers 0 and 1. It has the same layout as BussUgcComment in
 * oblarel but is a separate type.
 */
public final class BussUgcCommentReply extends JceStruct {
    private static final long serialVersionUID = 0;

    @Nullable
    public String strCommentId;
    @Nullable
    public String strReplyCommentId;

    /**
     * Empty-string defaults mean a fresh instance writes both tags rather than none.
     */
    public BussUgcCommentReply() {
        this.strCommentId = "";
        this.strReplyCommentId = "";
    }

    /**
     * The reply id defaults to an empty string, while the given comment id is stored as passed,
     * including null.
     */
    public BussUgcCommentReply(String strCommentId) {
        this.strReplyCommentId = "";
        this.strCommentId = strCommentId;
    }

    public BussUgcCommentReply(String strCommentId, String strReplyCommentId) {
        this.strCommentId = strCommentId;
        this.strReplyCommentId = strReplyCommentId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // Both fields are replaced by what the reader returns for their tags, with no fallback to
        // the current value.
        this.strCommentId = inputStream.readString(0, false);
        this.strReplyCommentId = inputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        String strCommentId = this.strCommentId;
        // A null id is skipped, so its tag is absent from the output.
        if (strCommentId != null) {
            outputStream.write(strCommentId, 0);
        }
        String strReplyCommentId = this.strReplyCommentId;
        if (strReplyCommentId != null) {
            outputStream.write(strReplyCommentId, 1);
        }
    }
}
