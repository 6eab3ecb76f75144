/*
 * Carries growthValue, level and luckCount under JCE tags 0 to 2 and an optional
 * Integer-to-Boolean map under tag 3. The three ints are always written and, when absent on read,
 * keep their current values. The map is written only when non-null and becomes null when tag 3 is
 * absent. readFrom depends on the static map template, which the static initializer fills when the
 * class loads.
 */
package selralix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GrowthInfo extends JceStruct {
    public static int cache_level;
    private static final long serialVersionUID = 0L;

    public GrowthInfo() {
    }

    /**
     * Each constructor resets all four fields, then assigns its arguments in order; for example
     * new GrowthInfo(120, 2) gives luckCount 0 and a null map.
     */
    public GrowthInfo(int i) {
        this.growthValue = 0;
        this.level = 0;
        this.luckCount = 0;
        this.levelDrawUnlockMap = null;
        this.growthValue = i;
    }

    public GrowthInfo(int i, int i2) {
        this.growthValue = 0;
        this.level = 0;
        this.luckCount = 0;
        this.levelDrawUnlockMap = null;
        this.growthValue = i;
        this.level = i2;
    }

    public GrowthInfo(int i, int i2, int i3) {
        this.growthValue = 0;
        this.level = 0;
        this.luckCount = 0;
        this.levelDrawUnlockMap = null;
        this.growthValue = i;
        this.level = i2;
        this.luckCount = i3;
    }

    public GrowthInfo(int i, int i2, int i3, Map<Integer, Boolean> map) {
        this.growthValue = 0;
        this.level = 0;
        this.luckCount = 0;
        this.levelDrawUnlockMap = null;
        this.growthValue = i;
        this.level = i2;
        this.luckCount = i3;
        this.levelDrawUnlockMap = map;
    }

    @Nullable
    public Map<Integer, Boolean> levelDrawUnlockMap = null;

    public int growthValue = 0;

    public int level = 0;

    public int luckCount = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.growthValue = jceInputStream.read(this.growthValue, 0, false);
        this.level = jceInputStream.read(this.level, 1, false);
        this.luckCount = jceInputStream.read(this.luckCount, 2, false);
        // cache_levelDrawUnlockMap only supplies the key and value types for decoding; the entries
        // of the result come from the stream.
        this.levelDrawUnlockMap = (Map) jceInputStream.read(cache_levelDrawUnlockMap, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.growthValue, 0);
        jceOutputStream.write(this.level, 1);
        jceOutputStream.write(this.luckCount, 2);
        Map<Integer, Boolean> map = this.levelDrawUnlockMap;
        if (map != null) {
            jceOutputStream.write(map, 3);
        }
    }

    public static Map<Integer, Boolean> cache_levelDrawUnlockMap = new HashMap();

    static {
        // The one entry with key 0 and value false gives the template an Integer key and a Boolean
        // value for the reader to take types from.
        cache_levelDrawUnlockMap.put(0, false);
    }
}
