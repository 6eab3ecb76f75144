/*
 * Holds one stored chat message as a Room entity with plain accessors. Its mask bitfield has
 * revoked and deleted bits, which the hidden, revoked and invisible checks read. Factory builds
 * rows two ways. A message the user composes starts as LOCAL, with a uniqueKey made from the host
 * uid and its clientKey. A server MsgInfo starts as REMOTE, with null strings turned into empty
 * ones. Both ways set id 0 and sequence status HAS_BEFORE. updateFromModel and copyFromDefaults
 * overwrite content fields in place on an entity that already exists.
 */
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

import app.im.model.MessageSendModel;
import fenvatra.ConvertUtil;
import prinerex.DBMsgInfo;
import renvenex.MsgInfo;

/**
 * A row of KIM's messages table: the columns in the order MessageDao2 binds and reads them, and the
 * index that Database's 6-to-7 migration creates.
 */
@Entity(tableName = "messages", indices = {@Index(name = "idx_msg_client_key", value = {"clientKey"})})
public class MessageEntity {
    // An id of 0 in a new entity means it is not yet stored. Room then generates the id, and the
    // DAO helpers write it back.
    @PrimaryKey(autoGenerate = true)
    private long id;
    // The server message id for remote rows, or hostUid_clientKey for rows the user composed.
    private String uniqueKey;
    // Local messages take Clock.monotonicKey() here, and remote ones take the server's sessionSeq.
    private long sessionSeq;
    private String sessionKey;
    private long senderId;
    // Set by comparing sendUid with hostUid for remote rows. The batch upsert reads it to decide
    // whether to match by clientKey.
    private boolean senderIsMine;
    // The group id when fromMsgInfo sees a positive groupId, otherwise the receiving user's id.
    private long receiverId;
    // Backed by idx_msg_client_key, which serves the batch upsert's clientKey lookups.
    private long clientKey;
    private MessageDbType type;
    private int subType;
    private int cas;
    // Holds bit flags. markDeleted and markRevoked OR bits in, while copyFromDefaults replaces the
    // whole value.
    private long mask;
    private String contentText;
    // The SQL column default is the empty string, and getRichTextValue also maps null to empty.
    @ColumnInfo(defaultValue = "")
    private String contentRichText;
    // Kept in a BLOB-affinity column, as payload is too.
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
    private WrapBytesModel content;
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
    private WrapMapModel payload;
    private MessageDbStatus status;
    // getSessionMessages stops paging at the first row whose status is not HAS_BEFORE.
    private MessageDbSequenceStatus sequenceStatus;
    // Filled from the wall clock for local messages and from msgTime for remote ones.
    // deleteSentBeforeTime cuts rows by it.
    private long timestamp;

    // Takes every column in declaration order. It is the only constructor, so both Room and
    // Factory build rows through it.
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

    // Plain accessors, through which Room reads and writes the private fields.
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

    // Reads the rich text null-safely, giving the empty string when the column is null.
    public String getRichTextValue() { return contentRichText == null ? "" : contentRichText; }

    /** Mask bits of a message: revoked by its sender, deleted by the user. */
    public static final long MASK_REVOKED = 1L;
    // The deleted bit. MessageDaoHelper's HIDDEN_MASK and SESSION_TEXT_MASK include it.
    public static final long MASK_DELETED = 2L;

    // One shared Factory, to which the static create and fromMsgInfo delegate.
    public static final Factory FACTORY = new Factory();

    // Only the deleted bit counts as hidden. A revoked message is caught by isHiddenOrRevoked
    // instead.
    public boolean isHidden() { return (mask & MASK_DELETED) != 0; }
    public boolean isRevoked() { return (mask & MASK_REVOKED) != 0; }
    public boolean isHiddenOrRevoked() { return isHidden() || isRevoked(); }
    /** Confirmed by the server (it has its unique key and sequence there). */
    public boolean isConfirmed() { return status == null || status.accepts(); }
    // A null status counts as confirmed, so a row without a status is never pending.
    public boolean isPending() { return !isConfirmed(); }
    /** Not shown in a chat: deleted, or a command. */
    public boolean isInvisible() { return isHidden() || type == MessageDbType.CMD; }

    /** Takes what the send check made of the message (an uploaded photo's url, for one). */
    public void updateFromModel(MessageSendModel model) {
        // Only text and content are replaced. Type, payload and mask keep the values set when the
        // entity was built.
        contentText = model.getContentText();
        content = model.getContent();
    }
    // ORs the bit in, so a revoked bit set earlier survives.
    public void markDeleted() { mask |= MASK_DELETED; }
    public void markRevoked() { mask |= MASK_REVOKED; }

    /** Takes the content of a newer version of this message (an edit the server sent). */
    public void copyFromDefaults(MessageEntity other) {
        // Id, keys, sequence, sender, status and timestamp stay as they were. The mask is replaced
        // here, not ORed.
        type = other.type;
        subType = other.subType;
        cas = other.cas;
        mask = other.mask;
        contentText = other.contentText;
        contentRichText = other.contentRichText;
        content = other.content;
        payload = other.payload;
    }

    /** A message the user sends: local until the server confirms it, ordered by its send time. */
    public static MessageEntity create(long hostUid, SessionEntity session, MessageSendModel model) {
        return FACTORY.create(hostUid, session, model);
    }

    public static MessageEntity fromMsgInfo(long hostUid, MsgInfo info) {
        return FACTORY.fromMsgInfo(hostUid, info);
    }

    public static final class Factory {
        public MessageEntity create(long hostUid, SessionEntity session, MessageSendModel model) {
            // One clientKey value both forms the uniqueKey and fills the clientKey column, so the
            // server's copy can later be matched to this row by clientKey.
            long clientKey = Clock.INSTANCE.nowMicros();
            WrapMapModel payload = model.withVisibility();
            long receiverId = session.getTargetId();
            // New rows get id 0, cas 0 and empty rich text. For host uid 1001 the uniqueKey reads
            // 1001_ followed by the clientKey.
            return new MessageEntity(0, hostUid + "_" + clientKey, Clock.INSTANCE.monotonicKey(),
                    session.getKey(), hostUid, true, receiverId, clientKey,
                    ConvertUtil.INSTANCE.messageTypeToDbType(model.getType()), model.getSubType(), 0,
                    model.combinedMask(), model.getContentText(), "", model.getContent(), payload,
                    MessageDbStatus.LOCAL, MessageDbSequenceStatus.HAS_BEFORE, Clock.INSTANCE.wallClockMillis());
        }

        /** A message as the server stores it. */
        public MessageEntity create(long hostUid, MsgInfo info) {
            // Builds a remote row exactly as fromMsgInfo does.
            return fromMsgInfo(hostUid, info);
        }

        public MessageEntity fromMsgInfo(long hostUid, MsgInfo info) {
            // A missing storage part becomes a fresh DBMsgInfo, so the reads below get its default
            // values instead of failing on null.
            DBMsgInfo m = info.storage != null ? info.storage : new DBMsgInfo();
            // A positive groupId marks a group message. With groupId 0 and recvUid 55 the
            // receiverId is 55, and with groupId 9 it is 9.
            long receiverId = m.groupId > 0 ? m.groupId : m.recvUid;
            // Null keys and texts become empty strings, while null content and payload stay null.
            return new MessageEntity(0, info.msgId == null ? "" : info.msgId, m.sessionSeq,
                    info.sessionId == null ? "" : info.sessionId, m.sendUid, m.sendUid == hostUid, receiverId,
                    m.clientKey, ConvertUtil.INSTANCE.intToMessageDbType(m.msgType), m.msgSubType, m.cas, m.mask,
                    m.text == null ? "" : m.text, m.sessionRichText == null ? "" : m.sessionRichText,
                    m.content == null ? null : WrapBytesModel.Factory.create(m.content),
                    m.customData == null ? null : new WrapMapModel(m.customData),
                    MessageDbStatus.REMOTE, MessageDbSequenceStatus.HAS_BEFORE, m.msgTime);
        }
    }
}
