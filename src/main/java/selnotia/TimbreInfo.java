/*
 * Holds a list of TimbreTag entries and an int type, serialized as JCE tags 0 and 1. Reading
 * decodes the list against a static one-element template and keeps the current type when tag 1 is
 * absent; writing skips the list when it is null but always writes type.
 */
package selnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<TimbreTag> vecTimbreTag;
    public int type;
    public static ArrayList<TimbreTag> cache_vecTimbreTag;
    public static int cache_type;

    static {
        // The single default TimbreTag is only a type sample for decoding; it is shared by all
        // instances and set up once at class load.
        cache_vecTimbreTag = new ArrayList<>();
        TimbreTag tag = new TimbreTag();
        cache_vecTimbreTag.add(tag);
        cache_type = 0;
    }

    public TimbreInfo() {
        this.vecTimbreTag = null;
        this.type = 0;
    }

    public TimbreInfo(ArrayList<TimbreTag> vecTimbreTag) {
        this.vecTimbreTag = vecTimbreTag;
        this.type = 0;
    }

    public TimbreInfo(ArrayList<TimbreTag> vecTimbreTag, int type) {
        this.vecTimbreTag = vecTimbreTag;
        this.type = type;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecTimbreTag = (ArrayList) jceInputStream.read(cache_vecTimbreTag, 0, false);
        this.type = jceInputStream.read(this.type, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecTimbreTag != null) {
            jceOutputStream.write(this.vecTimbreTag, 0);
        }
        jceOutputStream.write(this.type, 1);
    }
}
