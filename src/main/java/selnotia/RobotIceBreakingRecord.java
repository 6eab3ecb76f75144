/*
 * Serializes a list of IceBreakingQuestion items as JCE tag 0.
 */
package selnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RobotIceBreakingRecord extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<IceBreakingQuestion> vecQuestion;
    public static ArrayList<IceBreakingQuestion> cache_vecQuestion;

    static {
        // The sample question in this shared list tells the JCE reader which struct type to build
        // for each element; it is in place before any readFrom call can run because the static
        // initializer fills it at class load.
        cache_vecQuestion = new ArrayList<>();
        IceBreakingQuestion question = new IceBreakingQuestion();
        cache_vecQuestion.add(question);
    }

    public RobotIceBreakingRecord() {
        this.vecQuestion = null;
    }

    public RobotIceBreakingRecord(ArrayList<IceBreakingQuestion> vecQuestion) {
        this.vecQuestion = vecQuestion;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecQuestion = (ArrayList) jceInputStream.read(cache_vecQuestion, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list, as left by the no-argument constructor, is not written at all.
        if (this.vecQuestion != null) {
            jceOutputStream.write(this.vecQuestion, 0);
        }
    }
}
