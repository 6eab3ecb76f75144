/*
 * Describes one drawing style with string id, name, icon, upgrade info and GIF icon fields, a long
 * uOnlyVip, an int uStyleType, a list of Price entries and a long styleUsedStats, under tags 0 to
 * 8. writeTo emits the tags in ascending order: it always writes the three numeric fields and
 * skips null strings and a null price list. readFrom reads the same tags in the same order. The
 * nine constructors that take arguments differ only in how many leading fields they accept, and
 * every other field gets its no-arg default. AlbumListRsp and DrawingQueryRsp decode it as the
 * element type of their lists.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import pelsalin.Price;

public final class DrawingStyle extends JceStruct {
    public static int cache_uStyleType;
    private static final long serialVersionUID = 0L;
    public static ArrayList<Price> cache_priceList;
    @Nullable
    public String strId;
    @Nullable
    public String strName;
    public long uOnlyVip;
    @Nullable
    public String strIcon;
    public int uStyleType;
    @Nullable
    public ArrayList<Price> priceList;
    @Nullable
    public String strUpgradeInfo;
    public long styleUsedStats;
    @Nullable
    public String strGifIcon;
    static {
        // cache_priceList holds one Price as a sample so that the stream knows to decode each tag
        // 5 entry as a Price, and every DrawingStyle decode shares this template.
        cache_priceList = new ArrayList();
        Price price = new Price();
        cache_priceList.add(price);
    }

    /**
     * Strings default to empty, so a newly built style writes every string tag; only priceList
     * starts null and is omitted.
     */
    public DrawingStyle() {
        this.strId = "";
        this.strName = "";
        this.uOnlyVip = 0L;
        this.strIcon = "";
        this.uStyleType = 0;
        this.priceList = null;
        this.strUpgradeInfo = "";
        this.styleUsedStats = 0L;
        this.strGifIcon = "";
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Reads must stay in ascending tag order, 0 through 8, to match the order writeTo uses.
        this.strId = inputStream.readString(0, false);
        this.strName = inputStream.readString(1, false);
        // Numeric fields pass their current value as the default, so a missing tag 2, 4 or 7 keeps
        // what the constructor set. For example, a stream with only tags 0 and 1 leaves uOnlyVip,
        // uStyleType and styleUsedStats all at 0 on a freshly built object.
        this.uOnlyVip = inputStream.read(this.uOnlyVip, 2, false);
        // A string tag missing from the stream gives null here, which replaces the empty-string
        // default.
        this.strIcon = inputStream.readString(3, false);
        this.uStyleType = inputStream.read(this.uStyleType, 4, false);
        this.priceList = (ArrayList)inputStream.read(cache_priceList, 5, false);
        this.strUpgradeInfo = inputStream.readString(6, false);
        this.styleUsedStats = inputStream.read(this.styleUsedStats, 7, false);
        this.strGifIcon = inputStream.readString(8, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strId != null) {
            outputStream.write(this.strId, 0);
        }

        if (this.strName != null) {
            outputStream.write(this.strName, 1);
        }

        // uOnlyVip is always written, even when it is 0, because a long field has no absent state
        // here.
        outputStream.write(this.uOnlyVip, 2);
        if (this.strIcon != null) {
            outputStream.write(this.strIcon, 3);
        }

        outputStream.write(this.uStyleType, 4);
        // A null priceList leaves tag 5 out, whereas an empty list is still written with size
        // zero.
        if (this.priceList != null) {
            outputStream.write(this.priceList, 5);
        }

        if (this.strUpgradeInfo != null) {
            outputStream.write(this.strUpgradeInfo, 6);
        }

        outputStream.write(this.styleUsedStats, 7);
        if (this.strGifIcon != null) {
            outputStream.write(this.strGifIcon, 8);
        }

    }

    /**
     * Each constructor in this chain takes one more leading field than the one before. For
     * example, DrawingStyle("a", "b") sets strId and strName and leaves uOnlyVip 0, the other
     * strings empty and priceList null.
     */
    public DrawingStyle(String strId) {
        this.strName = "";
        this.uOnlyVip = 0L;
        this.strIcon = "";
        this.uStyleType = 0;
        this.priceList = null;
        this.strUpgradeInfo = "";
        this.styleUsedStats = 0L;
        this.strGifIcon = "";
        this.strId = strId;
    }

    public DrawingStyle(String strId, String strName) {
        this.uOnlyVip = 0L;
        this.strIcon = "";
        this.uStyleType = 0;
        this.priceList = null;
        this.strUpgradeInfo = "";
        this.styleUsedStats = 0L;
        this.strGifIcon = "";
        this.strId = strId;
        this.strName = strName;
    }

    public DrawingStyle(String strId, String strName, long uOnlyVip) {
        this.strIcon = "";
        this.uStyleType = 0;
        this.priceList = null;
        this.strUpgradeInfo = "";
        this.styleUsedStats = 0L;
        this.strGifIcon = "";
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
    }

    public DrawingStyle(String strId, String strName, long uOnlyVip, String strIcon) {
        this.uStyleType = 0;
        this.priceList = null;
        this.strUpgradeInfo = "";
        this.styleUsedStats = 0L;
        this.strGifIcon = "";
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
        this.strIcon = strIcon;
    }

    public DrawingStyle(String strId, String strName, long uOnlyVip, String strIcon, int uStyleType) {
        this.priceList = null;
        this.strUpgradeInfo = "";
        this.styleUsedStats = 0L;
        this.strGifIcon = "";
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
        this.strIcon = strIcon;
        this.uStyleType = uStyleType;
    }

    public DrawingStyle(String strId, String strName, long uOnlyVip, String strIcon, int uStyleType, ArrayList<Price> priceList) {
        this.strUpgradeInfo = "";
        this.styleUsedStats = 0L;
        this.strGifIcon = "";
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
        this.strIcon = strIcon;
        this.uStyleType = uStyleType;
        this.priceList = priceList;
    }

    public DrawingStyle(String strId, String strName, long uOnlyVip, String strIcon, int uStyleType, ArrayList<Price> priceList, String strUpgradeInfo) {
        this.styleUsedStats = 0L;
        this.strGifIcon = "";
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
        this.strIcon = strIcon;
        this.uStyleType = uStyleType;
        this.priceList = priceList;
        this.strUpgradeInfo = strUpgradeInfo;
    }

    public DrawingStyle(String strId, String strName, long uOnlyVip, String strIcon, int uStyleType, ArrayList<Price> priceList, String strUpgradeInfo, long styleUsedStats) {
        this.strGifIcon = "";
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
        this.strIcon = strIcon;
        this.uStyleType = uStyleType;
        this.priceList = priceList;
        this.strUpgradeInfo = strUpgradeInfo;
        this.styleUsedStats = styleUsedStats;
    }

    /**
     * The full constructor assigns every field exactly as given, including nulls, and writeTo then
     * omits those null fields.
     */
    public DrawingStyle(String strId, String strName, long uOnlyVip, String strIcon, int uStyleType, ArrayList<Price> priceList, String strUpgradeInfo, long styleUsedStats, String strGifIcon) {
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
        this.strIcon = strIcon;
        this.uStyleType = uStyleType;
        this.priceList = priceList;
        this.strUpgradeInfo = strUpgradeInfo;
        this.styleUsedStats = styleUsedStats;
        this.strGifIcon = strGifIcon;
    }
}
