/*
 * Wraps one long, unTotal, as a JCE struct under tag 0.
 */
package valdanix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CancelTopicLikeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

	public long unTotal = 0L;

	public CancelTopicLikeRsp() {
    }

    public CancelTopicLikeRsp(long unTotal) {
        this.unTotal = unTotal;
    }

    /**
     * Tag 0 is optional; when it is absent, unTotal keeps the value it held before the call, which
     * is 0 on a new instance.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.unTotal = jceInputStream.read(this.unTotal, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.unTotal, 0);
    }
}
