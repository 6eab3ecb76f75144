/*
 * Pairs a session id with a map from string keys to UnionType values and encodes both as optional
 * JCE tags 0 and 1, leaving out whichever is null.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MsgIndexParam extends JceStruct {

    // <editor-fold desc="属性" defaultstate="collapsed">
    private static final long serialVersionUID = 0L;
    @Nullable
    public String sessionId = "";
    @Nullable
    public Map<String, UnionType> idxs = null;
    // </editor-fold>

    // <editor-fold desc="构造方法" defaultstate="collapsed">
    public MsgIndexParam() {

    }

    public MsgIndexParam(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    public MsgIndexParam(@Nullable String sessionId, @Nullable Map<String, UnionType> idxs) {
        this.sessionId = sessionId;
        this.idxs = idxs;
    }
    // </editor-fold>

    // <editor-fold desc="方法" defaultstate="collapsed">
    @Override
    public void readFrom(JceInputStream _is) {
        sessionId = _is.readString(0, false);
        // The static cache_idxs is passed as a type sample so the stream knows the map's key and
        // value types. The result is cast back to the declared map type.
        idxs = (Map<String, UnionType>) _is.read(cache_idxs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (sessionId != null) {
            _os.write(sessionId, 0);
        }
        if (idxs != null) {
            _os.write(idxs, 1);
        }
    }
    // </editor-fold>

    public static Map<String, UnionType> cache_idxs;

    static {
        // The single entry, an empty key with a fresh UnionType, only supplies those types to
        // readFrom.
        cache_idxs = new HashMap<>();
        UnionType mapValue = new UnionType();
        cache_idxs.put("", mapValue);
    }
}
