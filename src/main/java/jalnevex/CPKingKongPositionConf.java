/*
 * Holds a map from integer keys to lists of CPKingKongPositionItem and serializes it as JCE tag 0.
 * readFrom hands the static sample map to the reader so it builds Integer keys and
 * CPKingKongPositionItem elements. writeTo omits the tag entirely when the map is null.
 */
package jalnevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CPKingKongPositionConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Integer, ArrayList<CPKingKongPositionItem>> cache_kingKongPositionList;

    @Nullable
    public Map<Integer, ArrayList<CPKingKongPositionItem>> kingKongPositionList;

    // Sample entry that tells the reader which element types to decode
    static {
        cache_kingKongPositionList = new HashMap<>();
        ArrayList<CPKingKongPositionItem> positionItems = new ArrayList<>();
        positionItems.add(new CPKingKongPositionItem());
        cache_kingKongPositionList.put(0, positionItems);
    }

    public CPKingKongPositionConf() {
        this.kingKongPositionList = null;
    }

    public CPKingKongPositionConf(Map<Integer, ArrayList<CPKingKongPositionItem>> kingKongPositionList) {
        this.kingKongPositionList = kingKongPositionList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The raw cast to Map relies on the sample's shape matching the declared field type;
        // changing one without the other breaks decoding.
        this.kingKongPositionList = (Map) jceInputStream.read(cache_kingKongPositionList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, ArrayList<CPKingKongPositionItem>> kingKongPositionList = this.kingKongPositionList;
        if (kingKongPositionList != null) {
            jceOutputStream.write(kingKongPositionList, 0);
        }
    }
}
