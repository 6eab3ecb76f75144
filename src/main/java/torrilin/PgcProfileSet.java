/*
 * Wraps two collections of PgcProfile, a map with long keys at tag 0 and a list at tag 1, and
 * encodes or decodes them as a JCE struct. Each profile inside is handled by PgcProfile's own
 * methods, and a null collection is left out on write.
 */
package torrilin;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PgcProfileSet extends JceStruct
{
    private static final long serialVersionUID = 0L;
    // Prototype values that tell the input stream which key and element types to decode.
    public static Map<Long, PgcProfile> cache_mapPgcProfile = new HashMap<>();
    public static ArrayList<PgcProfile> cache_vecOfflineProfile;
    @Nullable
    public Map<Long, PgcProfile> mapPgcProfile = null;
    @Nullable
    public ArrayList<PgcProfile> vecOfflineProfile = null;

    public PgcProfileSet() {
    }

    public PgcProfileSet(Map<Long, PgcProfile> mapPgcProfile) {
        this.mapPgcProfile = mapPgcProfile;
    }

    public PgcProfileSet(Map<Long, PgcProfile> mapPgcProfile, ArrayList<PgcProfile> vecOfflineProfile) {
        this.mapPgcProfile = mapPgcProfile;
        this.vecOfflineProfile = vecOfflineProfile;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Both tags are optional, and the collections returned by the stream replace the current
        // fields.
        this.mapPgcProfile = (Map)input.read(cache_mapPgcProfile, 0, false);
        this.vecOfflineProfile = (ArrayList)input.read(cache_vecOfflineProfile, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (null != this.mapPgcProfile) {
            output.write(this.mapPgcProfile, 0);
        }

        if (null != this.vecOfflineProfile) {
            output.write(this.vecOfflineProfile, 1);
        }

    }

    static {
        // The 0L key and the default PgcProfile only show the stream the map's key and value
        // types. Building them here also triggers PgcProfile's class initialization.
        Long key = 0L;
        cache_mapPgcProfile.put(key, new PgcProfile());
        cache_vecOfflineProfile = new ArrayList<>();
        cache_vecOfflineProfile.add(new PgcProfile());
    }
}
