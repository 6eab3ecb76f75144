/*
 * Holds three long counters in the JCE tagged binary format. readFrom and writeTo map uLimit,
 * deadlineTs and uAvailable to tags 0, 1 and 2, so both methods must keep the same tag numbers for
 * data to round-trip.
 */
package galvolin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ExpireQuota extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uLimit;
    public long deadlineTs;
    public long uAvailable;

    public ExpireQuota() {
        this.uLimit = 0L;
        this.deadlineTs = 0L;
        this.uAvailable = 0L;
    }

    public ExpireQuota(long uLimit) {
        this.deadlineTs = 0L;
        this.uAvailable = 0L;
        this.uLimit = uLimit;
    }

    public ExpireQuota(long uLimit, long deadlineTs) {
        this.uAvailable = 0L;
        this.uLimit = uLimit;
        this.deadlineTs = deadlineTs;
    }

    public ExpireQuota(long uLimit, long deadlineTs, long uAvailable) {
        this.uLimit = uLimit;
        this.deadlineTs = deadlineTs;
        this.uAvailable = uAvailable;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // Each read passes the field's current value as the fallback for its optional tag. A
        // missing tag keeps whatever the constructor set, which here is zero.
        this.uLimit = in.read(this.uLimit, 0, false);
        this.deadlineTs = in.read(this.deadlineTs, 1, false);
        this.uAvailable = in.read(this.uAvailable, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.uLimit, 0);
        out.write(this.deadlineTs, 1);
        out.write(this.uAvailable, 2);
    }
}
