package ralririx;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.JceInputStream;
import y8.JceOutputStream;

/**
 * Numbers are per struct. Here strFeedId is 2 and eFeedType is 3, which do not line up with
 * AddFeedReq's layout.
 */
public final class DelFeedReq extends JceStruct {
    public long uid = 0L;

    public long lAiId = 0L;

    @Nullable
    public String strFeedId = "";

    public int eFeedType = 0;

    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uid = paramJceInputStream.f(this.uid, 0, false);
        this.lAiId = paramJceInputStream.f(this.lAiId, 1, false);
        this.strFeedId = paramJceInputStream.y(2, false);
        this.eFeedType = paramJceInputStream.e(this.eFeedType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.j(this.uid, 0);
        paramJceOutputStream.j(this.lAiId, 1);
        // Only strFeedId can be skipped. When it is null, the output holds numbers 0, 1 and 3 with
        // 2 absent.
        if (null != this.strFeedId) {
            paramJceOutputStream.m(this.strFeedId, 2);
        }
        paramJceOutputStream.i(this.eFeedType, 3);
    }

    static public int cache_eFeedType = 0;

    public DelFeedReq() {
    }

    public DelFeedReq(long uid) {
        this.uid = uid;
    }
    public DelFeedReq(long uid, long lAiId) {
        this.uid = uid;
        this.lAiId = lAiId;
    }
    public DelFeedReq(long uid, long lAiId, String strFeedId) {
        this.uid = uid;
        this.lAiId = lAiId;
        this.strFeedId = strFeedId;
    }
    public DelFeedReq(long uid, long lAiId, String strFeedId, int eFeedType) {
        this.uid = uid;
        this.lAiId = lAiId;
        this.strFeedId = strFeedId;
        this.eFeedType = eFeedType;
    }
}
