/*
 * Models one comment as fourteen tagged fields: several strings, two UserItem values, a nested
 * CommentExt, a byte and six longs. readFrom decodes them in tag order 0 to 13, and the nested
 * UserItem and CommentExt values are decoded through static template instances. writeTo emits the
 * fields in the same order. Object fields are written only when non-null, while the numeric fields
 * are always written, even at zero. Each constructor fills a prefix of the fields in tag order and
 * leaves the rest at their defaults.
 */
package evnevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Comment extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * These three static instances are the templates the input stream uses to know which struct
     * type to decode at tags 2, 5 and 8. Every Comment shares them, and readFrom passes them where
     * the primitive reads pass the current field value.
     */
    public static UserItem cache_operater = new UserItem();
    public static UserItem cache_replyer = new UserItem();
    public static CommentExt cache_extInfo = new CommentExt();
    @Nullable
    public String strCommentId = "";
    /**
     * Stays 0 unless set. Because writeTo emits it unconditionally, a default Comment still
     * carries a zero at tag 1.
     */
    public long lTimestamp = 0;
    /**
     * Null by default, so writeTo omits tag 2 until a UserItem is assigned. The same holds for
     * replyer at tag 5.
     */
    @Nullable
    public UserItem operater = null;
    @Nullable
    public String strUgcId = "";
    @Nullable
    public String strContent = "";
    @Nullable
    public UserItem replyer = null;
    /**
     * Held as a byte and written at tag 6 even when it is 0, since primitives get no null check.
     */
    public byte isForwarded = 0;
    @Nullable
    public String strRootCommentId = "";
    /**
     * Decoded at tag 8 through cache_extInfo. It is null by default, so tag 8 is left out of the
     * output until a CommentExt is set.
     */
    @Nullable
    public CommentExt extInfo = null;
    /**
     * The five longs from here on occupy tags 9 to 13 and are always written. A default Comment
     * therefore serializes five zero values for them.
     */
    public long parentCnt = 0;
    public long childCnt = 0;
    public long likeCnt = 0;
    public long rank = 0;
    public long commentMask = 0;

    /**
     * Strings start empty and the UserItem and CommentExt fields start null. writeTo on a fresh
     * instance therefore emits tags 0, 1, 3, 4, 6, 7 and 9 to 13, but not 2, 5 or 8.
     */
    public Comment() {
    }

    /**
     * Each longer constructor below sets one more field, following declaration and tag order, and
     * leaves the remaining fields at their defaults.
     */
    public Comment(String strCommentId) {
        this.strCommentId = strCommentId;
    }

    public Comment(String strCommentId, long lTimestamp) {
        this.strCommentId = strCommentId;
        this.lTimestamp = lTimestamp;
    }

    public Comment(String strCommentId, long lTimestamp, UserItem operater) {
        this.strCommentId = strCommentId;
        this.lTimestamp = lTimestamp;
        this.operater = operater;
    }

    public Comment(String strCommentId, long lTimestamp, UserItem operater, String strUgcId) {
        this.strCommentId = strCommentId;
        this.lTimestamp = lTimestamp;
        this.operater = operater;
        this.strUgcId = strUgcId;
    }

    public Comment(String strCommentId, long lTimestamp, UserItem operater, String strUgcId, String strContent) {
        this.strCommentId = strCommentId;
        this.lTimestamp = lTimestamp;
        this.operater = operater;
        this.strUgcId = strUgcId;
        this.strContent = strContent;
    }

    public Comment(String strCommentId, long lTimestamp, UserItem operater, String strUgcId, String strContent, UserItem replyer) {
        this.strCommentId = strCommentId;
        this.lTimestamp = lTimestamp;
        this.operater = operater;
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.replyer = replyer;
    }

    public Comment(String strCommentId, long lTimestamp, UserItem operater, String strUgcId, String strContent, UserItem replyer, byte isForwarded) {
        this.strCommentId = strCommentId;
        this.lTimestamp = lTimestamp;
        this.operater = operater;
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.replyer = replyer;
        this.isForwarded = isForwarded;
    }

    public Comment(String strCommentId, long lTimestamp, UserItem operater, String strUgcId, String strContent, UserItem replyer, byte isForwarded, String strRootCommentId) {
        this.strCommentId = strCommentId;
        this.lTimestamp = lTimestamp;
        this.operater = operater;
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.replyer = replyer;
        this.isForwarded = isForwarded;
        this.strRootCommentId = strRootCommentId;
    }

    public Comment(String strCommentId, long lTimestamp, UserItem operater, String strUgcId, String strContent, UserItem replyer, byte isForwarded, String strRootCommentId, CommentExt extInfo) {
        this.strCommentId = strCommentId;
        this.lTimestamp = lTimestamp;
        this.operater = operater;
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.replyer = replyer;
        this.isForwarded = isForwarded;
        this.strRootCommentId = strRootCommentId;
        this.extInfo = extInfo;
    }

    public Comment(String strCommentId, long lTimestamp, UserItem operater, String strUgcId, String strContent, UserItem replyer, byte isForwarded, String strRootCommentId, CommentExt extInfo, long parentCnt) {
        this.strCommentId = strCommentId;
        this.lTimestamp = lTimestamp;
        this.operater = operater;
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.replyer = replyer;
        this.isForwarded = isForwarded;
        this.strRootCommentId = strRootCommentId;
        this.extInfo = extInfo;
        this.parentCnt = parentCnt;
    }

    public Comment(String strCommentId, long lTimestamp, UserItem operater, String strUgcId, String strContent, UserItem replyer, byte isForwarded, String strRootCommentId, CommentExt extInfo, long parentCnt, long childCnt) {
        this.strCommentId = strCommentId;
        this.lTimestamp = lTimestamp;
        this.operater = operater;
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.replyer = replyer;
        this.isForwarded = isForwarded;
        this.strRootCommentId = strRootCommentId;
        this.extInfo = extInfo;
        this.parentCnt = parentCnt;
        this.childCnt = childCnt;
    }

    public Comment(String strCommentId, long lTimestamp, UserItem operater, String strUgcId, String strContent, UserItem replyer, byte isForwarded, String strRootCommentId, CommentExt extInfo, long parentCnt, long childCnt, long likeCnt) {
        this.strCommentId = strCommentId;
        this.lTimestamp = lTimestamp;
        this.operater = operater;
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.replyer = replyer;
        this.isForwarded = isForwarded;
        this.strRootCommentId = strRootCommentId;
        this.extInfo = extInfo;
        this.parentCnt = parentCnt;
        this.childCnt = childCnt;
        this.likeCnt = likeCnt;
    }

    public Comment(String strCommentId, long lTimestamp, UserItem operater, String strUgcId, String strContent, UserItem replyer, byte isForwarded, String strRootCommentId, CommentExt extInfo, long parentCnt, long childCnt, long likeCnt, long rank) {
        this.strCommentId = strCommentId;
        this.lTimestamp = lTimestamp;
        this.operater = operater;
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.replyer = replyer;
        this.isForwarded = isForwarded;
        this.strRootCommentId = strRootCommentId;
        this.extInfo = extInfo;
        this.parentCnt = parentCnt;
        this.childCnt = childCnt;
        this.likeCnt = likeCnt;
        this.rank = rank;
    }

    /**
     * The only constructor that sets all fourteen fields, including commentMask at tag 13.
     */
    public Comment(String strCommentId, long lTimestamp, UserItem operater, String strUgcId, String strContent, UserItem replyer, byte isForwarded, String strRootCommentId, CommentExt extInfo, long parentCnt, long childCnt, long likeCnt, long rank, long commentMask) {
        this.strCommentId = strCommentId;
        this.lTimestamp = lTimestamp;
        this.operater = operater;
        this.strUgcId = strUgcId;
        this.strContent = strContent;
        this.replyer = replyer;
        this.isForwarded = isForwarded;
        this.strRootCommentId = strRootCommentId;
        this.extInfo = extInfo;
        this.parentCnt = parentCnt;
        this.childCnt = childCnt;
        this.likeCnt = likeCnt;
        this.rank = rank;
        this.commentMask = commentMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is read as optional. The primitive reads pass the current field value as the
        // fallback for an absent tag. Any tag change here must be mirrored in writeTo, or a
        // written field would be read back into the wrong member.
        this.strCommentId = jceInputStream.readString(0, false);
        this.lTimestamp = jceInputStream.read(this.lTimestamp, 1, false);
        this.operater = (UserItem) jceInputStream.read(cache_operater, 2, false);
        this.strUgcId = jceInputStream.readString(3, false);
        this.strContent = jceInputStream.readString(4, false);
        this.replyer = (UserItem) jceInputStream.read(cache_replyer, 5, false);
        this.isForwarded = jceInputStream.read(this.isForwarded, 6, false);
        this.strRootCommentId = jceInputStream.readString(7, false);
        this.extInfo = (CommentExt) jceInputStream.read(cache_extInfo, 8, false);
        this.parentCnt = jceInputStream.read(this.parentCnt, 9, false);
        this.childCnt = jceInputStream.read(this.childCnt, 10, false);
        this.likeCnt = jceInputStream.read(this.likeCnt, 11, false);
        this.rank = jceInputStream.read(this.rank, 12, false);
        this.commentMask = jceInputStream.read(this.commentMask, 13, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Fields are written in ascending tag order, matching readFrom. For example, a Comment
        // built with ("c1", 5L) writes "c1" at tag 0 and 5 at tag 1, then empty strings and zeros
        // for the other non-object fields.
        String strCommentId = this.strCommentId;
        if (strCommentId != null) {
            jceOutputStream.write(strCommentId, 0);
        }
        jceOutputStream.write(this.lTimestamp, 1);
        UserItem operater = this.operater;
        if (operater != null) {
            jceOutputStream.write(operater, 2);
        }
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            jceOutputStream.write(strUgcId, 3);
        }
        String strContent = this.strContent;
        if (strContent != null) {
            jceOutputStream.write(strContent, 4);
        }
        UserItem replyer = this.replyer;
        if (replyer != null) {
            jceOutputStream.write(replyer, 5);
        }
        jceOutputStream.write(this.isForwarded, 6);
        String strRootCommentId = this.strRootCommentId;
        if (strRootCommentId != null) {
            jceOutputStream.write(strRootCommentId, 7);
        }
        CommentExt extInfo = this.extInfo;
        if (extInfo != null) {
            jceOutputStream.write(extInfo, 8);
        }
        // All five counters are written without checks, so a zero value cannot be told apart from
        // a counter that was never set.
        jceOutputStream.write(this.parentCnt, 9);
        jceOutputStream.write(this.childCnt, 10);
        jceOutputStream.write(this.likeCnt, 11);
        jceOutputStream.write(this.rank, 12);
        jceOutputStream.write(this.commentMask, 13);
    }
}
