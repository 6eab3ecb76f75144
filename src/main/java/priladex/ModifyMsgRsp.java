/*
 * Holds a map of integer keys to byte arrays at JCE tag 0 and a DBMsgCustomIndex at tag 1, and
 * encodes and decodes them with the JCE tagged format. writeTo emits each field only when it is
 * non-null. readFrom reads both as optional, passing the static cache_ fields to the reader as
 * type prototypes.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import prinerex.DBMsgCustomIndex;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ModifyMsgRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Its single entry, added in the static block, exists only to tell the reader the Integer key
     * and byte[] value types of tag 0.
     */
    public static Map<Integer, byte[]> cache_msgCustomData = new HashMap<>();

    /**
     * Set in the static block and passed to readFrom only to name the struct type of tag 1.
     */
    public static DBMsgCustomIndex cache_customIdx;

    @Nullable
    public Map<Integer, byte[]> msgCustomData = null;

    @Nullable
    public DBMsgCustomIndex customIdx = null;

    public ModifyMsgRsp() {
    }

    public ModifyMsgRsp(Map<Integer, byte[]> msgCustomData) {
        this.customIdx = null;
        this.msgCustomData = msgCustomData;
    }

    public ModifyMsgRsp(Map<Integer, byte[]> msgCustomData, DBMsgCustomIndex customIdx) {
        this.msgCustomData = msgCustomData;
        this.customIdx = customIdx;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.msgCustomData = (Map) jceInputStream.read(cache_msgCustomData, 0, false);
        this.customIdx = (DBMsgCustomIndex) jceInputStream.read(cache_customIdx, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, byte[]> msgCustomData = this.msgCustomData;
        if (msgCustomData != null) {
            jceOutputStream.write(msgCustomData, 0);
        }
        DBMsgCustomIndex customIdx = this.customIdx;
        if (customIdx != null) {
            jceOutputStream.write(customIdx, 1);
        }
    }

    static {
        cache_msgCustomData.put(0, new byte[]{0});
        cache_customIdx = new DBMsgCustomIndex();
    }
}
