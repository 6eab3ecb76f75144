package valdanix;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Holds only unTotal, which must stay in slot 0 on both the read and the write side.
 */
public final class GenTopicLikeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

	public long unTotal = 0L;

	public GenTopicLikeRsp() {
    }

    public GenTopicLikeRsp(long unTotal) {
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
