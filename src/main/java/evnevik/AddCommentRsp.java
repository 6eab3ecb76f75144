/*
 * Carries two strings and an optional nested CommentSafety, read from and written to the JCE
 * tagged format under tags 0 to 2. The nested struct is decoded through the shared static template
 * and is written only when present.
 */
package evnevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AddCommentRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    /**
     * A shared template instance that tells the input stream which struct type to decode at tag 2.
     * readFrom passes it for every instance, so it is not a per-object value.
     */
    public static CommentSafety cache_commentSafety = new CommentSafety();
    @Nullable
    public String strCommentId = "";
    @Nullable
    public String strContentEmojiFormat = "";
    /**
     * Starts null, unlike the two strings, so a default-built response writes only tags 0 and 1.
     */
    @Nullable
    public CommentSafety commentSafety = null;

    public AddCommentRsp() {
    }

    public AddCommentRsp(String strCommentId) {
        this.strCommentId = strCommentId;
    }

    public AddCommentRsp(String strCommentId, String strContentEmojiFormat) {
        this.strCommentId = strCommentId;
        this.strContentEmojiFormat = strContentEmojiFormat;
    }

    public AddCommentRsp(String strCommentId, String strContentEmojiFormat, CommentSafety commentSafety) {
        this.strCommentId = strCommentId;
        this.strContentEmojiFormat = strContentEmojiFormat;
        this.commentSafety = commentSafety;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strCommentId = jceInputStream.readString(0, false);
        this.strContentEmojiFormat = jceInputStream.readString(1, false);
        this.commentSafety = (CommentSafety) jceInputStream.read(cache_commentSafety, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strCommentId = this.strCommentId;
        if (strCommentId != null) {
            jceOutputStream.write(strCommentId, 0);
        }
        String strContentEmojiFormat = this.strContentEmojiFormat;
        if (strContentEmojiFormat != null) {
            jceOutputStream.write(strContentEmojiFormat, 1);
        }
        CommentSafety commentSafety = this.commentSafety;
        if (commentSafety != null) {
            jceOutputStream.write(commentSafety, 2);
        }
    }
}
