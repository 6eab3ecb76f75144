package ellalix;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Two longs under numbers 0 and 1. Nothing here checks that lEndMs is not before lBeginMs.
 */
public final class Segment extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lBeginMs = 0L;
    public long lEndMs = 0L;

    public Segment() {
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lBeginMs = jceInputStream.f(this.lBeginMs, 0, false);
        this.lEndMs = jceInputStream.f(this.lEndMs, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lBeginMs, 0);
        jceOutputStream.j(this.lEndMs, 1);
    }

    public Segment(long lBeginMs) {
        this.lEndMs = 0L;
        this.lBeginMs = lBeginMs;
    }

    public Segment(long lBeginMs, long lEndMs) {
        this.lBeginMs = lBeginMs;
        this.lEndMs = lEndMs;
    }
}
