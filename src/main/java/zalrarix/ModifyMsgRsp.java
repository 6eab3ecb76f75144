/*
 * Holds the reply to a message edit: one map of integer keys to byte arrays at tag 0. The map is
 * read through the static template and written only when non-null, so a null map makes writeTo
 * emit nothing.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ModifyMsgRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static Map<Integer, byte[]> cache_msgCustomData = new HashMap<Integer, byte[]>();
    static {
        // Sample entry used as the type template when reading the map.
        cache_msgCustomData.put(0, new byte[] {0});
    }

    @Nullable
    public Map<Integer, byte[]> msgCustomData = null;


    public ModifyMsgRsp() {
    }

    @Override
    public void readFrom(JceInputStream __jce_is) {
        // The cast from the stream's untyped result assumes the Integer to byte[] shape set up in
        // the template.
        msgCustomData = (Map<Integer, byte[]>) __jce_is.read(cache_msgCustomData, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream __jce_os) {
        if (null != msgCustomData) {
            __jce_os.write(msgCustomData, 0);
        }
    }

    public ModifyMsgRsp(Map<Integer, byte[]> msgCustomData) {
        this.msgCustomData = msgCustomData;
    }
}
