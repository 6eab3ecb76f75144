/*
 * Wraps a DBMsgInfo record with message and session id strings and encodes them as optional JCE
 * tags 0 to 2. writeTo skips any null field. readFrom decodes the nested record with the help of
 * the shared static sample.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import prinerex.DBMsgInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MsgInfo extends JceStruct {

    // <editor-fold desc="属性" defaultstate="collapsed">
    private static final long serialVersionUID = 0L;
    @Nullable
    public DBMsgInfo storage = null;
    // 消息ID
    @Nullable
    public String msgId = "";
    // 会话ID
    @Nullable
    public String sessionId = "";
    // </editor-fold>

    // <editor-fold desc="构造方法" defaultstate="collapsed">
    public MsgInfo() {

    }

    public MsgInfo(@Nullable DBMsgInfo storage) {
        this.storage = storage;
    }

    public MsgInfo(@Nullable DBMsgInfo storage, @Nullable String msgId) {
        this.storage = storage;
        this.msgId = msgId;
    }

    public MsgInfo(@Nullable DBMsgInfo storage, @Nullable String msgId, @Nullable String sessionId) {
        this.storage = storage;
        this.msgId = msgId;
        this.sessionId = sessionId;
    }
    // </editor-fold>

    // <editor-fold desc="方法" defaultstate="collapsed">
    @Override
    public void readFrom(JceInputStream _is) {
        // cache_storage tells the stream which struct type to build for tag 0, and false marks
        // every tag as optional.
        storage = (DBMsgInfo) _is.read(cache_storage, 0, false);
        msgId = _is.readString(1, false);
        sessionId = _is.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null fields are left out rather than written, so a reader sees their tags as absent.
        if (storage != null) {
            _os.write(storage, 0);
        }
        if (msgId != null) {
            _os.write(msgId, 1);
        }
        if (sessionId != null) {
            _os.write(sessionId, 2);
        }
    }
    // </editor-fold>

    public static DBMsgInfo cache_storage;

    static {
        // Created once when the class loads and shared by all instances. readFrom uses it only as
        // the type sample for storage.
        cache_storage = new DBMsgInfo();
    }
}
