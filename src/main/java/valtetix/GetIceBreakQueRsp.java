/*
 * Response holding a list of Question objects at JCE tag 0; the list is omitted on write when
 * null.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetIceBreakQueRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<Question> questions;

    public GetIceBreakQueRsp() {
        this.questions = null;
    }

    public GetIceBreakQueRsp(ArrayList<Question> questions) {
        this.questions = questions;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.questions) _os.write(this.questions, 0);
    }

    /**
     * A one-element list with an empty Question, shared by every instance, that tells the stream
     * the element type when decoding tag 0.
     */
    static public ArrayList<Question> cache_questions;

    static {
        cache_questions = new ArrayList();
        Question question = new Question();
        cache_questions.add(question);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The stream's result is cast to a raw ArrayList, and the elements are Question instances
        // decoded according to the sample.
        this.questions = (ArrayList) _is.read(cache_questions, 0, false);
    }

}
