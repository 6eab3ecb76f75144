/*
 * Carries three long values, lUid, lMask and lFlag, in the JCE tagged format on tags 0, 1 and 2,
 * read and written in the same order.
 */
package lanlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WebAppGetProfileReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid;
    public long lMask;
    public long lFlag;

    public WebAppGetProfileReq() {
        this.lUid = 0L;
        this.lMask = 0L;
        this.lFlag = 0L;
    }

    /**
     * Shorter constructors fill the fields in tag order and leave the rest at zero. For example,
     * passing a lone uid gives a mask and flag of 0.
     */
    public WebAppGetProfileReq(long lUid) {
        this.lMask = 0L;
        this.lFlag = 0L;
        this.lUid = lUid;
    }

    public WebAppGetProfileReq(long lUid, long lMask) {
        this.lFlag = 0L;
        this.lUid = lUid;
        this.lMask = lMask;
    }

    public WebAppGetProfileReq(long lUid, long lMask, long lFlag) {
        this.lUid = lUid;
        this.lMask = lMask;
        this.lFlag = lFlag;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.lUid = in.read(this.lUid, 0, false);
        this.lMask = in.read(this.lMask, 1, false);
        this.lFlag = in.read(this.lFlag, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.lUid, 0);
        out.write(this.lMask, 1);
        out.write(this.lFlag, 2);
    }
}
