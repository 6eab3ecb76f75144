/*
 * Carries a map from long keys to WhiteListItem entries as optional tag 0 of a JCE struct. writeTo
 * emits the map only when it is non-null, and readFrom decodes it through the static sample map.
 */
package calrilio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CPWhiteListConf extends JceStruct {

    public static Map<Long, WhiteListItem> cache_whiteListConf = new HashMap();
    private static final long serialVersionUID = 0L;
    @Nullable
    public Map<Long, WhiteListItem> whiteListConf;

    public CPWhiteListConf() {

    }

    public CPWhiteListConf(Map<Long, WhiteListItem> whiteListConf) {
        this.whiteListConf = whiteListConf;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (this.whiteListConf != null) {
            os.write(this.whiteListConf, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.whiteListConf = (Map) is.read(cache_whiteListConf, 0, false);
    }

    static {
        // Seeds the sample map with one long-to-WhiteListItem entry, from which the reader takes
        // its key and value templates.
        cache_whiteListConf.put(0L, new WhiteListItem());
    }
}
