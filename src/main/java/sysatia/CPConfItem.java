/*
 * Describes one configuration entry as a Jce struct: a format code, a value string, an app id, a
 * platform code, an optional list of FilterItem entries and a version. Fields go out as tags 0
 * through 5 in declaration order, with only the string and the list skipped when null, and
 * readFrom reads the same tags in the same order.
 */
package sysatia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CPConfItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The static list holds a single default FilterItem so the Jce reader knows tag 4 is a list of
     * FilterItem.
     */
    public static ArrayList<FilterItem> cache_vecFilters;
    public static int cache_format;
    public static int cache_platform;
    public int format = 0;
    @Nullable
    public String confValue = "";
    public long appid = 0L;
    public int platform = 0;
    @Nullable
    public ArrayList<FilterItem> vecFilters = null;
    public long version = 0L;

    static {
        // This list is shared by every instance and serves only as a decoding template, not as
        // data.
        cache_vecFilters = new ArrayList<>();
        cache_vecFilters.add(new FilterItem());
    }

    public CPConfItem() {
    }

    public CPConfItem(int format) {
        this.format = format;
    }

    public CPConfItem(int format, String confValue) {
        this.format = format;
        this.confValue = confValue;
    }

    public CPConfItem(int format, String confValue, long appid) {
        this.format = format;
        this.confValue = confValue;
        this.appid = appid;
    }

    public CPConfItem(int format, String confValue, long appid, int platform) {
        this.format = format;
        this.confValue = confValue;
        this.appid = appid;
        this.platform = platform;
    }

    public CPConfItem(int format, String confValue, long appid, int platform, ArrayList<FilterItem> vecFilters) {
        this.format = format;
        this.confValue = confValue;
        this.appid = appid;
        this.platform = platform;
        this.vecFilters = vecFilters;
    }

    /**
     * Each constructor extends the previous one by one parameter; fields not passed keep their
     * declared defaults, e.g. vecFilters stays null until given.
     */
    public CPConfItem(int format, String confValue, long appid, int platform, ArrayList<FilterItem> vecFilters,
            long version) {
        this.format = format;
        this.confValue = confValue;
        this.appid = appid;
        this.platform = platform;
        this.vecFilters = vecFilters;
        this.version = version;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.format, 0);
        String confValue = this.confValue;
        if (confValue != null) {
            jceOutputStream.write(confValue, 1);
        }
        jceOutputStream.write(this.appid, 2);
        jceOutputStream.write(this.platform, 3);
        ArrayList<FilterItem> vecFilters = this.vecFilters;
        if (vecFilters != null) {
            // A null filter list is omitted, so tag 4 is absent and a reader gets back whatever
            // read returns for a missing tag.
            jceOutputStream.write(vecFilters, 4);
        }
        // version is written last as tag 5 on every call, even when vecFilters was skipped.
        jceOutputStream.write(this.version, 5);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.format = jceInputStream.read(this.format, 0, false);
        this.confValue = jceInputStream.readString(1, false);
        this.appid = jceInputStream.read(this.appid, 2, false);
        this.platform = jceInputStream.read(this.platform, 3, false);
        // The shared prototype list guides decoding of tag 4; the result is cast back to a list of
        // FilterItem.
        this.vecFilters = (ArrayList) jceInputStream.read(cache_vecFilters, 4, false);
        // Passing the current version as fallback keeps it unchanged when tag 5 is missing from
        // the stream.
        this.version = jceInputStream.read(this.version, 5, false);
    }
}
