/*
 * Carries a request to delete one feed item, naming the user, the lAiId, the feed id and its type.
 * readFrom and writeTo move these fields through the JCE tagged format using matching tags 0 to 3.
 */
package ralririx;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DelFeedReq extends JceStruct {
    public long uid = 0L;

    public long lAiId = 0L;

    @Nullable
    public String strFeedId = "";

    public int eFeedType = 0;

    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uid = paramJceInputStream.read(this.uid, 0, false);
        this.lAiId = paramJceInputStream.read(this.lAiId, 1, false);
        // Tag 2 is read before tag 3, so reads follow the same ascending tag order the writer
        // uses.
        this.strFeedId = paramJceInputStream.readString(2, false);
        this.eFeedType = paramJceInputStream.read(this.eFeedType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.uid, 0);
        paramJceOutputStream.write(this.lAiId, 1);
        // Only strFeedId can be skipped, and eFeedType is still written under tag 3 afterwards, so
        // a null id yields tags 0, 1 and 3.
        if (null != this.strFeedId) {
            paramJceOutputStream.write(this.strFeedId, 2);
        }
        paramJceOutputStream.write(this.eFeedType, 3);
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
