package app.chat.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import app.im.model.WrapBytesModel;
import app.im.model.WrapMapModel;

import com.lordaren.lib_base_im.core.database.MessageDbSequenceStatus;
import com.lordaren.lib_base_im.core.database.MessageDbStatus;
import com.lordaren.lib_base_im.core.database.MessageDbType;

/**
 * A row of KIM's messages table: the columns in the order MessageDao2 binds and reads them, and the
 * index that Database's 6-to-7 migration creates.
 */
@Entity(tableName = "messages", indices = {@Index(name = "idx_msg_client_key", value = {"clientKey"})})
public class MessageEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String uniqueKey;
    private long sessionSeq;
    private String sessionKey;
    private long senderId;
    private boolean senderIsMine;
    private long receiverId;
    private long clientKey;
    private MessageDbType type;
    private int subType;
    private int cas;
    private long mask;
    private String contentText;
    @ColumnInfo(defaultValue = "")
    private String contentRichText;
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
    private WrapBytesModel content;
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
    private WrapMapModel payload;
    private MessageDbStatus status;
    private MessageDbSequenceStatus sequenceStatus;
    private long timestamp;

    public MessageEntity(long id, String uniqueKey, long sessionSeq, String sessionKey, long senderId,
            boolean senderIsMine, long receiverId, long clientKey, MessageDbType type, int subType, int cas,
            long mask, String contentText, String contentRichText, WrapBytesModel content,
            WrapMapModel payload, MessageDbStatus status, MessageDbSequenceStatus sequenceStatus,
            long timestamp) {
        this.id = id;
        this.uniqueKey = uniqueKey;
        this.sessionSeq = sessionSeq;
        this.sessionKey = sessionKey;
        this.senderId = senderId;
        this.senderIsMine = senderIsMine;
        this.receiverId = receiverId;
        this.clientKey = clientKey;
        this.type = type;
        this.subType = subType;
        this.cas = cas;
        this.mask = mask;
        this.contentText = contentText;
        this.contentRichText = contentRichText;
        this.content = content;
        this.payload = payload;
        this.status = status;
        this.sequenceStatus = sequenceStatus;
        this.timestamp = timestamp;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getUniqueKey() { return uniqueKey; }
    public void setUniqueKey(String uniqueKey) { this.uniqueKey = uniqueKey; }
    public long getSessionSeq() { return sessionSeq; }
    public void setSessionSeq(long sessionSeq) { this.sessionSeq = sessionSeq; }
    public String getSessionKey() { return sessionKey; }
    public void setSessionKey(String sessionKey) { this.sessionKey = sessionKey; }
    public long getSenderId() { return senderId; }
    public void setSenderId(long senderId) { this.senderId = senderId; }
    public boolean isSenderIsMine() { return senderIsMine; }
    public void setSenderIsMine(boolean senderIsMine) { this.senderIsMine = senderIsMine; }
    public long getReceiverId() { return receiverId; }
    public void setReceiverId(long receiverId) { this.receiverId = receiverId; }
    public long getClientKey() { return clientKey; }
    public void setClientKey(long clientKey) { this.clientKey = clientKey; }
    public MessageDbType getType() { return type; }
    public void setType(MessageDbType type) { this.type = type; }
    public int getSubType() { return subType; }
    public void setSubType(int subType) { this.subType = subType; }
    public int getCas() { return cas; }
    public void setCas(int cas) { this.cas = cas; }
    public long getMask() { return mask; }
    public void setMask(long mask) { this.mask = mask; }
    public String getContentText() { return contentText; }
    public void setContentText(String contentText) { this.contentText = contentText; }
    public String getContentRichText() { return contentRichText; }
    public void setContentRichText(String contentRichText) { this.contentRichText = contentRichText; }
    public WrapBytesModel getContent() { return content; }
    public void setContent(WrapBytesModel content) { this.content = content; }
    public WrapMapModel getPayload() { return payload; }
    public void setPayload(WrapMapModel payload) { this.payload = payload; }
    public MessageDbStatus getStatus() { return status; }
    public void setStatus(MessageDbStatus status) { this.status = status; }
    public MessageDbSequenceStatus getSequenceStatus() { return sequenceStatus; }
    public void setSequenceStatus(MessageDbSequenceStatus sequenceStatus) { this.sequenceStatus = sequenceStatus; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    /** The text a session shows for this message as its latest one. */
    public String getDisplayText() { return contentText == null ? "" : contentText; }

    public String getRichTextValue() { return contentRichText == null ? "" : contentRichText; }
}
