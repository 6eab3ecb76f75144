package dalnotia;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * One count field at tag 0. It is always written, so a zero count is sent explicitly.
 */
public final class cell_comment extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long unCommentCnt = 0;

    public cell_comment() {
    }

    public cell_comment(long unCommentCnt) {
        this.unCommentCnt = unCommentCnt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.unCommentCnt = jceInputStream.f(this.unCommentCnt, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.unCommentCnt, 0);
    }
}
