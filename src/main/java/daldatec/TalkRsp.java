/*
 * Response made of a TaskBase, an int scoreIncr, a list of Sentence replies and a TaskEndInfo
 * under tags 0 to 3. Three static prototypes give readFrom the type to decode each nested field
 * as. The static block seeds the list prototype with one empty Sentence. writeTo omits any null
 * reference but always writes scoreIncr.
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TalkRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public static TaskBase cache_base = new TaskBase();
    /**
     * Although it is declared among the static prototypes, scoreIncr is a per-object field, and
     * writeTo writes it at tag 1 every time.
     */
    public int scoreIncr = 0;
    /**
     * The list prototype starts empty here and gets its one Sentence element from the static
     * block.
     */
    public static ArrayList<Sentence> cache_vecAIReply = new ArrayList<>();
    public static TaskEndInfo cache_endInfo = new TaskEndInfo();
    @Nullable
    public TaskBase base = null;
    @Nullable
    public ArrayList<Sentence> vecAIReply = null;
    @Nullable
    public TaskEndInfo endInfo = null;

    public TalkRsp() {
    }

    public TalkRsp(TaskBase base) {
        this.base = base;
    }

    public TalkRsp(TaskBase base, int scoreIncr) {
        this.base = base;
        this.scoreIncr = scoreIncr;
    }

    public TalkRsp(TaskBase base, int scoreIncr, ArrayList<Sentence> vecAIReply) {
        this.base = base;
        this.scoreIncr = scoreIncr;
        this.vecAIReply = vecAIReply;
    }

    public TalkRsp(TaskBase base, int scoreIncr, ArrayList<Sentence> vecAIReply, TaskEndInfo endInfo) {
        this.base = base;
        this.scoreIncr = scoreIncr;
        this.vecAIReply = vecAIReply;
        this.endInfo = endInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads run in tag order, 0 to 3, matching writeTo. base and endInfo use the single-object
        // prototypes above.
        this.base = (TaskBase) jceInputStream.read(cache_base, 0, false);
        this.scoreIncr = jceInputStream.read(this.scoreIncr, 1, false);
        this.vecAIReply = (ArrayList) jceInputStream.read(cache_vecAIReply, 2, false);
        this.endInfo = (TaskEndInfo) jceInputStream.read(cache_endInfo, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        TaskBase taskBase = this.base;
        if (taskBase != null) {
            jceOutputStream.write(taskBase, 0);
        }
        jceOutputStream.write(this.scoreIncr, 1);
        ArrayList<Sentence> vecAIReply = this.vecAIReply;
        if (vecAIReply != null) {
            jceOutputStream.write(vecAIReply, 2);
        }
        TaskEndInfo taskEndInfo = this.endInfo;
        if (taskEndInfo != null) {
            jceOutputStream.write(taskEndInfo, 3);
        }
    }

    static {
        // Seeds the reply prototype with one empty Sentence so that tag 2 has an element type. An
        // empty prototype would give the stream nothing to decode the entries as.
        cache_vecAIReply.add(new Sentence());
    }
}
