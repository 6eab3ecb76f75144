/*
 * Identifies a feed by id string, type and time, encoded as JCE tags 0 to 2. The string is written
 * only when non-null. The two longs are always written, and on read each keeps its current value
 * if its tag is absent.
 */
package dalnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class cell_comm extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String strFeedId = "";
    public long unFeedType = 0;
    public long lFeedTime = 0;

    public cell_comm() {
    }

    public cell_comm(String strFeedId) {
        this.strFeedId = strFeedId;
    }

    public cell_comm(String strFeedId, long unFeedType) {
        this.strFeedId = strFeedId;
        this.unFeedType = unFeedType;
    }

    /**
     * Sets all three fields in tag order. The shorter forms leave the trailing fields at zero.
     */
    public cell_comm(String strFeedId, long unFeedType, long lFeedTime) {
        this.strFeedId = strFeedId;
        this.unFeedType = unFeedType;
        this.lFeedTime = lFeedTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strFeedId = jceInputStream.readString(0, false);
        this.unFeedType = jceInputStream.read(this.unFeedType, 1, false);
        this.lFeedTime = jceInputStream.read(this.lFeedTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strFeedId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        // Zero is still written, so a receiver cannot tell an unset type from type 0.
        jceOutputStream.write(this.unFeedType, 1);
        jceOutputStream.write(this.lFeedTime, 2);
    }
}
