/*
 * Holds the stored state of one session as a JCE struct. It has thirteen fields under tags 0 to 10
 * plus 20 and 21, among them three sequence numbers, an unread count, a time value, three strings,
 * an embedded DBMsgSummary and an optional integer-to-bytes map. readFrom and writeTo visit the
 * tags in the same ascending order, so any added field must get the same tag in both. Every
 * constructor resets all fields to their defaults and then assigns its leading arguments in tag
 * order. DBUserSessionDetail and DBUserSessionList nest this struct.
 */
package prinerex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DBSessionInfo extends JceStruct {
    /**
     * Sample instance passed to the decoder for tag 9 so that it decodes lastMsg as a
     * DBMsgSummary. It is created in its declaration, unlike cache_customData, which is filled in
     * the static block.
     */
    public static DBMsgSummary cache_lastMsg = new DBMsgSummary();
    /**
     * Type template for tag 20, set up in the static block at the end of the class with one
     * integer key and a one-byte array.
     */
    public static Map<Integer, byte[]> cache_customData;
    private static final long serialVersionUID = 0;
    @Nullable
    public Map<Integer, byte[]> customData;
    /**
     * No ordering between minSessionSeq and maxSessionSeq is checked here; constructors and
     * readFrom store any pair as given.
     */
    public long maxSessionSeq;
    public long minSessionSeq;
    /**
     * Nullable nested struct; when it is null, it is left out of the encoded form.
     */
    @Nullable
    public DBMsgSummary lastMsg;
    @Nullable
    public String jumpUrl;
    public long readSessionSeq;
    @Nullable
    public String text;
    @Nullable
    public String richText;
    public long sessionMask;
    public long sessionTime;
    /**
     * unreadNum is an int while the sequence fields are long, so it goes through the int overloads
     * of read and write.
     */
    public int unreadNum;
    public long targetId;
    public int sessionType;

    /**
     * Strings default to "" and the two reference structures to null, so a default instance writes
     * tags 4, 6 and 21 but not tags 9 or 20.
     */
    public DBSessionInfo() {
        this.sessionType = 0;
        this.minSessionSeq = 0L;
        this.maxSessionSeq = 0L;
        this.unreadNum = 0;
        this.jumpUrl = "";
        this.sessionTime = 0L;
        this.text = "";
        this.sessionMask = 0L;
        this.targetId = 0L;
        this.lastMsg = null;
        this.readSessionSeq = 0L;
        this.customData = null;
        this.richText = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the current value as the fallback, so with isRequire false an
        // absent tag leaves the field unchanged instead of throwing.
        this.sessionType = jceInputStream.read(this.sessionType, 0, false);
        this.minSessionSeq = jceInputStream.read(this.minSessionSeq, 1, false);
        this.maxSessionSeq = jceInputStream.read(this.maxSessionSeq, 2, false);
        this.unreadNum = jceInputStream.read(this.unreadNum, 3, false);
        // String reads pass no fallback, so jumpUrl, text and richText take whatever the decoder
        // returns for their tags.
        this.jumpUrl = jceInputStream.readString(4, false);
        this.sessionTime = jceInputStream.read(this.sessionTime, 5, false);
        this.text = jceInputStream.readString(6, false);
        this.sessionMask = jceInputStream.read(this.sessionMask, 7, false);
        this.targetId = jceInputStream.read(this.targetId, 8, false);
        // cache_lastMsg only fixes the struct type for tag 9; the value returned by the decoder is
        // what gets assigned to lastMsg.
        this.lastMsg = (DBMsgSummary) jceInputStream.read(cache_lastMsg, 9, false);
        this.readSessionSeq = jceInputStream.read(this.readSessionSeq, 10, false);
        // Tags jump from 10 to 20, leaving 11 to 19 unused; customData and richText keep tags 20
        // and 21 in both readFrom and writeTo.
        this.customData = (Map) jceInputStream.read(cache_customData, 20, false);
        this.richText = jceInputStream.readString(21, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The eight numeric fields are written unconditionally, so a zero value still produces its
        // tag; only the five reference fields are guarded by null checks.
        jceOutputStream.write(this.sessionType, 0);
        jceOutputStream.write(this.minSessionSeq, 1);
        jceOutputStream.write(this.maxSessionSeq, 2);
        jceOutputStream.write(this.unreadNum, 3);
        String jumpUrl = this.jumpUrl;
        if (jumpUrl != null) {
            jceOutputStream.write(jumpUrl, 4);
        }
        jceOutputStream.write(this.sessionTime, 5);
        String text = this.text;
        if (text != null) {
            jceOutputStream.write(text, 6);
        }
        jceOutputStream.write(this.sessionMask, 7);
        jceOutputStream.write(this.targetId, 8);
        DBMsgSummary lastMsg = this.lastMsg;
        // lastMsg is written as a nested struct, whose own writeTo emits DBMsgSummary's tags 0 to
        // 6 inside tag 9.
        if (lastMsg != null) {
            jceOutputStream.write(lastMsg, 9);
        }
        jceOutputStream.write(this.readSessionSeq, 10);
        Map<Integer, byte[]> map = this.customData;
        if (map != null) {
            jceOutputStream.write(map, 20);
        }
        String richText = this.richText;
        // richText is the last field and carries the highest tag; when it is null the struct ends
        // after tag 20 or earlier.
        if (richText != null) {
            jceOutputStream.write(richText, 21);
        }
    }

    /**
     * Example: new DBSessionInfo(2) yields sessionType 2; all sequence numbers, counts, times, the
     * mask and targetId are 0, all three strings are "", and lastMsg and customData are null.
     */
    public DBSessionInfo(int sessionType) {
        this.sessionType = 0;
        this.minSessionSeq = 0L;
        this.maxSessionSeq = 0L;
        this.unreadNum = 0;
        this.jumpUrl = "";
        this.sessionTime = 0L;
        this.text = "";
        this.sessionMask = 0L;
        this.targetId = 0L;
        this.lastMsg = null;
        this.readSessionSeq = 0L;
        this.customData = null;
        this.richText = "";
        this.sessionType = sessionType;
    }

    /**
     * Example: new DBSessionInfo(1, 5L) gives minSessionSeq 5 while maxSessionSeq keeps its
     * default of 0.
     */
    public DBSessionInfo(int sessionType, long minSessionSeq) {
        this.sessionType = 0;
        this.minSessionSeq = 0L;
        this.maxSessionSeq = 0L;
        this.unreadNum = 0;
        this.jumpUrl = "";
        this.sessionTime = 0L;
        this.text = "";
        this.sessionMask = 0L;
        this.targetId = 0L;
        this.lastMsg = null;
        this.readSessionSeq = 0L;
        this.customData = null;
        this.richText = "";
        this.sessionType = sessionType;
        this.minSessionSeq = minSessionSeq;
    }

    /**
     * Example: (1, 5L, 9L) sets the sequence pair to 5 and 9; unreadNum and every later field keep
     * their defaults.
     */
    public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq) {
        this.sessionType = 0;
        this.minSessionSeq = 0L;
        this.maxSessionSeq = 0L;
        this.unreadNum = 0;
        this.jumpUrl = "";
        this.sessionTime = 0L;
        this.text = "";
        this.sessionMask = 0L;
        this.targetId = 0L;
        this.lastMsg = null;
        this.readSessionSeq = 0L;
        this.customData = null;
        this.richText = "";
        this.sessionType = sessionType;
        this.minSessionSeq = minSessionSeq;
        this.maxSessionSeq = maxSessionSeq;
    }

    /**
     * Sets the first four tags, which are all numeric; jumpUrl and the other strings remain "".
     */
    public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum) {
        this.sessionType = 0;
        this.minSessionSeq = 0L;
        this.maxSessionSeq = 0L;
        this.unreadNum = 0;
        this.jumpUrl = "";
        this.sessionTime = 0L;
        this.text = "";
        this.sessionMask = 0L;
        this.targetId = 0L;
        this.lastMsg = null;
        this.readSessionSeq = 0L;
        this.customData = null;
        this.richText = "";
        this.sessionType = sessionType;
        this.minSessionSeq = minSessionSeq;
        this.maxSessionSeq = maxSessionSeq;
        this.unreadNum = unreadNum;
    }

    /**
     * Passing null for jumpUrl is accepted and makes writeTo leave tag 4 out, whereas the default
     * "" is written.
     */
    public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl) {
        this.sessionType = 0;
        this.minSessionSeq = 0L;
        this.maxSessionSeq = 0L;
        this.unreadNum = 0;
        this.jumpUrl = "";
        this.sessionTime = 0L;
        this.text = "";
        this.sessionMask = 0L;
        this.targetId = 0L;
        this.lastMsg = null;
        this.readSessionSeq = 0L;
        this.customData = null;
        this.richText = "";
        this.sessionType = sessionType;
        this.minSessionSeq = minSessionSeq;
        this.maxSessionSeq = maxSessionSeq;
        this.unreadNum = unreadNum;
        this.jumpUrl = jumpUrl;
    }

    /**
     * sessionTime, tag 5, is the sixth argument; the remaining fields stay at their defaults.
     */
    public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl, long sessionTime) {
        this.sessionType = 0;
        this.minSessionSeq = 0L;
        this.maxSessionSeq = 0L;
        this.unreadNum = 0;
        this.jumpUrl = "";
        this.sessionTime = 0L;
        this.text = "";
        this.sessionMask = 0L;
        this.targetId = 0L;
        this.lastMsg = null;
        this.readSessionSeq = 0L;
        this.customData = null;
        this.richText = "";
        this.sessionType = sessionType;
        this.minSessionSeq = minSessionSeq;
        this.maxSessionSeq = maxSessionSeq;
        this.unreadNum = unreadNum;
        this.jumpUrl = jumpUrl;
        this.sessionTime = sessionTime;
    }

    /**
     * A null text, like a null jumpUrl, suppresses its tag, here tag 6, on write.
     */
    public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl, long sessionTime, String text) {
        this.sessionType = 0;
        this.minSessionSeq = 0L;
        this.maxSessionSeq = 0L;
        this.unreadNum = 0;
        this.jumpUrl = "";
        this.sessionTime = 0L;
        this.text = "";
        this.sessionMask = 0L;
        this.targetId = 0L;
        this.lastMsg = null;
        this.readSessionSeq = 0L;
        this.customData = null;
        this.richText = "";
        this.sessionType = sessionType;
        this.minSessionSeq = minSessionSeq;
        this.maxSessionSeq = maxSessionSeq;
        this.unreadNum = unreadNum;
        this.jumpUrl = jumpUrl;
        this.sessionTime = sessionTime;
        this.text = text;
    }

    /**
     * sessionMask is stored as given; this class applies no bit operations to it.
     */
    public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl, long sessionTime, String text, long sessionMask) {
        this.sessionType = 0;
        this.minSessionSeq = 0L;
        this.maxSessionSeq = 0L;
        this.unreadNum = 0;
        this.jumpUrl = "";
        this.sessionTime = 0L;
        this.text = "";
        this.sessionMask = 0L;
        this.targetId = 0L;
        this.lastMsg = null;
        this.readSessionSeq = 0L;
        this.customData = null;
        this.richText = "";
        this.sessionType = sessionType;
        this.minSessionSeq = minSessionSeq;
        this.maxSessionSeq = maxSessionSeq;
        this.unreadNum = unreadNum;
        this.jumpUrl = jumpUrl;
        this.sessionTime = sessionTime;
        this.text = text;
        this.sessionMask = sessionMask;
    }

    /**
     * Covers tags 0 to 8; lastMsg stays null, so tag 9 is not written until it is set.
     */
    public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl, long sessionTime, String text, long sessionMask, long targetId) {
        this.sessionType = 0;
        this.minSessionSeq = 0L;
        this.maxSessionSeq = 0L;
        this.unreadNum = 0;
        this.jumpUrl = "";
        this.sessionTime = 0L;
        this.text = "";
        this.sessionMask = 0L;
        this.targetId = 0L;
        this.lastMsg = null;
        this.readSessionSeq = 0L;
        this.customData = null;
        this.richText = "";
        this.sessionType = sessionType;
        this.minSessionSeq = minSessionSeq;
        this.maxSessionSeq = maxSessionSeq;
        this.unreadNum = unreadNum;
        this.jumpUrl = jumpUrl;
        this.sessionTime = sessionTime;
        this.text = text;
        this.sessionMask = sessionMask;
        this.targetId = targetId;
    }

    /**
     * lastMsg is stored by reference, so later changes to the passed DBMsgSummary show up in what
     * this struct writes.
     */
    public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl, long sessionTime, String text, long sessionMask, long targetId, DBMsgSummary lastMsg) {
        this.sessionType = 0;
        this.minSessionSeq = 0L;
        this.maxSessionSeq = 0L;
        this.unreadNum = 0;
        this.jumpUrl = "";
        this.sessionTime = 0L;
        this.text = "";
        this.sessionMask = 0L;
        this.targetId = 0L;
        this.lastMsg = null;
        this.readSessionSeq = 0L;
        this.customData = null;
        this.richText = "";
        this.sessionType = sessionType;
        this.minSessionSeq = minSessionSeq;
        this.maxSessionSeq = maxSessionSeq;
        this.unreadNum = unreadNum;
        this.jumpUrl = jumpUrl;
        this.sessionTime = sessionTime;
        this.text = text;
        this.sessionMask = sessionMask;
        this.targetId = targetId;
        this.lastMsg = lastMsg;
    }

    /**
     * Sets every field up to tag 10; customData and richText keep null and "".
     */
    public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl, long sessionTime, String text, long sessionMask, long targetId, DBMsgSummary lastMsg, long readSessionSeq) {
        this.sessionType = 0;
        this.minSessionSeq = 0L;
        this.maxSessionSeq = 0L;
        this.unreadNum = 0;
        this.jumpUrl = "";
        this.sessionTime = 0L;
        this.text = "";
        this.sessionMask = 0L;
        this.targetId = 0L;
        this.lastMsg = null;
        this.readSessionSeq = 0L;
        this.customData = null;
        this.richText = "";
        this.sessionType = sessionType;
        this.minSessionSeq = minSessionSeq;
        this.maxSessionSeq = maxSessionSeq;
        this.unreadNum = unreadNum;
        this.jumpUrl = jumpUrl;
        this.sessionTime = sessionTime;
        this.text = text;
        this.sessionMask = sessionMask;
        this.targetId = targetId;
        this.lastMsg = lastMsg;
        this.readSessionSeq = readSessionSeq;
    }

    /**
     * The map is kept by reference, like lastMsg; richText stays "".
     */
    public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl, long sessionTime, String text, long sessionMask, long targetId, DBMsgSummary lastMsg, long readSessionSeq, Map<Integer, byte[]> map) {
        this.sessionType = 0;
        this.minSessionSeq = 0L;
        this.maxSessionSeq = 0L;
        this.unreadNum = 0;
        this.jumpUrl = "";
        this.sessionTime = 0L;
        this.text = "";
        this.sessionMask = 0L;
        this.targetId = 0L;
        this.lastMsg = null;
        this.readSessionSeq = 0L;
        this.customData = null;
        this.richText = "";
        this.sessionType = sessionType;
        this.minSessionSeq = minSessionSeq;
        this.maxSessionSeq = maxSessionSeq;
        this.unreadNum = unreadNum;
        this.jumpUrl = jumpUrl;
        this.sessionTime = sessionTime;
        this.text = text;
        this.sessionMask = sessionMask;
        this.targetId = targetId;
        this.lastMsg = lastMsg;
        this.readSessionSeq = readSessionSeq;
        this.customData = map;
    }

    /**
     * The only constructor that sets all thirteen fields, so every earlier reset is overwritten
     * and the result depends only on the arguments.
     */
    public DBSessionInfo(int sessionType, long minSessionSeq, long maxSessionSeq, int unreadNum, String jumpUrl, long sessionTime, String text, long sessionMask, long targetId, DBMsgSummary lastMsg, long readSessionSeq, Map<Integer, byte[]> map, String richText) {
        this.sessionType = 0;
        this.minSessionSeq = 0L;
        this.maxSessionSeq = 0L;
        this.unreadNum = 0;
        this.jumpUrl = "";
        this.sessionTime = 0L;
        this.text = "";
        this.sessionMask = 0L;
        this.targetId = 0L;
        this.lastMsg = null;
        this.readSessionSeq = 0L;
        this.customData = null;
        this.richText = "";
        this.sessionType = sessionType;
        this.minSessionSeq = minSessionSeq;
        this.maxSessionSeq = maxSessionSeq;
        this.unreadNum = unreadNum;
        this.jumpUrl = jumpUrl;
        this.sessionTime = sessionTime;
        this.text = text;
        this.sessionMask = sessionMask;
        this.targetId = targetId;
        this.lastMsg = lastMsg;
        this.readSessionSeq = readSessionSeq;
        this.customData = map;
        this.richText = richText;
    }

    static {
        // Type template for customData: one integer key with a one-byte array tells the decoder
        // the element types for tag 20.
        HashMap hashMap = new HashMap();
        cache_customData = hashMap;
        hashMap.put(0, new byte[]{0});
    }
}
