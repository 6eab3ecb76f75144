/*
 * Groups banner entries by string key, each key holding a list of CPBannerItem, and moves that
 * single map through JCE tag 0. It is the value type of newBannerList in CPBannerConf, so decoding
 * a CPBannerConf also decodes these nested lists.
 */
package jalnevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CPBannerList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, ArrayList<CPBannerItem>> cache_multiLangBannerList;

    @Nullable
    public Map<String, ArrayList<CPBannerItem>> multiLangBannerList;

    // Sample entry that tells the reader which element types to decode
    static {
        // The key here only shows its type: the reader needs one String key and one list holding a
        // CPBannerItem to learn the element types.
        cache_multiLangBannerList = new HashMap<>();
        ArrayList<CPBannerItem> bannerItems = new ArrayList<>();
        bannerItems.add(new CPBannerItem());
        cache_multiLangBannerList.put("", bannerItems);
    }

    public CPBannerList() {
        this.multiLangBannerList = null;
    }

    public CPBannerList(Map<String, ArrayList<CPBannerItem>> multiLangBannerList) {
        this.multiLangBannerList = multiLangBannerList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.multiLangBannerList = (Map) jceInputStream.read(cache_multiLangBannerList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, ArrayList<CPBannerItem>> multiLangBannerList = this.multiLangBannerList;
        if (multiLangBannerList != null) {
            jceOutputStream.write(multiLangBannerList, 0);
        }
    }
}
