/*
 * Describes a sung take as an optional URL string, a duration and an optional list of Segment
 * values, stored as JCE tags 0 to 2. Null string and list fields are left out on write, and
 * reading a missing string or list can give null, so callers must check for null before use.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SingInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * The one Segment that the static block puts here serves as the template the reader uses to
     * decode each item of the tag 2 list, and it is shared by all instances.
     */
    public static ArrayList<Segment> cache_vctSegment;

    @Nullable
    public String sHummingUrl = "";

    public long lSingDur = 0L;

    @Nullable
    public ArrayList<Segment> vctSegment = null;

    static {
        ArrayList<Segment> arrayList = new ArrayList<>();
        cache_vctSegment = arrayList;
        // An empty template list would give the reader no item type to decode the list with.
        arrayList.add(new Segment());
    }

    public SingInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unlike the numeric reads, readString takes no default, so a missing tag 0 sets
        // sHummingUrl to null even though it starts as "".
        this.sHummingUrl = jceInputStream.readString(0, false);
        this.lSingDur = jceInputStream.read(this.lSingDur, 1, false);
        this.vctSegment = (ArrayList) jceInputStream.read(cache_vctSegment, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writing is skipped for null, so encoding a null URL and decoding it again gives null
        // rather than "".
        String sHummingUrl = this.sHummingUrl;
        if (sHummingUrl != null) {
            jceOutputStream.write(sHummingUrl, 0);
        }
        jceOutputStream.write(this.lSingDur, 1);
        ArrayList<Segment> arrayList = this.vctSegment;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
    }

    public SingInfo(String sHummingUrl) {
        this.lSingDur = 0L;
        this.vctSegment = null;
        this.sHummingUrl = sHummingUrl;
    }

    public SingInfo(String sHummingUrl, long lSingDur) {
        this.vctSegment = null;
        this.sHummingUrl = sHummingUrl;
        this.lSingDur = lSingDur;
    }

    public SingInfo(String sHummingUrl, long lSingDur, ArrayList<Segment> arrayList) {
        this.sHummingUrl = sHummingUrl;
        this.lSingDur = lSingDur;
        this.vctSegment = arrayList;
    }
}
