/*
 * Encodes a long sessionTime at tag 0 and an optional list of strings at tag 1. The time is always
 * written, while a null list is omitted.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SessionListPassback extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<String> cache_filterSessionIds;
    @Nullable
    public ArrayList<String> filterSessionIds = null;
    public long sessionTime = 0;

    static {
        // A single String entry tells the reader that the list at tag 1 holds strings.
        ArrayList<String> arrayList = new ArrayList<>();
        cache_filterSessionIds = arrayList;
        arrayList.add("");
    }

    public SessionListPassback() {
    }

    public SessionListPassback(long sessionTime) {
        this.sessionTime = sessionTime;
    }

    public SessionListPassback(long sessionTime, ArrayList<String> filterSessionIds) {
        this.sessionTime = sessionTime;
        this.filterSessionIds = filterSessionIds;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // sessionTime passes its current value as the fallback. A missing tag 0 therefore leaves
        // the time set by the constructor in place, while a missing tag 1 makes the list null.
        this.sessionTime = jceInputStream.read(this.sessionTime, 0, false);
        this.filterSessionIds = (ArrayList) jceInputStream.read(cache_filterSessionIds, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.sessionTime, 0);
        ArrayList<String> filterSessionIds = this.filterSessionIds;
        if (filterSessionIds != null) {
            jceOutputStream.write(filterSessionIds, 1);
        }
    }
}
