/*
 * Response message holding a list of Record entries, a passback string and a hasMore long under
 * tags 0 to 2. readFrom decodes the list through a shared static prototype list. writeTo skips
 * null references and always writes hasMore.
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BacktraceRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Static prototype shared by every instance and passed to the stream when tag 0 is read.
     * Changing its contents would affect every readFrom call on this class.
     */
    public static ArrayList<Record> cache_vecRecord = new ArrayList<>();
    @Nullable
    public ArrayList<Record> vecRecord = null;
    @Nullable
    public String passback = "";
    public long hasMore = 0L;

    public BacktraceRsp() {
    }

    public BacktraceRsp(ArrayList<Record> vecRecord) {
        this.vecRecord = vecRecord;
    }

    public BacktraceRsp(ArrayList<Record> vecRecord, String passback) {
        this.vecRecord = vecRecord;
        this.passback = passback;
    }

    public BacktraceRsp(ArrayList<Record> vecRecord, String passback, long hasMore) {
        this.vecRecord = vecRecord;
        this.passback = passback;
        this.hasMore = hasMore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecRecord = (ArrayList) jceInputStream.read(cache_vecRecord, 0, false);
        this.passback = jceInputStream.readString(1, false);
        // The current hasMore is passed as the fallback, so a stream without tag 2 leaves it
        // unchanged, for example 0 on a fresh object.
        this.hasMore = jceInputStream.read(this.hasMore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Record> vecRecord = this.vecRecord;
        if (vecRecord != null) {
            jceOutputStream.write(vecRecord, 0);
        }
        String passback = this.passback;
        if (passback != null) {
            jceOutputStream.write(passback, 1);
        }
        jceOutputStream.write(this.hasMore, 2);
    }

    static {
        // Seeds the prototype with one empty Record, so the stream has an element to model each
        // decoded list entry on.
        cache_vecRecord.add(new Record());
    }
}
