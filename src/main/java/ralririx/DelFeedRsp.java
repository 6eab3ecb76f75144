/*
 * Wraps the single result code returned for a delete-feed request, stored under JCE tag 0 by
 * writeTo and restored by readFrom.
 */
package ralririx;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DelFeedRsp extends JceStruct {
    public long uResult = 0L;

    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        // If tag 0 is absent, the current uResult is kept, which is 0 for a new instance.
        this.uResult = paramJceInputStream.read(this.uResult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.uResult, 0);
    }


    public DelFeedRsp() {
    }

    public DelFeedRsp(long uResult) {
        this.uResult = uResult;
    }
}
