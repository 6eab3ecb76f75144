/*
 * Carries a growth summary as a JCE struct: a map from Integer to GrowthRightInfo, a list of
 * MedalInfo, curLevel, growthValue and a map from Integer to Boolean, at tags 0 to 4. The static
 * cache_ fields are one-element prototypes built in the static block. readFrom hands these
 * prototypes to the JCE reader so it knows the key, value and element types to decode. The
 * container fields start null and are written only when set, while the two ints are always
 * written.
 */
package veltetor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import tordelin.GrowthRightInfo;

import zenvirio.MedalInfo;

public final class GetGrowthAbsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This map is a prototype only: readFrom passes it to the reader and stores the returned map
     * in allRigthInfos, so decoded entries do not land here.
     */
    public static Map<Integer, GrowthRightInfo> cache_allRigthInfos = new HashMap<>();
    @Nullable
    public Map<Integer, GrowthRightInfo> allRigthInfos;
    public static ArrayList<MedalInfo> cache_allMedalInfos;
    @Nullable
    public ArrayList<MedalInfo> allMedalInfos;
    public static int cache_curLevel;
    public int curLevel;
    public int growthValue;
    public static Map<Integer, Boolean> cache_levelDrawUnlockMap;
    @Nullable
    public Map<Integer, Boolean> levelDrawUnlockMap;

    /**
     * Leaves every container null, so a fresh instance encodes only tags 2 and 3.
     */
    public GetGrowthAbsRsp() {
        this.allRigthInfos = null;
        this.allMedalInfos = null;
        this.curLevel = 0;
        this.growthValue = 0;
        this.levelDrawUnlockMap = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The casts are unchecked; the decoded types come from the cache prototypes, and each
        // prototype holds one entry so the reader can take its key, value or element template from
        // it.
        this.allRigthInfos = (Map)jceInputStream.read(cache_allRigthInfos, 0, false);
        this.allMedalInfos = (ArrayList)jceInputStream.read(cache_allMedalInfos, 1, false);
        this.curLevel = jceInputStream.read(this.curLevel, 2, false);
        this.growthValue = jceInputStream.read(this.growthValue, 3, false);
        this.levelDrawUnlockMap = (Map)jceInputStream.read(cache_levelDrawUnlockMap, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // One raw local is reused for both maps, and each null container is skipped; for example,
        // an instance with only allMedalInfos set writes tags 1, 2 and 3.
        Map map = this.allRigthInfos;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }

        ArrayList medalInfos = this.allMedalInfos;
        if (medalInfos != null) {
            jceOutputStream.write(medalInfos, 1);
        }

        jceOutputStream.write(this.curLevel, 2);
        jceOutputStream.write(this.growthValue, 3);
        map = this.levelDrawUnlockMap;
        if (map != null) {
            jceOutputStream.write(map, 4);
        }

    }

    /**
     * Each constructor in this ladder adds the next field in tag order and nulls or zeroes the
     * rest.
     */
    public GetGrowthAbsRsp(Map<Integer, GrowthRightInfo> allRigthInfos) {
        this.allMedalInfos = null;
        this.curLevel = 0;
        this.growthValue = 0;
        this.levelDrawUnlockMap = null;
        this.allRigthInfos = allRigthInfos;
    }

    public GetGrowthAbsRsp(Map<Integer, GrowthRightInfo> allRigthInfos, ArrayList<MedalInfo> allMedalInfos) {
        this.curLevel = 0;
        this.growthValue = 0;
        this.levelDrawUnlockMap = null;
        this.allRigthInfos = allRigthInfos;
        this.allMedalInfos = allMedalInfos;
    }

    public GetGrowthAbsRsp(Map<Integer, GrowthRightInfo> allRigthInfos, ArrayList<MedalInfo> allMedalInfos, int curLevel) {
        this.growthValue = 0;
        this.levelDrawUnlockMap = null;
        this.allRigthInfos = allRigthInfos;
        this.allMedalInfos = allMedalInfos;
        this.curLevel = curLevel;
    }

    public GetGrowthAbsRsp(Map<Integer, GrowthRightInfo> allRigthInfos, ArrayList<MedalInfo> allMedalInfos, int curLevel, int growthValue) {
        this.levelDrawUnlockMap = null;
        this.allRigthInfos = allRigthInfos;
        this.allMedalInfos = allMedalInfos;
        this.curLevel = curLevel;
        this.growthValue = growthValue;
    }

    public GetGrowthAbsRsp(Map<Integer, GrowthRightInfo> allRigthInfos, ArrayList<MedalInfo> allMedalInfos, int curLevel, int growthValue, Map<Integer, Boolean> levelDrawUnlockMap) {
        this.allRigthInfos = allRigthInfos;
        this.allMedalInfos = allMedalInfos;
        this.curLevel = curLevel;
        this.growthValue = growthValue;
        this.levelDrawUnlockMap = levelDrawUnlockMap;
    }

    static {
        // Builds the prototypes: a default GrowthRightInfo under key 0, a default MedalInfo, and
        // key 0 mapped to false. These give the reader its key, value and element types; the
        // stored values themselves carry no decoded data.
        cache_allRigthInfos.put(0, new GrowthRightInfo());
        cache_allMedalInfos = new ArrayList();
        cache_allMedalInfos.add(new MedalInfo());
        cache_curLevel = 0;
        cache_levelDrawUnlockMap = new HashMap();
        cache_levelDrawUnlockMap.put(0, false);
    }
}
