/*
 * Holds a single int counter, rejectTimes, encoded as a JCE struct under tag 0 and decoded from
 * the same optional tag.
 */
package priredex;

import com.qq.taf.jce.JceStruct;

public final class RejectInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int rejectTimes = 0;

    public RejectInfo() {
    }

    public RejectInfo(int rejectTimes) {
        this.rejectTimes = rejectTimes;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream inputStream) {
        // Optional read: without tag 0 the current count, 0 by default, is kept.
        this.rejectTimes = inputStream.read(this.rejectTimes, 0, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream outputStream) {
        outputStream.write(this.rejectTimes, 0);
    }
}
