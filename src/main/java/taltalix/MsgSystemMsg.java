/*
 * Encodes a system message: plain text at tag 0, an int multi-language switch at tag 1, a
 * MultiLangText struct at tag 2 and a string-to-string map at tag 10. Tags 3 to 9 are unused, and
 * readFrom and writeTo must both keep tag 10 for the map, or the two sides stop agreeing. Each
 * reference field is written only when non-null; the int is always written.
 */
package taltalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.MultiLangText;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MsgSystemMsg extends JceStruct {
    @Nullable
    public String text = "";
    public int useMultiLang = 0;
    @Nullable
    public MultiLangText multiLangText = null;
    public static MultiLangText cache_multiLangText = new MultiLangText();
    @Nullable
    public Map<String, String> multiLangTextResult = null;
    /**
     * Initialised in the static block with one empty key and value, so the reader knows the map
     * holds strings for both keys and values.
     */
    public static Map<String, String> cache_multiLangTextResult;
    private static final long serialVersionUID = 0;

    static {
        // Sample entry so the reader knows the map's key and value types
        cache_multiLangTextResult = new HashMap<>();
        cache_multiLangTextResult.put("", "");
    }

    public MsgSystemMsg() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.text = jceInputStream.readString(0, false);
        this.useMultiLang = jceInputStream.read(this.useMultiLang, 1, false);
        this.multiLangText = (MultiLangText) jceInputStream.read(cache_multiLangText, 2, false);
        // The map is found by its tag number, not by its position, so the gap between tag 2 and
        // tag 10 does not matter to the reader.
        this.multiLangTextResult = (Map) jceInputStream.read(cache_multiLangTextResult, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String text = this.text;
        if (text != null) {
            jceOutputStream.write(text, 0);
        }
        jceOutputStream.write(this.useMultiLang, 1);
        MultiLangText multiLangText = this.multiLangText;
        if (multiLangText != null) {
            jceOutputStream.write(multiLangText, 2);
        }
        Map<String, String> multiLangTextResult = this.multiLangTextResult;
        if (multiLangTextResult != null) {
            jceOutputStream.write(multiLangTextResult, 10);
        }
    }

    /**
     * Omitted arguments fall back to useMultiLang 0 and null for the multi-language struct and
     * map, so those two fields are left out of the encoding.
     */
    public MsgSystemMsg(String text) {
        this.useMultiLang = 0;
        this.multiLangText = null;
        this.multiLangTextResult = null;
        this.text = text;
    }

    public MsgSystemMsg(String text, int useMultiLang) {
        this.multiLangText = null;
        this.multiLangTextResult = null;
        this.text = text;
        this.useMultiLang = useMultiLang;
    }

    public MsgSystemMsg(String text, int useMultiLang, MultiLangText multiLangText) {
        this.multiLangTextResult = null;
        this.text = text;
        this.useMultiLang = useMultiLang;
        this.multiLangText = multiLangText;
    }

    public MsgSystemMsg(String text, int useMultiLang, MultiLangText multiLangText, Map<String, String> multiLangTextResult) {
        this.text = text;
        this.useMultiLang = useMultiLang;
        this.multiLangText = multiLangText;
        this.multiLangTextResult = multiLangTextResult;
    }
}
