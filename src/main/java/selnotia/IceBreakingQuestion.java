/*
 * Holds one question with its answer as a JCE struct: a long id at tag 0, question and answer
 * strings at tags 1 and 2, and a long status at tag 3, decoded by readFrom and encoded in the same
 * tag order by writeTo, which drops null strings.
 */
package selnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class IceBreakingQuestion extends JceStruct {

    public long uId;
    @Nullable
    public String question;
    @Nullable
    public String answer;
    public long uStatus;

    public IceBreakingQuestion() {

        this.uId = 0;
        this.question = "";
        this.answer = "";
        this.uStatus = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        uId = jceInputStream.read(uId, 0, false);
        question = jceInputStream.readString(1, false);
        answer = jceInputStream.readString(2, false);
        // uStatus is a long, so its fallback and encoding are 64-bit; a missing tag 3 keeps the
        // prior value, 0 by default.
        uStatus = jceInputStream.read(uStatus, 3, false);

    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

        jceOutputStream.write(uId, 0);
        if (null != question) {
            jceOutputStream.write(question, 1);
        }
        if (null != answer) {
            jceOutputStream.write(answer, 2);
        }
        jceOutputStream.write(uStatus, 3);

    }

    private static final long serialVersionUID = 0L;

    /**
     * Constructors take fields in tag order and default the rest to empty strings and 0, so
     * writeTo still emits every tag.
     */
    public IceBreakingQuestion(long uId) {

        this.question = "";
        this.answer = "";
        this.uStatus = 0;
        this.uId = uId;
    }

    public IceBreakingQuestion(long uId, String question) {
        this.answer = "";
        this.uStatus = 0;
        this.uId = uId;
        this.question = question;
    }

    public IceBreakingQuestion(long uId, String question, String answer) {
        this.uStatus = 0;
        this.uId = uId;
        this.question = question;
        this.answer = answer;
    }

    public IceBreakingQuestion(long uId, String question, String answer, long uStatus) {
        this.uId = uId;
        this.question = question;
        this.answer = answer;
        this.uStatus = uStatus;
    }
}
