/*
 * Carries a string-to-string map as optional tag 0 of a JCE struct, written only when non-null and
 * read back through a static sample map.
 */
package prirelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DataReportItem extends JceStruct {

    public static Map<String, String> cache_mData = new HashMap();
    private static final long serialVersionUID = 0L;
    @Nullable
    public Map<String, String> mData;

    public DataReportItem() {
        this.mData = null;
    }

    public DataReportItem(Map<String, String> mData) {
        this.mData = mData;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (this.mData != null) {
            os.write(this.mData, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.mData = (Map) is.read(cache_mData, 0, false);
    }

    static {
        // One sample entry gives the reader String as both the key and the value template for
        // decoding tag 0.
        cache_mData.put("", "");
    }
}
