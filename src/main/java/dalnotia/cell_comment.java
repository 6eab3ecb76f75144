/*
 * Carries a single comment count as JCE tag 0, which is always written. On read the count keeps
 * its current value if the tag is missing, so a fresh instance yields 0.
 */
package dalnotia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class cell_comment extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long unCommentCnt = 0;

    public cell_comment() {
    }

    public cell_comment(long unCommentCnt) {
        this.unCommentCnt = unCommentCnt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.unCommentCnt = jceInputStream.read(this.unCommentCnt, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.unCommentCnt, 0);
    }
}
