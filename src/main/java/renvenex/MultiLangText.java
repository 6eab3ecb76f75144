/*
 * Carries a template key and a map of string parameters for it, encoded as optional JCE tags 0 and
 * 1. Null fields are skipped on write.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MultiLangText extends JceStruct {

    // <editor-fold desc="属性" defaultstate="collapsed">
    private static final long serialVersionUID = 0L;
    // 国际化模板key
    @Nullable
    public String templateKey = "";
    // 国际化动参
    @Nullable
    public Map<String, String> templateParams = null;
    // </editor-fold>

    // <editor-fold desc="构造方法" defaultstate="collapsed">
    public MultiLangText() {

    }

    public MultiLangText(@Nullable String templateKey) {
        this.templateKey = templateKey;
    }

    public MultiLangText(@Nullable String templateKey, @Nullable Map<String, String> templateParams) {
        this.templateKey = templateKey;
        this.templateParams = templateParams;
    }
    // </editor-fold>

    // <editor-fold desc="方法" defaultstate="collapsed">
    @Override
    public void readFrom(JceInputStream _is) {
        templateKey = _is.readString(0, false);
        // Tag 1 is decoded against cache_templateParams, whose lone entry gives the stream the
        // String key and value types.
        templateParams = (Map<String, String>) _is.read(cache_templateParams, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Key and parameters are written independently, so a text with a key but null parameters
        // sends only tag 0.
        if (templateKey != null) {
            _os.write(templateKey, 0);
        }
        if (templateParams != null) {
            _os.write(templateParams, 1);
        }
    }
    // </editor-fold>

    public static Map<String, String> cache_templateParams;

    static {
        // One empty-key entry is built once at class load and shared by every instance, serving
        // only as the type sample for tag 1.
        cache_templateParams = new HashMap<>();
        String mapValue = "";
        cache_templateParams.put("", mapValue);
    }
}
