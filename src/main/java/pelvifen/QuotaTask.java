/*
 * Carries a day start value and two counters, and converts them to and from JCE tagged encoding as
 * tags 0 to 2 in field order.
 */
package pelvifen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QuotaTask extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long dayStartTs = 0L;
    public long shareGotNum = 0L;
    public long newerGotNum = 0L;

    public QuotaTask() {
    }

    public QuotaTask(long dayStartTs) {
        this.dayStartTs = dayStartTs;
    }

    public QuotaTask(long dayStartTs, long shareGotNum) {
        this.dayStartTs = dayStartTs;
        this.shareGotNum = shareGotNum;
    }

    public QuotaTask(long dayStartTs, long shareGotNum, long newerGotNum) {
        this.dayStartTs = dayStartTs;
        this.shareGotNum = shareGotNum;
        this.newerGotNum = newerGotNum;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // All three fields are primitives, so every tag is always written, even when its value is
        // 0.
        _os.write(dayStartTs, 0);
        _os.write(shareGotNum, 1);
        _os.write(newerGotNum, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes false and the current field value as the fallback for a missing tag.
        this.dayStartTs = _is.read(dayStartTs, 0, false);
        this.shareGotNum = _is.read(shareGotNum, 1, false);
        this.newerGotNum = _is.read(newerGotNum, 2, false);
    }

}
