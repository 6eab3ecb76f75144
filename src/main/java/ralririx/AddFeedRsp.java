/*
 * Holds the reply to an add-feed request as a result code under tag 0 and a feed id string under
 * tag 1, encoded and decoded with the JCE tagged format.
 */
package ralririx;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddFeedRsp extends JceStruct {
    public long uResult = 0L;

    @Nullable
    public String strFeedId = "";

    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uResult = paramJceInputStream.read(this.uResult, 0, false);
        this.strFeedId = paramJceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.uResult, 0);
        // A null strFeedId is left out of the output rather than written, so only tag 0 is sent in
        // that case.
        if (null != this.strFeedId) {
            paramJceOutputStream.write(this.strFeedId, 1);
        }
    }


    public AddFeedRsp() {
    }

    public AddFeedRsp(long uResult) {
        this.uResult = uResult;
    }
    public AddFeedRsp(long uResult, String strFeedId) {
        this.uResult = uResult;
        this.strFeedId = strFeedId;
    }
}
