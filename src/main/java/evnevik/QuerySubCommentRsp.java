/*
 * Holds a JCE-encoded reply with a list of Comment objects, a total count, a more-results flag and
 * an opaque passback byte array. readFrom and writeTo use tags 0, 3, 4 and 5, leaving tags 1 and 2
 * unused, and both methods must stay on the same numbers as the peer. The static caches, shared by
 * every instance, give readFrom the list element type and the byte-array type.
 */
package evnevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QuerySubCommentRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Holds one sample Comment, added in the static block, so the list read at tag 0 knows its
     * element type.
     */
    public static ArrayList<Comment> cache_vecComment = new ArrayList<>();
    public static byte[] cache_passback;

    public QuerySubCommentRsp() {
    }

    @Nullable
    public ArrayList<Comment> vecComment = null;
    public long uTotal = 0L;
    public boolean bHasMore = false;
    @Nullable
    public byte[] passback = null;

    static {
        Comment cache_vecComment_0 = new Comment();
        cache_vecComment.add(cache_vecComment_0);
        cache_passback = new byte[1];
        cache_passback[0] = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All reads are optional; uTotal and bHasMore fall back to their current values when their
        // tags are missing.
        this.vecComment = (ArrayList<Comment>) jceInputStream.read(cache_vecComment, 0, false);
        this.uTotal = jceInputStream.read(this.uTotal, 3, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 4, false);
        this.passback = jceInputStream.read(cache_passback, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list or a null passback is skipped, leaving that tag out, while uTotal and
        // bHasMore are written every time.
        ArrayList<Comment> vecComment = this.vecComment;
        if (vecComment != null) {
            jceOutputStream.write(vecComment, 0);
        }
        jceOutputStream.write(this.uTotal, 3);
        jceOutputStream.write(this.bHasMore, 4);
        byte[] passback = this.passback;
        if (passback != null) {
            jceOutputStream.write(passback, 5);
        }
    }

    /**
     * The constructors fill fields in tag order and default the rest to 0, false and null.
     */
    public QuerySubCommentRsp(ArrayList<Comment> vecComment) {
        this.uTotal = 0L;
        this.bHasMore = false;
        this.passback = null;
        this.vecComment = vecComment;
    }

    public QuerySubCommentRsp(ArrayList<Comment> vecComment, long uTotal) {
        this.bHasMore = false;
        this.passback = null;
        this.vecComment = vecComment;
        this.uTotal = uTotal;
    }

    public QuerySubCommentRsp(ArrayList<Comment> vecComment, long uTotal, boolean bHasMore) {
        this.passback = null;
        this.vecComment = vecComment;
        this.uTotal = uTotal;
        this.bHasMore = bHasMore;
    }

    public QuerySubCommentRsp(ArrayList<Comment> vecComment, long uTotal, boolean bHasMore, byte[] passback) {
        this.vecComment = vecComment;
        this.uTotal = uTotal;
        this.bHasMore = bHasMore;
        this.passback = passback;
    }
}
