/*
 * Message record with type, subtype, id, operating user, time, title, content, reply uid, raw byte
 * payload, target id, reply nick, schema string and image URL, mapped to JCE tags 1 through 13
 * with no tag 0. Fields are declared out of tag order, but readFrom and writeTo both walk tags 1
 * to 13 in ascending sequence, and the numbers in the two methods must stay equal. Null references
 * are left out on write; ints and longs are always written. The static cache_ fields give readFrom
 * templates for the byte array and the nested UserItem. Constructors fill a leading run of fields
 * in tag order.
 */
package oblarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 消息内容定义
 */
public final class MsgItem extends JceStruct {

    private static final long serialVersionUID = 0L;
    // 4 操作人
    @Nullable
    public UserItem operUser = null;

    // 2 消息子类型
    public int eSubType = 0;

    // 3 消息id
    @Nullable
    public String msgId = "";
    // 5 操作时间
    public long opTime = 0;

    // 6 消息标题
    @Nullable
    public String title = "";

    // 7 消息内容
    @Nullable
    public String content = "";
    // 8 回复者uid
    public long replyUid = 0;

    // 9
    @Nullable
    public byte[] buss = null;

    // 10
    @Nullable
    public String targetId = "";

    // 11
    @Nullable
    public String strReplyUserNick = "";

    // 12
    @Nullable
    public String strSchema = "";

    // 13 图片地址
    @Nullable
    public String strImageUrl = "";

    public MsgItem() {
    }

    /**
     * Parameters follow tag order 1 to 13, not the order the fields are declared in. Every value,
     * including null, is stored as given.
     */
    public MsgItem(
            int type,
            int eSubType,
            String msgId,
            UserItem operUser,
            long opTime,
            String title,
            String content,
            long replyUid,
            byte[] buss,
            String targetId,
            String strReplyUserNick,
            String strSchema,
            String strImageUrl
    ) {
        this.type = type;
        this.eSubType = eSubType;
        this.msgId = msgId;
        this.operUser = operUser;
        this.opTime = opTime;
        this.title = title;
        this.content = content;
        this.replyUid = replyUid;
        this.buss = buss;
        this.targetId = targetId;
        this.strReplyUserNick = strReplyUserNick;
        this.strSchema = strSchema;
        this.strImageUrl = strImageUrl;
    }

    // 1 消息类型
    public int type = 0;

    /**
     * One-byte template array. Its type makes the read at tag 9 decode a byte array, and the
     * returned array, not this template, is stored in buss.
     */
    static public byte[] cache_buss;

    static {
        cache_buss = new byte[1];
        cache_buss[0] = (byte) 0;
    }

    /**
     * Template for tag 4, created once at class load. It only names the struct type for the read;
     * the returned value becomes operUser.
     */
    static public UserItem cache_operUser = new UserItem();

    static public int cache_type;

    static public int cache_eSubType;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // type is read first because its tag is 1. Passing the current value as the default means
        // a stream holding only tag 2 leaves type at 0 on a fresh MsgItem.
        this.type = jceInputStream.read(this.type, 1, false);
        this.eSubType = jceInputStream.read(this.eSubType, 2, false);
        // readString results replace the "" defaults outright, including when the tag is missing.
        this.msgId = jceInputStream.readString(3, false);
        // Unchecked cast. It relies on cache_operUser being a UserItem.
        this.operUser = (UserItem) jceInputStream.read(cache_operUser, 4, false);
        this.opTime = jceInputStream.read(this.opTime, 5, false);
        this.title = jceInputStream.readString(6, false);
        this.content = jceInputStream.readString(7, false);
        this.replyUid = jceInputStream.read(this.replyUid, 8, false);
        // buss takes whatever the byte-array read returns; the one-byte cache only selects the
        // decoding.
        this.buss = jceInputStream.read(cache_buss, 9, false);
        this.targetId = jceInputStream.readString(10, false);
        this.strReplyUserNick = jceInputStream.readString(11, false);
        this.strSchema = jceInputStream.readString(12, false);
        this.strImageUrl = jceInputStream.readString(13, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // type and eSubType are written unconditionally, so tags 1 and 2 are present even when
        // their value is 0.
        jceOutputStream.write(this.type, 1);
        jceOutputStream.write(this.eSubType, 2);
        if (this.msgId != null) {
            jceOutputStream.write(this.msgId, 3);
        }
        // A null operUser leaves tag 4 absent. The reader then falls back to the optional-read
        // behaviour for that tag.
        if (this.operUser != null) {
            jceOutputStream.write(this.operUser, 4);
        }
        jceOutputStream.write(this.opTime, 5);
        if (this.title != null) {
            jceOutputStream.write(this.title, 6);
        }
        if (this.content != null) {
            jceOutputStream.write(this.content, 7);
        }
        // replyUid is written even when 0, like opTime at tag 5.
        jceOutputStream.write(this.replyUid, 8);
        // A null payload skips tag 9; an empty array is still written.
        if (this.buss != null) {
            jceOutputStream.write(this.buss, 9);
        }
        if (this.targetId != null) {
            jceOutputStream.write(this.targetId, 10);
        }
        if (this.strReplyUserNick != null) {
            jceOutputStream.write(this.strReplyUserNick, 11);
        }
        if (this.strSchema != null) {
            jceOutputStream.write(this.strSchema, 12);
        }
        if (this.strImageUrl != null) {
            jceOutputStream.write(this.strImageUrl, 13);
        }
    }

    /**
     * Each shorter constructor sets a prefix of the full constructor's parameters in tag order.
     * For example, MsgItem(3, 1) gives type 3 and eSubType 1, and leaves msgId "" and operUser
     * null.
     */
    public MsgItem(int type) {
        this.type = type;
    }

    public MsgItem(int type, int eSubType) {
        this.type = type;
        this.eSubType = eSubType;
    }

    public MsgItem(int type, int eSubType, String msgId) {
        this.type = type;
        this.eSubType = eSubType;
        this.msgId = msgId;
    }

    public MsgItem(int type, int eSubType, String msgId, UserItem operUser) {
        this.type = type;
        this.eSubType = eSubType;
        this.msgId = msgId;
        this.operUser = operUser;
    }

    public MsgItem(int type, int eSubType, String msgId, UserItem operUser, long opTime) {
        this.type = type;
        this.eSubType = eSubType;
        this.msgId = msgId;
        this.operUser = operUser;
        this.opTime = opTime;
    }

    public MsgItem(int type, int eSubType, String msgId, UserItem operUser, long opTime, String title) {
        this.type = type;
        this.eSubType = eSubType;
        this.msgId = msgId;
        this.operUser = operUser;
        this.opTime = opTime;
        this.title = title;
    }

    public MsgItem(int type, int eSubType, String msgId, UserItem operUser, long opTime, String title, String content) {
        this.type = type;
        this.eSubType = eSubType;
        this.msgId = msgId;
        this.operUser = operUser;
        this.opTime = opTime;
        this.title = title;
        this.content = content;
    }

    public MsgItem(int type, int eSubType, String msgId, UserItem operUser, long opTime, String title, String content, long replyUid) {
        this.type = type;
        this.eSubType = eSubType;
        this.msgId = msgId;
        this.operUser = operUser;
        this.opTime = opTime;
        this.title = title;
        this.content = content;
        this.replyUid = replyUid;
    }

    public MsgItem(int type, int eSubType, String msgId, UserItem operUser, long opTime, String title, String content, long replyUid, byte[] buss) {
        this.type = type;
        this.eSubType = eSubType;
        this.msgId = msgId;
        this.operUser = operUser;
        this.opTime = opTime;
        this.title = title;
        this.content = content;
        this.replyUid = replyUid;
        this.buss = buss;
    }

    public MsgItem(int type, int eSubType, String msgId, UserItem operUser, long opTime, String title, String content, long replyUid, byte[] buss, String targetId) {
        this.type = type;
        this.eSubType = eSubType;
        this.msgId = msgId;
        this.operUser = operUser;
        this.opTime = opTime;
        this.title = title;
        this.content = content;
        this.replyUid = replyUid;
        this.buss = buss;
        this.targetId = targetId;
    }

    public MsgItem(int type, int eSubType, String msgId, UserItem operUser, long opTime, String title, String content, long replyUid, byte[] buss, String targetId, String strReplyUserNick) {
        this.type = type;
        this.eSubType = eSubType;
        this.msgId = msgId;
        this.operUser = operUser;
        this.opTime = opTime;
        this.title = title;
        this.content = content;
        this.replyUid = replyUid;
        this.buss = buss;
        this.targetId = targetId;
        this.strReplyUserNick = strReplyUserNick;
    }

    public MsgItem(int type, int eSubType, String msgId, UserItem operUser, long opTime, String title, String content, long replyUid, byte[] buss, String targetId, String strReplyUserNick, String strSchema) {
        this.type = type;
        this.eSubType = eSubType;
        this.msgId = msgId;
        this.operUser = operUser;
        this.opTime = opTime;
        this.title = title;
        this.content = content;
        this.replyUid = replyUid;
        this.buss = buss;
        this.targetId = targetId;
        this.strReplyUserNick = strReplyUserNick;
        this.strSchema = strSchema;
    }
}
