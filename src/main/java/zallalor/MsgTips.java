/*
 * Encodes six text fields at tags 0 to 5 and a string map at tag 6 as a JCE struct. writeTo emits
 * each field only when it is non-null, and readFrom decodes the fields in the same tag order,
 * using the static cache_mapParam as the template for the map. The strings start as empty strings
 * and so are written by default, while the map starts null and is left out until it is set.
 */
package zallalor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MsgTips extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String strText = "";
    @Nullable
    public String JumpText = "";
    @Nullable
    public String JumpUrl = "";
    @Nullable
    public String strImage = "";
    @Nullable
    public String strTextId = "";
    @Nullable
    public String strJumpTextId = "";
    @Nullable
    public Map<String, String> mapParam = null;

    /**
     * Shared across instances and used only as the decoding template for tag 6; the static block
     * gives it one String-to-String entry, so the map decoder has a key type and a value type to
     * work from.
     */
    public static Map<String, String> cache_mapParam = new HashMap<>();

    static {
        cache_mapParam.put("", "");
    }

    public MsgTips() {
    }

    /**
     * The constructors assign successively longer prefixes of the fields in tag order, and the
     * seven-argument form stores the caller's map reference as given.
     */
    public MsgTips(String strText) {
        this.strText = strText;
    }

    public MsgTips(String strText, String JumpText) {
        this.strText = strText;
        this.JumpText = JumpText;
    }

    public MsgTips(String strText, String JumpText, String JumpUrl) {
        this.strText = strText;
        this.JumpText = JumpText;
        this.JumpUrl = JumpUrl;
    }

    public MsgTips(String strText, String JumpText, String JumpUrl, String strImage) {
        this.strText = strText;
        this.JumpText = JumpText;
        this.JumpUrl = JumpUrl;
        this.strImage = strImage;
    }

    public MsgTips(String strText, String JumpText, String JumpUrl, String strImage, String strTextId) {
        this.strText = strText;
        this.JumpText = JumpText;
        this.JumpUrl = JumpUrl;
        this.strImage = strImage;
        this.strTextId = strTextId;
    }

    public MsgTips(String strText, String JumpText, String JumpUrl, String strImage, String strTextId, String strJumpTextId) {
        this.strText = strText;
        this.JumpText = JumpText;
        this.JumpUrl = JumpUrl;
        this.strImage = strImage;
        this.strTextId = strTextId;
        this.strJumpTextId = strJumpTextId;
    }

    public MsgTips(String strText, String JumpText, String JumpUrl, String strImage, String strTextId, String strJumpTextId, Map<String, String> mapParam) {
        this.strText = strText;
        this.JumpText = JumpText;
        this.JumpUrl = JumpUrl;
        this.strImage = strImage;
        this.strTextId = strTextId;
        this.strJumpTextId = strJumpTextId;
        this.mapParam = mapParam;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every field is read with required set to false, so a stream missing any of tags 0 to 6
        // still decodes.
        this.strText = jceInputStream.readString(0, false);
        this.JumpText = jceInputStream.readString(1, false);
        this.JumpUrl = jceInputStream.readString(2, false);
        this.strImage = jceInputStream.readString(3, false);
        this.strTextId = jceInputStream.readString(4, false);
        this.strJumpTextId = jceInputStream.readString(5, false);
        // The cast is unchecked and relies on the template's String key and value types.
        this.mapParam = (Map) jceInputStream.read(cache_mapParam, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strText;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        String str2 = this.JumpText;
        if (str2 != null) {
            jceOutputStream.write(str2, 1);
        }
        String str3 = this.JumpUrl;
        if (str3 != null) {
            jceOutputStream.write(str3, 2);
        }
        String str4 = this.strImage;
        if (str4 != null) {
            jceOutputStream.write(str4, 3);
        }
        String str5 = this.strTextId;
        if (str5 != null) {
            jceOutputStream.write(str5, 4);
        }
        String str6 = this.strJumpTextId;
        if (str6 != null) {
            jceOutputStream.write(str6, 5);
        }
        // The map comes last, at tag 6, and leaving it null keeps it out of the encoding.
        Map<String, String> map = this.mapParam;
        if (map != null) {
            jceOutputStream.write(map, 6);
        }
    }
}
