package dalnotia;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class cell_like extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long unLikeCnt = 0;
    /**
     * Defaults to true, so the no-argument and one-argument constructors leave it set. Only the
     * two-argument form can clear it.
     */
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
    public void readFrom(c_2 jceInputStream) {
        this.unLikeCnt = jceInputStream.f(this.unLikeCnt, 0, false);
        this.bHasGiveLike = jceInputStream.j(this.bHasGiveLike, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.unLikeCnt, 0);
        jceOutputStream.q(this.bHasGiveLike, 1);
    }
}
