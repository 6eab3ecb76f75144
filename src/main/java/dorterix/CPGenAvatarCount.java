/*
 * Records a count, a list of long request ids and a date string as a JCE struct under tags 0, 1
 * and 2. uCount is always written, while the list and the string are written only when non-null.
 * readFrom reads the tags back in order and uses a sample list holding one Long to decode the ids
 * as longs.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CPGenAvatarCount extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance; its Long sample sets the element type that the reader
     * builds.
     */
    public static ArrayList<Long> cache_vecReqIds = new ArrayList<>();

    static {
        // Sample element that tells the reader the list's element type
        Long reqId = 0L;
        cache_vecReqIds.add(reqId);
    }

    public long uCount = 0L;
    @Nullable
    public ArrayList<Long> vecReqIds = null;
    @Nullable
    public String strDate = "";

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uCount, 0);
        if (this.vecReqIds != null) {
            jceOutputStream.write(this.vecReqIds, 1);
        }
        if (this.strDate != null) {
            jceOutputStream.write(this.strDate, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current uCount is passed in as the default for an absent tag 0.
        this.uCount = jceInputStream.read(this.uCount, 0, false);
        this.vecReqIds = (ArrayList<Long>) jceInputStream.read(cache_vecReqIds, 1, false);
        this.strDate = jceInputStream.readString(2, false);
    }


    public CPGenAvatarCount() {
    }

    public CPGenAvatarCount(long uCount) {
        this.uCount = uCount;
    }

    public CPGenAvatarCount(long uCount, ArrayList<Long> vecReqIds) {
        this.uCount = uCount;
        this.vecReqIds = vecReqIds;
    }

    /**
     * Nothing here ties uCount to the size of vecReqIds; each constructor stores its arguments
     * exactly as given.
     */
    public CPGenAvatarCount(long uCount, ArrayList<Long> vecReqIds, String strDate) {
        this.uCount = uCount;
        this.vecReqIds = vecReqIds;
        this.strDate = strDate;
    }
}
