/*
 * Describes one message summary as a JCE struct: an id string, a sender, a type and subtype, a
 * session sequence number, a mask and an optional map from integer keys to byte arrays, under tags
 * 0 to 6. Every constructor first sets all fields to defaults and then copies in its leading
 * arguments, so fields that a shorter constructor omits stay at "", 0 or null. writeTo and
 * readFrom walk the tags in the same ascending order. DBSessionInfo embeds an instance as its
 * lastMsg field.
 */
package prinerex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DBMsgSummary extends JceStruct {
    /**
     * Type sample for decoding customData; its single entry tells the decoder that keys are
     * integers and values are byte arrays.
     */
    public static Map<Integer, byte[]> cache_customData;
    private static final long serialVersionUID = 0;
    @Nullable
    public Map<Integer, byte[]> customData;
    public long mask;
    @Nullable
    public String msgId;
    public int msgSubType;
    public int msgType;
    public long sendUid;
    public long sessionSeq;

    public DBMsgSummary() {
        // msgId starts as an empty string rather than null, so writeTo emits tag 0 unless a caller
        // later sets it to null.
        this.msgId = "";
        this.sendUid = 0L;
        this.msgType = 0;
        this.sessionSeq = 0L;
        this.mask = 0L;
        this.customData = null;
        this.msgSubType = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unlike the numeric reads, readString takes no fallback, so msgId is set to whatever the
        // decoder returns for tag 0.
        this.msgId = jceInputStream.readString(0, false);
        this.sendUid = jceInputStream.read(this.sendUid, 1, false);
        this.msgType = jceInputStream.read(this.msgType, 2, false);
        this.sessionSeq = jceInputStream.read(this.sessionSeq, 3, false);
        this.mask = jceInputStream.read(this.mask, 4, false);
        // customData is decoded with cache_customData as its type template.
        this.customData = (Map) jceInputStream.read(cache_customData, 5, false);
        this.msgSubType = jceInputStream.read(this.msgSubType, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String msgId = this.msgId;
        // msgId and customData are the only fields that can be left out; the five numeric fields
        // are always written, even when they are 0.
        if (msgId != null) {
            jceOutputStream.write(msgId, 0);
        }
        jceOutputStream.write(this.sendUid, 1);
        jceOutputStream.write(this.msgType, 2);
        jceOutputStream.write(this.sessionSeq, 3);
        jceOutputStream.write(this.mask, 4);
        Map<Integer, byte[]> map = this.customData;
        if (map != null) {
            jceOutputStream.write(map, 5);
        }
        // msgSubType carries the highest tag, 6, and is written last, which matches its position
        // in readFrom.
        jceOutputStream.write(this.msgSubType, 6);
    }

    public DBMsgSummary(String msgId) {
        this.msgId = "";
        this.sendUid = 0L;
        this.msgType = 0;
        this.sessionSeq = 0L;
        this.mask = 0L;
        this.customData = null;
        this.msgSubType = 0;
        // Example: new DBMsgSummary("m1") gives msgId "m1", sendUid, msgType, sessionSeq, mask and
        // msgSubType 0, and customData null.
        this.msgId = msgId;
    }

    public DBMsgSummary(String msgId, long sendUid) {
        this.msgId = "";
        this.sendUid = 0L;
        this.msgType = 0;
        this.sessionSeq = 0L;
        this.mask = 0L;
        this.customData = null;
        this.msgSubType = 0;
        this.msgId = msgId;
        this.sendUid = sendUid;
    }

    public DBMsgSummary(String msgId, long sendUid, int msgType) {
        this.msgId = "";
        this.sendUid = 0L;
        this.msgType = 0;
        this.sessionSeq = 0L;
        this.mask = 0L;
        this.customData = null;
        this.msgSubType = 0;
        this.msgId = msgId;
        this.sendUid = sendUid;
        this.msgType = msgType;
    }

    public DBMsgSummary(String msgId, long sendUid, int msgType, long sessionSeq) {
        this.msgId = "";
        this.sendUid = 0L;
        this.msgType = 0;
        this.sessionSeq = 0L;
        this.mask = 0L;
        this.customData = null;
        this.msgSubType = 0;
        this.msgId = msgId;
        this.sendUid = sendUid;
        this.msgType = msgType;
        this.sessionSeq = sessionSeq;
    }

    public DBMsgSummary(String msgId, long sendUid, int msgType, long sessionSeq, long mask) {
        this.msgId = "";
        this.sendUid = 0L;
        this.msgType = 0;
        this.sessionSeq = 0L;
        this.mask = 0L;
        this.customData = null;
        this.msgSubType = 0;
        this.msgId = msgId;
        this.sendUid = sendUid;
        this.msgType = msgType;
        this.sessionSeq = sessionSeq;
        this.mask = mask;
    }

    public DBMsgSummary(String msgId, long sendUid, int msgType, long sessionSeq, long mask, Map<Integer, byte[]> map) {
        this.msgId = "";
        this.sendUid = 0L;
        this.msgType = 0;
        this.sessionSeq = 0L;
        this.mask = 0L;
        this.customData = null;
        this.msgSubType = 0;
        this.msgId = msgId;
        this.sendUid = sendUid;
        this.msgType = msgType;
        this.sessionSeq = sessionSeq;
        this.mask = mask;
        // The map is stored by reference, so later changes made by the caller show up in this
        // struct and in what writeTo encodes.
        this.customData = map;
    }

    public DBMsgSummary(String msgId, long sendUid, int msgType, long sessionSeq, long mask, Map<Integer, byte[]> map, int msgSubType) {
        this.msgId = "";
        this.sendUid = 0L;
        this.msgType = 0;
        this.sessionSeq = 0L;
        this.mask = 0L;
        this.customData = null;
        this.msgSubType = 0;
        this.msgId = msgId;
        this.sendUid = sendUid;
        this.msgType = msgType;
        this.sessionSeq = sessionSeq;
        this.mask = mask;
        this.customData = map;
        this.msgSubType = msgSubType;
    }

    static {
        HashMap hashMap = new HashMap();
        cache_customData = hashMap;
        hashMap.put(0, new byte[]{0});
    }
}
