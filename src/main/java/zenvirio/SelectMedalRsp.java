/*
 * Response mapping long keys to MedalInfo under JCE tag 0, and a null map is left out when
 * writing.
 */
package zenvirio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SelectMedalRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, MedalInfo> cache_medals;
    @Nullable
    public Map<Long, MedalInfo> medals = null;

    public SelectMedalRsp() {

    }

    public SelectMedalRsp(Map<Long, MedalInfo> medals) {
        this.medals = medals;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // The static sample map, key 0L mapped to a default MedalInfo, tells the decoder to build
        // Long keys and MedalInfo values, which the cast then assumes.
        this.medals = (Map<Long, MedalInfo>) _os.read(cache_medals, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.medals != null) {
            _os.write(this.medals, 0);
        }
    }

    static {
        // Filled when the class loads, ahead of any readFrom call.
        cache_medals = new HashMap<Long, MedalInfo>();
        Long key = 0L;
        MedalInfo info = new MedalInfo();
        cache_medals.put(key, info);
    }
}
