/*
 * JCE struct for one drawing style: id, name, VIP flag, icon, style type, filter type, price list,
 * style string, hidden flag, GIF icon and sort key, on tags 0 to 10. The constructors fill a
 * leading prefix of these fields in tag order and leave the rest at their defaults. readFrom and
 * writeTo walk the tags in the same order. Strings and the list are written only when non-null,
 * while numeric fields are always written. DrawingStyleStorage keeps a list of these items.
 */
package raltarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import pelsalin.Price;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DrawingStyleItem extends JceStruct {
    public static int cache_uStyleType;
    private static final long serialVersionUID = 0L;
    /**
     * Prototype list holding one default Price, which gives the decoder the element type for tag
     * 6.
     */
    public static ArrayList<Price> cache_priceList;
    @Nullable
    public String strId = "";
    @Nullable
    public String strName = "";
    public long uOnlyVip = 0L;
    @Nullable
    public String strIcon = "";
    /**
     * Unlike the long u-prefixed fields, this one is an int, so it goes through the int overloads
     * of read and write.
     */
    public int uStyleType = 0;
    public long uFilterType = 0L;
    @Nullable
    public ArrayList<Price> priceList = null;
    @Nullable
    public String strStyle = "";
    public long uHidden = 0L;
    @Nullable
    public String strGifIcon = "";
    public long uSort = 0L;

    /**
     * Leaves the strings empty, the numbers at zero and priceList null.
     */
    public DrawingStyleItem() {
    }

    public DrawingStyleItem(String strId) {
        this.strId = strId;
    }

    public DrawingStyleItem(String strId, String strName) {
        this.strId = strId;
        this.strName = strName;
    }

    public DrawingStyleItem(String strId, String strName, long uOnlyVip) {
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
    }

    public DrawingStyleItem(String strId, String strName, long uOnlyVip, String strIcon) {
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
        this.strIcon = strIcon;
    }

    public DrawingStyleItem(String strId, String strName, long uOnlyVip, String strIcon, int uStyleType) {
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
        this.strIcon = strIcon;
        this.uStyleType = uStyleType;
    }

    public DrawingStyleItem(String strId, String strName, long uOnlyVip, String strIcon, int uStyleType, long uFilterType) {
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
        this.strIcon = strIcon;
        this.uStyleType = uStyleType;
        this.uFilterType = uFilterType;
    }

    public DrawingStyleItem(String strId, String strName, long uOnlyVip, String strIcon, int uStyleType, long uFilterType, ArrayList<Price> priceList) {
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
        this.strIcon = strIcon;
        this.uStyleType = uStyleType;
        this.uFilterType = uFilterType;
        this.priceList = priceList;
    }

    public DrawingStyleItem(String strId, String strName, long uOnlyVip, String strIcon, int uStyleType, long uFilterType, ArrayList<Price> priceList, String strStyle) {
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
        this.strIcon = strIcon;
        this.uStyleType = uStyleType;
        this.uFilterType = uFilterType;
        this.priceList = priceList;
        this.strStyle = strStyle;
    }

    public DrawingStyleItem(String strId, String strName, long uOnlyVip, String strIcon, int uStyleType, long uFilterType, ArrayList<Price> priceList, String strStyle, long uHidden) {
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
        this.strIcon = strIcon;
        this.uStyleType = uStyleType;
        this.uFilterType = uFilterType;
        this.priceList = priceList;
        this.strStyle = strStyle;
        this.uHidden = uHidden;
    }

    public DrawingStyleItem(String strId, String strName, long uOnlyVip, String strIcon, int uStyleType, long uFilterType, ArrayList<Price> priceList, String strStyle, long uHidden, String strGifIcon) {
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
        this.strIcon = strIcon;
        this.uStyleType = uStyleType;
        this.uFilterType = uFilterType;
        this.priceList = priceList;
        this.strStyle = strStyle;
        this.uHidden = uHidden;
        this.strGifIcon = strGifIcon;
    }

    /**
     * Arguments follow tag order 0 to 10, and the list is stored by reference as passed.
     */
    public DrawingStyleItem(String strId, String strName, long uOnlyVip, String strIcon, int uStyleType, long uFilterType, ArrayList<Price> priceList, String strStyle, long uHidden, String strGifIcon, long uSort) {
        this.strId = strId;
        this.strName = strName;
        this.uOnlyVip = uOnlyVip;
        this.strIcon = strIcon;
        this.uStyleType = uStyleType;
        this.uFilterType = uFilterType;
        this.priceList = priceList;
        this.strStyle = strStyle;
        this.uHidden = uHidden;
        this.strGifIcon = strGifIcon;
        this.uSort = uSort;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Strings are replaced by readString's result, which is not given the old value. The
        // numeric reads, by contrast, pass their current value as the fallback.
        this.strId = input.readString(0, false);
        this.strName = input.readString(1, false);
        this.uOnlyVip = input.read(this.uOnlyVip, 2, false);
        this.strIcon = input.readString(3, false);
        this.uStyleType = input.read(this.uStyleType, 4, false);
        this.uFilterType = input.read(this.uFilterType, 5, false);
        // Tag 6 is decoded against cache_priceList, and the result is cast to a raw ArrayList.
        this.priceList = (ArrayList)input.read(cache_priceList, 6, false);
        this.strStyle = input.readString(7, false);
        this.uHidden = input.read(this.uHidden, 8, false);
        this.strGifIcon = input.readString(9, false);
        this.uSort = input.read(this.uSort, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // One local is reused for every string field, and each string is written only when
        // non-null.
        String value = this.strId;
        if (value != null) {
            output.write(value, 0);
        }

        value = this.strName;
        if (value != null) {
            output.write(value, 1);
        }

        // Numeric fields have no null state, so they are always written, even at zero.
        output.write(this.uOnlyVip, 2);
        value = this.strIcon;
        if (value != null) {
            output.write(value, 3);
        }

        output.write(this.uStyleType, 4);
        output.write(this.uFilterType, 5);
        // A null priceList is skipped, which leaves tag 6 absent for readers.
        ArrayList prices = this.priceList;
        if (prices != null) {
            output.write(prices, 6);
        }

        value = this.strStyle;
        if (value != null) {
            output.write(value, 7);
        }

        output.write(this.uHidden, 8);
        value = this.strGifIcon;
        if (value != null) {
            output.write(value, 9);
        }

        // uSort is the last tag and is written unconditionally.
        output.write(this.uSort, 10);
    }

    static {
        // The prototype list holds one default Price as its element template.
        cache_priceList = new ArrayList();
        Price price = new Price();
        cache_priceList.add(price);
    }
}
