/*
 * Request struct holding one long lUid, encoded under JCE tag 0; decoding treats the tag as
 * optional and keeps the existing value when it is absent.
 */
package qualemex;

import com.qq.taf.jce.JceStruct;

public final class QueryReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;

    public QueryReq() {
    }

    public QueryReq(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream inputStream) {
        this.lUid = inputStream.read(this.lUid, 0, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream outputStream) {
        outputStream.write(this.lUid, 0);
    }
}
