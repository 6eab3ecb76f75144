/*
 * Wraps an optional list of GrowthRightInfo records under JCE tag 0, written only when non-null
 * and read back as null when the tag is missing. The element type comes from a one-element
 * template list built once in the static initializer.
 */
package selralix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import tordelin.GrowthRightInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GrowthRightInfoCP extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GrowthRightInfoCP() {
    }

    public GrowthRightInfoCP(ArrayList<GrowthRightInfo> arrayList) {
        this.rightInfoList = arrayList;
    }

    @Nullable
    public ArrayList<GrowthRightInfo> rightInfoList = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast is needed because the generic read returns Object; the element type comes from
        // cache_rightInfoList.
        this.rightInfoList = (ArrayList) jceInputStream.read(cache_rightInfoList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<GrowthRightInfo> arrayList = this.rightInfoList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    public static ArrayList<GrowthRightInfo> cache_rightInfoList = new ArrayList<>();

    static {
        GrowthRightInfo growthRightInfo = new GrowthRightInfo();
        cache_rightInfoList.add(growthRightInfo);
    }
}
