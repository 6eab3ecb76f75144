/*
 * Pairs a Question with a free-text reply and serialises the two as JCE tags 0 (question) and 1
 * (text), skipping whichever field is null.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Answer extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public Question question;
    @Nullable
    public String text;

    public Answer() {
        this.question = null;
        this.text = "";
    }

    public Answer(Question question) {
        this.text = "";
        this.question = question;
    }

    public Answer(Question question, String text) {
        this.question = question;
        this.text = text;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null question is left off the wire altogether, so the answer may travel with text
        // only.
        if (null != this.question) _os.write(this.question, 0);
        if (null != this.text) _os.write(this.text, 1);
    }

    /**
     * Shared prototype that tells the stream to decode tag 0 as a Question.
     */
    static public Question cache_question = new Question();

    @Override
    public void readFrom(JceInputStream _is) {
        this.question = (Question) _is.read(cache_question, 0, false);
        this.text = _is.readString(1, false);
    }

}
