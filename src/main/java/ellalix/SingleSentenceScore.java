/*
 * Records one score with its start and end stamps as JCE tags 0 to 2, which writeTo and readFrom
 * handle in the same tag order. Nothing checks that endTs follows startTs or limits the range of
 * the score.
 */
package ellalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SingleSentenceScore extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long startTs = 0L;

    public long endTs = 0L;

    public long score = 0L;

    public SingleSentenceScore() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Absent tags keep the current values, so a fresh instance decodes missing fields as 0.
        this.startTs = jceInputStream.read(this.startTs, 0, false);
        this.endTs = jceInputStream.read(this.endTs, 1, false);
        this.score = jceInputStream.read(this.score, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.startTs, 0);
        jceOutputStream.write(this.endTs, 1);
        jceOutputStream.write(this.score, 2);
    }

    /**
     * new SingleSentenceScore(1000) gives endTs 0 and score 0, and only the three-argument form
     * sets all of them.
     */
    public SingleSentenceScore(long startTs) {
        this.endTs = 0L;
        this.score = 0L;
        this.startTs = startTs;
    }

    public SingleSentenceScore(long startTs, long endTs) {
        this.score = 0L;
        this.startTs = startTs;
        this.endTs = endTs;
    }

    public SingleSentenceScore(long startTs, long endTs, long score) {
        this.startTs = startTs;
        this.endTs = endTs;
        this.score = score;
    }
}
