/*
 * Holds one message record and converts it to and from the JCE tagged binary format, with each
 * field bound to a fixed tag from 0 to 8. readFrom and writeTo use the same tag numbers in the
 * same ascending order, so the two methods must be changed together or peers will misread the
 * stream. Numeric fields are always written, while the nested content and the two string fields
 * are written only when non-null. The constructors fill a leading run of fields in tag order and
 * leave the rest at their declared defaults.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Message extends JceStruct {
    // Template instance used when decoding the nested content struct
    public static Content cache_content = new Content();
    private static final long serialVersionUID = 0L;
    public long uAppid = 0L;
    public long uMessageType = 0L;
    public long uSubMessageType = 0L;
    @Nullable
    public Content content = null;
    @Nullable
    public String strFromUid = "";
    @Nullable
    public String strToUid = "";
    public long uFrom = 0L;
    public long lReplaceMsgSequenceId = 0L;
    public long uChangeMsgFrom = 0L;

    /**
     * Each constructor sets the first few fields in tag order and leaves the others at their
     * initializers; for example new Message(1L, 2L) gives uAppid 1, uMessageType 2,
     * uSubMessageType 0, content null and both uid strings non-null.
     */
    public Message() {
    }

    public Message(long uAppid) {
        this.uAppid = uAppid;
    }

    public Message(long uAppid, long uMessageType) {
        this.uAppid = uAppid;
        this.uMessageType = uMessageType;
    }

    public Message(long uAppid, long uMessageType, long uSubMessageType) {
        this.uAppid = uAppid;
        this.uMessageType = uMessageType;
        this.uSubMessageType = uSubMessageType;
    }

    public Message(long uAppid, long uMessageType, long uSubMessageType, Content content) {
        this.uAppid = uAppid;
        this.uMessageType = uMessageType;
        this.uSubMessageType = uSubMessageType;
        this.content = content;
    }

    public Message(long uAppid, long uMessageType, long uSubMessageType, Content content, String strFromUid) {
        this.uAppid = uAppid;
        this.uMessageType = uMessageType;
        this.uSubMessageType = uSubMessageType;
        this.content = content;
        this.strFromUid = strFromUid;
    }

    public Message(long uAppid, long uMessageType, long uSubMessageType, Content content, String strFromUid, String strToUid) {
        this.uAppid = uAppid;
        this.uMessageType = uMessageType;
        this.uSubMessageType = uSubMessageType;
        this.content = content;
        this.strFromUid = strFromUid;
        this.strToUid = strToUid;
    }

    public Message(long uAppid, long uMessageType, long uSubMessageType, Content content, String strFromUid, String strToUid, long uFrom) {
        this.uAppid = uAppid;
        this.uMessageType = uMessageType;
        this.uSubMessageType = uSubMessageType;
        this.content = content;
        this.strFromUid = strFromUid;
        this.strToUid = strToUid;
        this.uFrom = uFrom;
    }

    public Message(long uAppid, long uMessageType, long uSubMessageType, Content content, String strFromUid, String strToUid, long uFrom, long lReplaceMsgSequenceId) {
        this.uAppid = uAppid;
        this.uMessageType = uMessageType;
        this.uSubMessageType = uSubMessageType;
        this.content = content;
        this.strFromUid = strFromUid;
        this.strToUid = strToUid;
        this.uFrom = uFrom;
        this.lReplaceMsgSequenceId = lReplaceMsgSequenceId;
    }

    public Message(long uAppid, long uMessageType, long uSubMessageType, Content content, String strFromUid, String strToUid, long uFrom, long lReplaceMsgSequenceId, long uChangeMsgFrom) {
        this.uAppid = uAppid;
        this.uMessageType = uMessageType;
        this.uSubMessageType = uSubMessageType;
        this.content = content;
        this.strFromUid = strFromUid;
        this.strToUid = strToUid;
        this.uFrom = uFrom;
        this.lReplaceMsgSequenceId = lReplaceMsgSequenceId;
        this.uChangeMsgFrom = uChangeMsgFrom;
    }

    /**
     * Each numeric read passes the field's current value, which the decoder returns when the tag
     * is absent, so a fresh instance keeps 0 for a missing tag while a reused instance keeps its
     * old value.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uAppid = inputStream.read(this.uAppid, 0, false);
        this.uMessageType = inputStream.read(this.uMessageType, 1, false);
        this.uSubMessageType = inputStream.read(this.uSubMessageType, 2, false);
        // content is taken straight from the decoder's result for tag 3 rather than falling back
        // to this.content, so an earlier nested value is not kept when the tag is missing.
        this.content = (Content) inputStream.read(cache_content, 3, false);
        // The string reads get no fallback argument, so the previous strFromUid and strToUid are
        // not consulted when tags 4 or 5 are missing.
        this.strFromUid = inputStream.readString(4, false);
        this.strToUid = inputStream.readString(5, false);
        this.uFrom = inputStream.read(this.uFrom, 6, false);
        this.lReplaceMsgSequenceId = inputStream.read(this.lReplaceMsgSequenceId, 7, false);
        this.uChangeMsgFrom = inputStream.read(this.uChangeMsgFrom, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uAppid, 0);
        outputStream.write(this.uMessageType, 1);
        outputStream.write(this.uSubMessageType, 2);
        // A null content or string is skipped, leaving tags 3 to 5 out of the output; a
        // default-constructed message still writes both strings because their initializers are
        // non-null.
        if (this.content != null) {
            outputStream.write(this.content, 3);
        }

        if (this.strFromUid != null) {
            outputStream.write(this.strFromUid, 4);
        }

        if (this.strToUid != null) {
            outputStream.write(this.strToUid, 5);
        }

        outputStream.write(this.uFrom, 6);
        outputStream.write(this.lReplaceMsgSequenceId, 7);
        outputStream.write(this.uChangeMsgFrom, 8);
    }
}
