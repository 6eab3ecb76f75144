package dalnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * strFeedId at tag 0 is omitted when null. unFeedType and lFeedTime at tags 1 and 2 are always
 * written, zero included.
 */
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

    public cell_comm(String strFeedId, long unFeedType, long lFeedTime) {
        this.strFeedId = strFeedId;
        this.unFeedType = unFeedType;
        this.lFeedTime = lFeedTime;
    }

    /**
     * Read order 0, 1, 2 mirrors the order in writeTo.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strFeedId = jceInputStream.y(0, false);
        this.unFeedType = jceInputStream.f(this.unFeedType, 1, false);
        this.lFeedTime = jceInputStream.f(this.lFeedTime, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strFeedId;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        jceOutputStream.j(this.unFeedType, 1);
        jceOutputStream.j(this.lFeedTime, 2);
    }
}
