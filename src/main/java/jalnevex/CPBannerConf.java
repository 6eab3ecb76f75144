/*
 * Holds two keyed collections of banner entries and converts them to and from the JCE tagged
 * binary format. readFrom fills bannerList from tag 0 and newBannerList from tag 1, and writeTo
 * emits them under the same tags. Integer keys map either to lists of CPBannerItem or to
 * CPBannerList values, which in turn group items by string key. The static sample maps are shared
 * across instances and are passed to the reader to guide decoding of element types.
 */
package jalnevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CPBannerConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Passed to the reader as a prototype so it knows the keys are Integer and the values are
     * lists of CPBannerItem.
     */
    public static Map<Integer, ArrayList<CPBannerItem>> cache_bannerList;
    public static Map<Integer, CPBannerList> cache_newBannerList;

    @Nullable
    public Map<Integer, ArrayList<CPBannerItem>> bannerList;
    @Nullable
    public Map<Integer, CPBannerList> newBannerList;

    // Sample entries that tell the reader which element types to decode
    static {
        cache_bannerList = new HashMap<>();
        ArrayList<CPBannerItem> bannerItems = new ArrayList<>();
        bannerItems.add(new CPBannerItem());
        cache_bannerList.put(0, bannerItems);
        cache_newBannerList = new HashMap<>();
        cache_newBannerList.put(0, new CPBannerList());
    }

    public CPBannerConf() {
        this.bannerList = null;
        this.newBannerList = null;
    }

    public CPBannerConf(Map<Integer, ArrayList<CPBannerItem>> bannerList) {
        this.newBannerList = null;
        this.bannerList = bannerList;
    }

    public CPBannerConf(Map<Integer, ArrayList<CPBannerItem>> bannerList, Map<Integer, CPBannerList> newBannerList) {
        this.bannerList = bannerList;
        this.newBannerList = newBannerList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The false flag marks each tag optional, so input lacking tag 0 or 1 is not treated as an
        // error.
        this.bannerList = (Map) jceInputStream.read(cache_bannerList, 0, false);
        this.newBannerList = (Map) jceInputStream.read(cache_newBannerList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, ArrayList<CPBannerItem>> bannerList = this.bannerList;
        // A null field is left out of the output rather than written as empty, so a reader sees
        // that tag as absent.
        if (bannerList != null) {
            jceOutputStream.write(bannerList, 0);
        }
        Map<Integer, CPBannerList> newBannerList = this.newBannerList;
        if (newBannerList != null) {
            jceOutputStream.write(newBannerList, 1);
        }
    }
}
