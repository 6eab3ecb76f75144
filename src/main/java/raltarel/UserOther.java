/*
 * Holds one nullable map of String keys to Long values and encodes it as JCE tag 0.
 */
package raltarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserOther extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public Map<String, Long> mapAIPicHit = null;

    public UserOther()
    {
    }

    public UserOther(Map<String, Long> mapAIPicHit)
    {
        this.mapAIPicHit = mapAIPicHit;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (this.mapAIPicHit != null) {
            jceOutputStream.write(this.mapAIPicHit, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.mapAIPicHit = (Map<String, Long>) jceInputStream.read(cache_mapAIPicHit, 0, false);
    }
    /**
     * The sample entry tells the reader to expect String keys and Long values for tag 0; its key
     * and its zero value are not data.
     */
    public static Map<String, Long> cache_mapAIPicHit = new HashMap<String, Long>();

    static {
        cache_mapAIPicHit.put("", 0L);
    }
}
