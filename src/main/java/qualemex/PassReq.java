/*
 * Request struct carrying a long lUid and a long uiApplyUnix, written under JCE tags 0 and 1 and
 * read back from the same optional tags.
 */
package qualemex;

import com.qq.taf.jce.JceStruct;

public final class PassReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;
    public long uiApplyUnix = 0L;

    public PassReq() {
    }

    public PassReq(long lUid) {
        this.lUid = lUid;
    }

    public PassReq(long lUid, long uiApplyUnix) {
        this.lUid = lUid;
        this.uiApplyUnix = uiApplyUnix;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream inputStream) {
        // Missing tags keep current values, so on a default object any absent field decodes as 0.
        this.lUid = inputStream.read(this.lUid, 0, false);
        this.uiApplyUnix = inputStream.read(this.uiApplyUnix, 1, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream outputStream) {
        outputStream.write(this.lUid, 0);
        outputStream.write(this.uiApplyUnix, 1);
    }
}
