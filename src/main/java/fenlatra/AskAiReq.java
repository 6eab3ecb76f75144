/*
 * Request that pairs a long AI id under JCE tag 0 with an optional AskAiQuestion under tag 1. The
 * id is always encoded, while the question is omitted when null.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import alravo.AskAiQuestion;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AskAiReq extends JceStruct {
    /**
     * Assigned in the static block at the end of the class, which runs before any instance can
     * call readFrom; it is the template the stream uses to decode tag 1 into an AskAiQuestion.
     */
    public static AskAiQuestion cache_question;

    public AskAiReq() {
        lAiId = 0L;
        question = null;
    }

    public AskAiReq(long lAiId) {
        question = null;
        this.lAiId = lAiId;
    }

    public AskAiReq(long lAiId, AskAiQuestion question) {
        this.lAiId = lAiId;
        this.question = question;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.lAiId = input.read(this.lAiId, 0, false);
        this.question = (AskAiQuestion) input.read(cache_question, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.lAiId, 0);
        AskAiQuestion askAiQuestion = this.question;
        if (askAiQuestion != null) {
            output.write(askAiQuestion, 1);
        }
    }

    private static final long serialVersionUID = 0;
    public long lAiId;
    @Nullable
    public AskAiQuestion question;

    static {
        cache_question = new AskAiQuestion();
    }
}
