/*
 * Holds a JCE-encoded reply made of a list of Comment objects, a map from String keys to
 * SubCommentList objects, two long counts, a more-results flag and an opaque passback byte array.
 * readFrom and writeTo map each field to a fixed numeric tag (0, 1, 3, 4, 5, 6), and those numbers
 * must stay the same as the peer's for the bytes to decode. The static cache fields are shared by
 * every instance and give readFrom the element, key and value types to decode into.
 */
package evnevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryRootCommentRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Type sample for tag 0: the single Comment added in the static block tells the stream what
     * element type the list holds.
     */
    public static ArrayList<Comment> cache_vecComment = new ArrayList<>();
    /**
     * Type sample for tag 1, filled in the static block with one entry whose empty-string key and
     * SubCommentList value give the map's key and value types.
     */
    public static Map<String, SubCommentList> cache_mapSubComments;
    /**
     * One-byte array that marks tag 5 as a byte array when read.
     */
    public static byte[] cache_passback;

    public QueryRootCommentRsp() {
    }

    @Nullable
    public ArrayList<Comment> vecComment = null;
    @Nullable
    public Map<String, SubCommentList> mapSubComments = null;
    public long uTotal = 0L;
    public boolean bHasMore = false;
    @Nullable
    public byte[] passback = null;
    public long uRootTotal = 0L;

    static {
        // Each cache gets exactly one sample element so the decoder has a concrete type to follow;
        // changing these samples changes what readFrom expects for that tag.
        Comment cache_vecComment_0 = new Comment();
        cache_vecComment.add(cache_vecComment_0);
        cache_mapSubComments = new HashMap<String, SubCommentList>();
        SubCommentList cache_mapSubComments_value = new SubCommentList();
        cache_mapSubComments.put("", cache_mapSubComments_value);
        cache_passback = new byte[1];
        cache_passback[0] = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every field is read as optional (false), so a message missing a tag still decodes, and
        // primitive fields pass their current value as the default to keep when their tag is
        // absent. Tag 2 is neither read nor written by this class.
        this.vecComment = (ArrayList<Comment>) jceInputStream.read(cache_vecComment, 0, false);
        this.mapSubComments = (Map<String, SubCommentList>) jceInputStream.read(cache_mapSubComments, 1, false);
        this.uTotal = jceInputStream.read(this.uTotal, 3, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 4, false);
        this.passback = jceInputStream.read(cache_passback, 5, false);
        this.uRootTotal = jceInputStream.read(this.uRootTotal, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Object fields are written only when non-null, so a null field leaves its tag out of the
        // output, which readFrom accepts because none of its reads is required.
        ArrayList<Comment> vecComment = this.vecComment;
        if (vecComment != null) {
            jceOutputStream.write(vecComment, 0);
        }
        Map<String, SubCommentList> mapSubComments = this.mapSubComments;
        if (mapSubComments != null) {
            jceOutputStream.write(mapSubComments, 1);
        }
        // Primitive fields are always written, even at their zero defaults.
        jceOutputStream.write(this.uTotal, 3);
        jceOutputStream.write(this.bHasMore, 4);
        byte[] passback = this.passback;
        if (passback != null) {
            jceOutputStream.write(passback, 5);
        }
        jceOutputStream.write(this.uRootTotal, 6);
    }

    /**
     * The shorter constructors fill the leading fields in tag order and reset the rest to the same
     * defaults the no-argument constructor leaves; for example, this one keeps uTotal 0, bHasMore
     * false and passback null.
     */
    public QueryRootCommentRsp(ArrayList<Comment> vecComment) {
        this.mapSubComments = null;
        this.uTotal = 0L;
        this.bHasMore = false;
        this.passback = null;
        this.uRootTotal = 0L;
        this.vecComment = vecComment;
    }

    public QueryRootCommentRsp(ArrayList<Comment> vecComment, Map<String, SubCommentList> mapSubComments) {
        this.uTotal = 0L;
        this.bHasMore = false;
        this.passback = null;
        this.uRootTotal = 0L;
        this.vecComment = vecComment;
        this.mapSubComments = mapSubComments;
    }

    public QueryRootCommentRsp(ArrayList<Comment> vecComment, Map<String, SubCommentList> mapSubComments, long uTotal) {
        this.bHasMore = false;
        this.passback = null;
        this.uRootTotal = 0L;
        this.vecComment = vecComment;
        this.mapSubComments = mapSubComments;
        this.uTotal = uTotal;
    }

    public QueryRootCommentRsp(ArrayList<Comment> vecComment, Map<String, SubCommentList> mapSubComments, long uTotal, boolean bHasMore) {
        this.passback = null;
        this.uRootTotal = 0L;
        this.vecComment = vecComment;
        this.mapSubComments = mapSubComments;
        this.uTotal = uTotal;
        this.bHasMore = bHasMore;
    }

    public QueryRootCommentRsp(ArrayList<Comment> vecComment, Map<String, SubCommentList> mapSubComments, long uTotal, boolean bHasMore, byte[] passback) {
        this.uRootTotal = 0L;
        this.vecComment = vecComment;
        this.mapSubComments = mapSubComments;
        this.uTotal = uTotal;
        this.bHasMore = bHasMore;
        this.passback = passback;
    }

    /**
     * Sets every field; the list, map and array are stored as given, not copied.
     */
    public QueryRootCommentRsp(ArrayList<Comment> vecComment, Map<String, SubCommentList> mapSubComments, long uTotal, boolean bHasMore, byte[] passback, long uRootTotal) {
        this.vecComment = vecComment;
        this.mapSubComments = mapSubComments;
        this.uTotal = uTotal;
        this.bHasMore = bHasMore;
        this.passback = passback;
        this.uRootTotal = uRootTotal;
    }
}
