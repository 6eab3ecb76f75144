/*
 * Asks for the full details of one feed item by its id, together with uid and lAiId, and
 * serializes these three fields with JCE tags 0, 1 and 2 in both directions.
 */
package ralririx;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetFeedDetailByIdReq extends JceStruct {
    public long uid = 0L;

    public long lAiId = 0L;

    @Nullable
    public String strFeedId = "";

    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uid = paramJceInputStream.read(this.uid, 0, false);
        this.lAiId = paramJceInputStream.read(this.lAiId, 1, false);
        // The id is read with no fallback value, unlike the two long fields, which pass their
        // current values as defaults.
        this.strFeedId = paramJceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.uid, 0);
        paramJceOutputStream.write(this.lAiId, 1);
        // A null id is omitted, leaving only tags 0 and 1 in the encoded request.
        if (null != this.strFeedId) {
            paramJceOutputStream.write(this.strFeedId, 2);
        }
    }


    public GetFeedDetailByIdReq() {
    }

    public GetFeedDetailByIdReq(long uid) {
        this.uid = uid;
    }
    public GetFeedDetailByIdReq(long uid, long lAiId) {
        this.uid = uid;
        this.lAiId = lAiId;
    }
    public GetFeedDetailByIdReq(long uid, long lAiId, String strFeedId) {
        this.uid = uid;
        this.lAiId = lAiId;
        this.strFeedId = strFeedId;
    }
}
