/*
 * Stores a begin and end pair as JCE tags 0 and 1, which writeTo and readFrom handle in the same
 * order; SingInfo decodes lists of these.
 */
package ellalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Segment extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lBeginMs = 0L;
    public long lEndMs = 0L;

    public Segment() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Absent tags keep the current values, so a fresh Segment decodes missing bounds as 0.
        this.lBeginMs = jceInputStream.read(this.lBeginMs, 0, false);
        this.lEndMs = jceInputStream.read(this.lEndMs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lBeginMs, 0);
        jceOutputStream.write(this.lEndMs, 1);
    }

    /**
     * No check ties the two bounds together: new Segment(500) gives lBeginMs 500 and lEndMs 0.
     */
    public Segment(long lBeginMs) {
        this.lEndMs = 0L;
        this.lBeginMs = lBeginMs;
    }

    public Segment(long lBeginMs, long lEndMs) {
        this.lBeginMs = lBeginMs;
        this.lEndMs = lEndMs;
    }
}
