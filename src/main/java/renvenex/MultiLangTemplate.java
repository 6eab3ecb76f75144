/*
 * Holds a string-to-string template map and encodes it as optional JCE tag 0, writing nothing when
 * the map is null.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MultiLangTemplate extends JceStruct {

    // <editor-fold desc="属性" defaultstate="collapsed">
    private static final long serialVersionUID = 0L;
    // 模板数据
    @Nullable
    public Map<String, String> templateData = null;
    // </editor-fold>

    // <editor-fold desc="构造方法" defaultstate="collapsed">
    public MultiLangTemplate() {

    }

    public MultiLangTemplate(@Nullable Map<String, String> templateData) {
        this.templateData = templateData;
    }
    // </editor-fold>

    // <editor-fold desc="方法" defaultstate="collapsed">
    @Override
    public void readFrom(JceInputStream _is) {
        // The static sample map supplies the String key and value types the stream needs to decode
        // tag 0.
        templateData = (Map<String, String>) _is.read(cache_templateData, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (templateData != null) {
            _os.write(templateData, 0);
        }
    }
    // </editor-fold>

    public static Map<String, String> cache_templateData;

    static {
        // One empty-string entry is enough to convey both types; its content is not used anywhere
        // else here.
        cache_templateData = new HashMap<>();
        String mapValue = "";
        cache_templateData.put("", mapValue);
    }
}
