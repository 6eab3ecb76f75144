/*
 * Carries a request to add a feed item in the JCE tagged binary format: writeTo emits each field
 * under a fixed numeric tag, and readFrom reads the same tags back into the fields. The two
 * methods must keep the same tag for each field, 0 through 5, or a peer will read values into the
 * wrong slots. Null string and list fields are skipped on write, so the receiver sees those tags
 * as absent.
 */
package ralririx;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import dalnotia.PicItem;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddFeedReq extends JceStruct {

    public long uid = 0L;

    public long lAiId = 0L;

    public long ts = 0L;

    public int eFeedType = 0;

    @Nullable
    public String strContent = "";

    @Nullable
    public ArrayList<PicItem> vecPic = null;

    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uid = paramJceInputStream.read(this.uid, 0, false);
        this.lAiId = paramJceInputStream.read(this.lAiId, 1, false);
        this.ts = paramJceInputStream.read(this.ts, 2, false);
        this.eFeedType = paramJceInputStream.read(this.eFeedType, 3, false);
        this.strContent = paramJceInputStream.readString(4, false);
        // cache_vecPic is passed only as a type sample, so the stream knows to decode PicItem
        // elements; its single empty item is not data.
        this.vecPic = (ArrayList<PicItem>) paramJceInputStream.read(cache_vecPic, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.uid, 0);
        paramJceOutputStream.write(this.lAiId, 1);
        paramJceOutputStream.write(this.ts, 2);
        paramJceOutputStream.write(this.eFeedType, 3);
        // For example, with strContent null and vecPic set, the output holds tags 0, 1, 2, 3 and 5
        // only.
        if (null != this.strContent) {
            paramJceOutputStream.write(this.strContent, 4);
        }
        if (null != this.vecPic) {
            paramJceOutputStream.write(this.vecPic, 5);
        }
    }

    static public int cache_eFeedType = 0;
    // Sample element list that tells readFrom how to decode vecPic
    static public ArrayList<PicItem> cache_vecPic;
    static {
        cache_vecPic= new ArrayList<PicItem>();
        PicItem tmp = new PicItem();
        cache_vecPic.add(tmp);
    }

    /**
     * The constructors fill fields from left to right, and any field not passed keeps its
     * initializer, such as strContent as "" and vecPic as null.
     */
    public AddFeedReq() {
    }

    public AddFeedReq(long uid) {
        this.uid = uid;
    }
    public AddFeedReq(long uid, long lAiId) {
        this.uid = uid;
        this.lAiId = lAiId;
    }
    public AddFeedReq(long uid, long lAiId, long ts) {
        this.uid = uid;
        this.lAiId = lAiId;
        this.ts = ts;
    }
    public AddFeedReq(long uid, long lAiId, long ts, int eFeedType) {
        this.uid = uid;
        this.lAiId = lAiId;
        this.ts = ts;
        this.eFeedType = eFeedType;
    }
    public AddFeedReq(long uid, long lAiId, long ts, int eFeedType, String strContent) {
        this.uid = uid;
        this.lAiId = lAiId;
        this.ts = ts;
        this.eFeedType = eFeedType;
        this.strContent = strContent;
    }
    public AddFeedReq(long uid, long lAiId, long ts, int eFeedType, String strContent, ArrayList<PicItem> vecPic) {
        this.uid = uid;
        this.lAiId = lAiId;
        this.ts = ts;
        this.eFeedType = eFeedType;
        this.strContent = strContent;
        this.vecPic = vecPic;
    }
}
