/*
 * Holds one message record as a JCE struct: plain public fields, a chain of constructors that fill
 * them in tag order, and a readFrom/writeTo pair that maps each field to a fixed numeric tag.
 * writeTo emits the numeric fields on every call and each reference field only when it is
 * non-null, in ascending tag order from 0 to 28. readFrom walks the same tags in the same order
 * and treats every one as optional. Decoding the byte array, list, nested struct and map fields
 * depends on the static cache_ samples, which the static initializer builds once and every
 * instance shares. Nothing here validates or copies field values, so callers keep sharing whatever
 * lists, maps and arrays they assign.
 */
package prinerex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Every field is public and mutable, and readFrom overwrites fields in place, so one instance can
 * be reused for successive decodes. When a tag is missing from the stream, the field follows the
 * per-field rules in readFrom instead of going back to its declared default.
 */
public final class DBMsgInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Type sample for the Integer-to-byte[] map under tag 20. It is built in the static
     * initializer and shared by every instance rather than created per object.
     */
    public static Map<Integer, byte[]> cache_customData;
    /**
     * Type sample for tag 19. readFrom passes this shared instance, not this.customIdx, to the
     * decoder.
     */
    public static DBMsgCustomIndex cache_customIdx;
    /**
     * Type sample for the tag 21 map. It has the same shape as cache_customData but is a separate
     * object.
     */
    public static Map<Integer, byte[]> cache_privateData;
    /**
     * The null is only an interim value. Static field initializers run in textual order before the
     * static block at the end of the class, and that block then replaces the null with a one-byte
     * array.
     */
    public static byte[] cache_content = null;
    /**
     * Also null only until the static block runs, which sets it to a one-element list.
     */
    public static ArrayList<Long> cache_groupRecvUids = null;

    /**
     * sendUid through clientKey take tags 0 to 3. They are longs written on every writeTo, so a
     * zero is still encoded.
     */
    public long sendUid = 0;
    public long recvUid = 0;
    public long groupId = 0;
    public long clientKey = 0;
    /**
     * msgType and msgSubType take tags 4 and 5 and are written on every call, whatever their
     * value.
     */
    public int msgType = 0;
    public int msgSubType = 0;
    /**
     * Starts as the empty string, which writeTo still emits under tag 6 because only null
     * suppresses a tag. Set it to null to leave tag 6 out.
     */
    @Nullable
    public String text = "";
    /**
     * Tag 7. It is null by default, so a freshly built instance writes no tag 7 unless a
     * constructor or caller supplies an array.
     */
    @Nullable
    public byte[] content = null;
    public long msgTime = 0;
    public long mailSeq = 0;
    public long sessionSeq = 0;
    /**
     * cas and oneSideMail take tags 11 and 12 and are written on every call.
     */
    public int cas = 0;
    public int oneSideMail = 0;
    /**
     * Tag 13 list, stored by reference, so later changes to the caller's list show up in the next
     * writeTo.
     */
    @Nullable
    public ArrayList<Long> groupRecvUids = null;
    /**
     * Tag 14, the last tag before the jump to 19. No field in this class uses tags 15 to 18, and
     * the reader and writer both follow that gap.
     */
    public long mask = 0;
    @Nullable
    public DBMsgCustomIndex customIdx = null;
    @Nullable
    public Map<Integer, byte[]> customData = null;
    @Nullable
    public Map<Integer, byte[]> privateData = null;
    /**
     * userMsgTime and msgSeq take tags 22 and 23 and are written on every call.
     */
    public long userMsgTime = 0;
    public long msgSeq = 0;
    /**
     * The four Qua strings take tags 24 to 27 in declaration order. Like text, they default to the
     * empty string and are skipped on write only when null.
     */
    @Nullable
    public String iosMinQua = "";
    @Nullable
    public String andMinQua = "";
    @Nullable
    public String iosMaxQua = "";
    @Nullable
    public String andMaxQua = "";
    /**
     * Tag 28, the highest tag this class reads or writes.
     */
    @Nullable
    public String sessionRichText = "";

    /**
     * Leaves every field at its declared default: zero for the numbers, the empty string for the
     * six strings, and null for content, groupRecvUids, customIdx and both maps.
     */
    public DBMsgInfo() {
    }

    /**
     * Each constructor in this chain takes the next field in tag order on top of the previous
     * one's parameters and leaves the rest at their declared defaults. None delegates to another,
     * so adding a field means adding a constructor that repeats every assignment.
     */
    public DBMsgInfo(long sendUid) {
        this.sendUid = sendUid;
    }

    public DBMsgInfo(long sendUid, long recvUid) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
    }

    /**
     * A null text passed here replaces the empty-string default, and writeTo then omits tag 6
     * entirely.
     */
    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
    }

    /**
     * The array is assigned as given, so the caller and this object hold the same array, and later
     * edits by either are what gets encoded.
     */
    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq, long sessionSeq) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
    }

    /**
     * Passing an empty list for groupRecvUids still writes tag 13, while passing null drops that
     * tag from the output.
     */
    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, @Nullable ArrayList<Long> groupRecvUids) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, @Nullable ArrayList<Long> groupRecvUids, long mask) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
    }

    /**
     * customIdx is the first parameter whose tag is not one above the previous parameter's: mask
     * is tag 14 and customIdx is tag 19.
     */
    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, @Nullable ArrayList<Long> groupRecvUids, long mask, @Nullable DBMsgCustomIndex customIdx) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
    }

    /**
     * The map is kept by reference, so entries put into it after construction are the ones writeTo
     * serializes.
     */
    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, @Nullable ArrayList<Long> groupRecvUids, long mask, @Nullable DBMsgCustomIndex customIdx, @Nullable Map<Integer, byte[]> customData) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, @Nullable ArrayList<Long> groupRecvUids, long mask, @Nullable DBMsgCustomIndex customIdx, @Nullable Map<Integer, byte[]> customData, @Nullable Map<Integer, byte[]> privateData) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.privateData = privateData;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, @Nullable ArrayList<Long> groupRecvUids, long mask, @Nullable DBMsgCustomIndex customIdx, @Nullable Map<Integer, byte[]> customData, @Nullable Map<Integer, byte[]> privateData, long userMsgTime) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.privateData = privateData;
        this.userMsgTime = userMsgTime;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, @Nullable ArrayList<Long> groupRecvUids, long mask, @Nullable DBMsgCustomIndex customIdx, @Nullable Map<Integer, byte[]> customData, @Nullable Map<Integer, byte[]> privateData, long userMsgTime, long msgSeq) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.privateData = privateData;
        this.userMsgTime = userMsgTime;
        this.msgSeq = msgSeq;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, @Nullable ArrayList<Long> groupRecvUids, long mask, @Nullable DBMsgCustomIndex customIdx, @Nullable Map<Integer, byte[]> customData, @Nullable Map<Integer, byte[]> privateData, long userMsgTime, long msgSeq, @Nullable String iosMinQua) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.privateData = privateData;
        this.userMsgTime = userMsgTime;
        this.msgSeq = msgSeq;
        this.iosMinQua = iosMinQua;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, @Nullable ArrayList<Long> groupRecvUids, long mask, @Nullable DBMsgCustomIndex customIdx, @Nullable Map<Integer, byte[]> customData, @Nullable Map<Integer, byte[]> privateData, long userMsgTime, long msgSeq, @Nullable String iosMinQua, @Nullable String andMinQua) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.privateData = privateData;
        this.userMsgTime = userMsgTime;
        this.msgSeq = msgSeq;
        this.iosMinQua = iosMinQua;
        this.andMinQua = andMinQua;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, @Nullable ArrayList<Long> groupRecvUids, long mask, @Nullable DBMsgCustomIndex customIdx, @Nullable Map<Integer, byte[]> customData, @Nullable Map<Integer, byte[]> privateData, long userMsgTime, long msgSeq, @Nullable String iosMinQua, @Nullable String andMinQua, @Nullable String iosMaxQua) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.privateData = privateData;
        this.userMsgTime = userMsgTime;
        this.msgSeq = msgSeq;
        this.iosMinQua = iosMinQua;
        this.andMinQua = andMinQua;
        this.iosMaxQua = iosMaxQua;
    }

    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, @Nullable ArrayList<Long> groupRecvUids, long mask, @Nullable DBMsgCustomIndex customIdx, @Nullable Map<Integer, byte[]> customData, @Nullable Map<Integer, byte[]> privateData, long userMsgTime, long msgSeq, @Nullable String iosMinQua, @Nullable String andMinQua, @Nullable String iosMaxQua, @Nullable String andMaxQua) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.privateData = privateData;
        this.userMsgTime = userMsgTime;
        this.msgSeq = msgSeq;
        this.iosMinQua = iosMinQua;
        this.andMinQua = andMinQua;
        this.iosMaxQua = iosMaxQua;
        this.andMaxQua = andMaxQua;
    }

    /**
     * The full constructor sets all 25 instance fields, matching the 25 tags handled by readFrom
     * and writeTo (0 to 14 and 19 to 28).
     */
    public DBMsgInfo(long sendUid, long recvUid, long groupId, long clientKey, int msgType, int msgSubType, @Nullable String text, @Nullable byte[] content, long msgTime, long mailSeq, long sessionSeq, int cas, int oneSideMail, @Nullable ArrayList<Long> groupRecvUids, long mask, @Nullable DBMsgCustomIndex customIdx, @Nullable Map<Integer, byte[]> customData, @Nullable Map<Integer, byte[]> privateData, long userMsgTime, long msgSeq, @Nullable String iosMinQua, @Nullable String andMinQua, @Nullable String iosMaxQua, @Nullable String andMaxQua, @Nullable String sessionRichText) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.clientKey = clientKey;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.msgTime = msgTime;
        this.mailSeq = mailSeq;
        this.sessionSeq = sessionSeq;
        this.cas = cas;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.privateData = privateData;
        this.userMsgTime = userMsgTime;
        this.msgSeq = msgSeq;
        this.iosMinQua = iosMinQua;
        this.andMinQua = andMinQua;
        this.iosMaxQua = iosMaxQua;
        this.andMaxQua = andMaxQua;
        this.sessionRichText = sessionRichText;
    }

    /**
     * Reads tags 0 to 14 and then 19 to 28 in ascending order, the same order writeTo uses. It
     * passes false for each, so no tag is mandatory, and a stream from writeTo that dropped null
     * references can be read back without error on those tags.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // For each numeric field, the current value is passed in as the fallback and is what the
        // call returns when the tag is absent. For example, a reused instance holding msgTime 42
        // keeps 42 if the stream has no tag 8.
        this.sendUid = jceInputStream.read(this.sendUid, 0, false);
        this.recvUid = jceInputStream.read(this.recvUid, 1, false);
        this.groupId = jceInputStream.read(this.groupId, 2, false);
        this.clientKey = jceInputStream.read(this.clientKey, 3, false);
        this.msgType = jceInputStream.read(this.msgType, 4, false);
        this.msgSubType = jceInputStream.read(this.msgSubType, 5, false);
        // Unlike the numeric reads, the string reads pass no current value. The field is always
        // overwritten by whatever readString returns, so the empty-string default is not preserved
        // by this line.
        this.text = jceInputStream.readString(6, false);
        // The sample passed is the shared cache_content, not this.content, so it only tells the
        // decoder to build a byte array. The field is always replaced by the returned value.
        this.content = jceInputStream.read(cache_content, 7, false);
        this.msgTime = jceInputStream.read(this.msgTime, 8, false);
        this.mailSeq = jceInputStream.read(this.mailSeq, 9, false);
        this.sessionSeq = jceInputStream.read(this.sessionSeq, 10, false);
        this.cas = jceInputStream.read(this.cas, 11, false);
        this.oneSideMail = jceInputStream.read(this.oneSideMail, 12, false);
        // The raw ArrayList and Map casts are unchecked. The element types come from the cache
        // samples (Long, and Integer to byte[]), not from the casts.
        this.groupRecvUids = (ArrayList) jceInputStream.read(cache_groupRecvUids, 13, false);
        this.mask = jceInputStream.read(this.mask, 14, false);
        // Tag 19 is read directly after tag 14, and no read here covers tags 15 to 18.
        this.customIdx = (DBMsgCustomIndex) jceInputStream.read(cache_customIdx, 19, false);
        // customData and privateData are decoded against two distinct sample maps of the same
        // shape and are assigned whatever the decoder returns.
        this.customData = (Map) jceInputStream.read(cache_customData, 20, false);
        this.privateData = (Map) jceInputStream.read(cache_privateData, 21, false);
        this.userMsgTime = jceInputStream.read(this.userMsgTime, 22, false);
        this.msgSeq = jceInputStream.read(this.msgSeq, 23, false);
        // The four Qua strings and sessionRichText are read last, in the same 24 to 28 order that
        // writeTo uses.
        this.iosMinQua = jceInputStream.readString(24, false);
        this.andMinQua = jceInputStream.readString(25, false);
        this.iosMaxQua = jceInputStream.readString(26, false);
        this.andMaxQua = jceInputStream.readString(27, false);
        this.sessionRichText = jceInputStream.readString(28, false);
    }

    /**
     * Emits fields in ascending tag order. For example, new DBMsgInfo(5, 7) writes tags 0 to 6, 8
     * to 12, 14, 22, 23 and 24 to 28. Tags 6 and 24 to 28 appear because their strings default to
     * empty, while 7, 13 and 19 to 21 are absent because those references are null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.sendUid, 0);
        jceOutputStream.write(this.recvUid, 1);
        jceOutputStream.write(this.groupId, 2);
        jceOutputStream.write(this.clientKey, 3);
        jceOutputStream.write(this.msgType, 4);
        jceOutputStream.write(this.msgSubType, 5);
        // Each reference field is copied to a local before its null test, so the reference checked
        // is the same one passed to write.
        String text = this.text;
        if (text != null) {
            jceOutputStream.write(text, 6);
        }
        byte[] content = this.content;
        if (content != null) {
            jceOutputStream.write(content, 7);
        }
        jceOutputStream.write(this.msgTime, 8);
        jceOutputStream.write(this.mailSeq, 9);
        jceOutputStream.write(this.sessionSeq, 10);
        jceOutputStream.write(this.cas, 11);
        jceOutputStream.write(this.oneSideMail, 12);
        ArrayList<Long> groupRecvUids = this.groupRecvUids;
        if (groupRecvUids != null) {
            jceOutputStream.write(groupRecvUids, 13);
        }
        // mask sits after the optional tag 13 list and before the jump to tag 19, which keeps the
        // emitted tags ascending.
        jceOutputStream.write(this.mask, 14);
        DBMsgCustomIndex customIdx = this.customIdx;
        if (customIdx != null) {
            jceOutputStream.write(customIdx, 19);
        }
        Map<Integer, byte[]> customData = this.customData;
        if (customData != null) {
            jceOutputStream.write(customData, 20);
        }
        Map<Integer, byte[]> privateData = this.privateData;
        if (privateData != null) {
            jceOutputStream.write(privateData, 21);
        }
        // Tags 22 and 23 fall between the optional maps and the optional strings. Their position
        // must match the read order in readFrom.
        jceOutputStream.write(this.userMsgTime, 22);
        jceOutputStream.write(this.msgSeq, 23);
        String iosMinQua = this.iosMinQua;
        if (iosMinQua != null) {
            jceOutputStream.write(iosMinQua, 24);
        }
        String andMinQua = this.andMinQua;
        if (andMinQua != null) {
            jceOutputStream.write(andMinQua, 25);
        }
        String iosMaxQua = this.iosMaxQua;
        if (iosMaxQua != null) {
            jceOutputStream.write(iosMaxQua, 26);
        }
        String andMaxQua = this.andMaxQua;
        if (andMaxQua != null) {
            jceOutputStream.write(andMaxQua, 27);
        }
        // Last write. Tag 28 is also the last tag readFrom reads.
        String sessionRichText = this.sessionRichText;
        if (sessionRichText != null) {
            jceOutputStream.write(sessionRichText, 28);
        }
    }

    // Sample values that tell the decoder which types to read for the optional fields.
    static {
        // Each sample holds one element so its element type is present. Here that is a single zero
        // byte, marking the tag 7 value as a byte array.
        byte[] defaultContent = {0};
        cache_content = defaultContent;
        // A list holding one Long tells the decoder the tag 13 elements are longs.
        cache_groupRecvUids = new ArrayList<>();
        cache_groupRecvUids.add(0L);
        // A default-constructed nested value serves as the tag 19 sample.
        cache_customIdx = new DBMsgCustomIndex();
        // Raw HashMap whose single entry, 0 mapped to a one-byte array, gives the key and value
        // types for tag 20.
        cache_customData = new HashMap();
        byte[] defaultCustomData = {0};
        cache_customData.put(0, defaultCustomData);
        // privateData gets its own map and byte array rather than reusing customData's, even
        // though both have the same shape.
        cache_privateData = new HashMap();
        byte[] defaultPrivateData = {0};
        cache_privateData.put(0, defaultPrivateData);
    }
}
