/*
 * Response carrying a list of Topic entries, a passBack string and a hasMore long under tags 0, 1
 * and 2. Unlike IndexReq, passBack is at tag 1 here, so the request and response layouts differ
 * and each must be kept as it is. readFrom decodes the list through a static prototype. writeTo
 * drops null references but always writes hasMore.
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class IndexRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Static prototype shared by every instance. The static block seeds it with one empty Topic so
     * the stream knows which type to decode each list element as.
     */
    public static ArrayList<Topic> cache_vecTopic = new ArrayList<>();
    @Nullable
    public ArrayList<Topic> vecTopic = null;
    @Nullable
    public String passBack = "";
    public long hasMore = 0L;

    public IndexRsp() {
    }

    public IndexRsp(ArrayList<Topic> vecTopic) {
        this.vecTopic = vecTopic;
    }

    public IndexRsp(ArrayList<Topic> vecTopic, String passBack) {
        this.vecTopic = vecTopic;
        this.passBack = passBack;
    }

    public IndexRsp(ArrayList<Topic> vecTopic, String passBack, long hasMore) {
        this.vecTopic = vecTopic;
        this.passBack = passBack;
        this.hasMore = hasMore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecTopic = (ArrayList) jceInputStream.read(cache_vecTopic, 0, false);
        this.passBack = jceInputStream.readString(1, false);
        // Passes the current hasMore as the fallback, so a missing tag 2 keeps the prior value,
        // which is 0 for a fresh object.
        this.hasMore = jceInputStream.read(this.hasMore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Topic> vecTopic = this.vecTopic;
        if (vecTopic != null) {
            jceOutputStream.write(vecTopic, 0);
        }
        String passBack = this.passBack;
        if (passBack != null) {
            jceOutputStream.write(passBack, 1);
        }
        jceOutputStream.write(this.hasMore, 2);
    }

    static {
        cache_vecTopic.add(new Topic());
    }
}
