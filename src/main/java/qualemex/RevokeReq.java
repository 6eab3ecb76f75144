/*
 * Request struct holding a single long lUid under JCE tag 0, always written and read as optional,
 * so a missing tag leaves the value unchanged.
 */
package qualemex;

import com.qq.taf.jce.JceStruct;

public final class RevokeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;

    public RevokeReq() {
    }

    public RevokeReq(long lUid) {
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
