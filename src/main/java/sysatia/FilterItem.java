/*
 * Holds two int codes, filterType and comparision, written as Jce tags 0 and 1; CPConfItem carries
 * a list of these.
 */
package sysatia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class FilterItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static int cache_comparision;
    public static int cache_filterType;
    public int filterType = 0;
    public int comparision = 0;

    public FilterItem() {
    }

    public FilterItem(int filterType) {
        this.filterType = filterType;
    }

    public FilterItem(int filterType, int comparision) {
        this.filterType = filterType;
        this.comparision = comparision;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both ints are written unconditionally, so every encoded FilterItem contains both tags.
        jceOutputStream.write(this.filterType, 0);
        jceOutputStream.write(this.comparision, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the fallback, so a missing tag leaves that
        // field unchanged.
        this.filterType = jceInputStream.read(this.filterType, 0, false);
        this.comparision = jceInputStream.read(this.comparision, 1, false);
    }
}
