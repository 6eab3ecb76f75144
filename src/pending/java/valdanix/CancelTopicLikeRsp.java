package valdanix;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Holds only unTotal in slot 0, and readFrom and writeTo must keep that number in step.
 */
public final class CancelTopicLikeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

	public long unTotal = 0L;

	public CancelTopicLikeRsp() {
    }

    public CancelTopicLikeRsp(long unTotal) {
        this.unTotal = unTotal;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.unTotal = jceInputStream.f(this.unTotal, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.unTotal, 0);
    }
}
