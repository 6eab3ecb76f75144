/*
 * Holds the reply to a task talk as a JCE structure on tags 0 to 3: Content items, a long count
 * and two int scores. Only the list can be left out of the output, because the three numbers are
 * primitives and are written every time. On read, each number falls back to the field's current
 * value when its tag is missing, so a fresh object reads an absent tag as 0.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import cyribex.Content;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TaskTalkRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * The single Content added in the static block is the template the reader takes its element
     * type from when decoding tag 0.
     */
    public static ArrayList<Content> cache_vecContents = new ArrayList<>();
    /**
     * 回复
     */
    @Nullable
    public java.util.ArrayList<Content> vecContents = null;
    /**
     * 可以对话次数
     */
    public long uAvailableTalkNum = 0L;
    /**
     * Int on tag 2, decoded with the same fallback rule as the other numbers. The fields keep the
     * order list, count, gotScore, score, which the constructors also follow.
     */
    public int gotScore = 0;
    /**
     * 拥有积分
     */
    public int score = 0;

    static {
        cache_vecContents.add(new Content());
    }

    public TaskTalkRsp() {
    }

    public TaskTalkRsp(java.util.ArrayList<Content> vecContents) {
        this.vecContents = vecContents;
    }

    public TaskTalkRsp(java.util.ArrayList<Content> vecContents, long uAvailableTalkNum) {
        this.vecContents = vecContents;
        this.uAvailableTalkNum = uAvailableTalkNum;
    }

    public TaskTalkRsp(java.util.ArrayList<Content> vecContents, long uAvailableTalkNum, int gotScore) {
        this.vecContents = vecContents;
        this.uAvailableTalkNum = uAvailableTalkNum;
        this.gotScore = gotScore;
    }

    public TaskTalkRsp(java.util.ArrayList<Content> vecContents, long uAvailableTalkNum, int gotScore, int score) {
        this.vecContents = vecContents;
        this.uAvailableTalkNum = uAvailableTalkNum;
        this.gotScore = gotScore;
        this.score = score;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecContents = (java.util.ArrayList<Content>) jceInputStream.read(cache_vecContents, 0, false);
        this.uAvailableTalkNum = jceInputStream.read(this.uAvailableTalkNum, 1, false);
        this.gotScore = jceInputStream.read(this.gotScore, 2, false);
        this.score = jceInputStream.read(this.score, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecContents != null) {
            jceOutputStream.write(this.vecContents, 0);
        }
        // Tags 1 to 3 are written in ascending order after the list, matching the order readFrom
        // reads them back.
        jceOutputStream.write(this.uAvailableTalkNum, 1);
        jceOutputStream.write(this.gotScore, 2);
        jceOutputStream.write(this.score, 3);
    }
}
