/*
 * Holds a like count and a flag as JCE tags 0 and 1, both always written. The flag starts as true.
 * Because readFrom passes current values as fallbacks, a stream carrying only tag 0 leaves the
 * flag true.
 */
package dalnotia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class cell_like extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long unLikeCnt = 0;
    public boolean bHasGiveLike = true;

    public cell_like() {
    }

    public cell_like(long unLikeCnt) {
        this.unLikeCnt = unLikeCnt;
    }

    public cell_like(long unLikeCnt, boolean bHasGiveLike) {
        this.unLikeCnt = unLikeCnt;
        this.bHasGiveLike = bHasGiveLike;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.unLikeCnt = jceInputStream.read(this.unLikeCnt, 0, false);
        this.bHasGiveLike = jceInputStream.read(this.bHasGiveLike, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.unLikeCnt, 0);
        jceOutputStream.write(this.bHasGiveLike, 1);
    }
}
