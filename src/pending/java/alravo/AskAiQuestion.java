package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import y8.c_2;
import y8.d_2;

/**
 * Question message holding a type, the question text and a tag list. Setting strQuestion or
 * vecTags to null leaves that field out of writeTo.
 */
public final class AskAiQuestion extends JceStruct {

    public static int cache_eType;
    private static final long serialVersionUID = 0L;
    public static ArrayList<Tag> cache_vecTags;
    public int eType = 0;
    @Nullable
    public String strQuestion = "";
    @Nullable
    public ArrayList<Tag> vecTags = null;

    static {
        // One default Tag, built once for the class and shared by every readFrom call.
        cache_vecTags = new ArrayList<Tag>();
        cache_vecTags.add(new Tag());
    }

    public AskAiQuestion() {
    }

    public AskAiQuestion(int eType) {
        this.strQuestion = "";
        this.vecTags = null;
        this.eType = eType;
    }

    public AskAiQuestion(int eType, String strQuestion) {
        this.vecTags = null;
        this.eType = eType;
        this.strQuestion = strQuestion;
    }

    public AskAiQuestion(int eType, String strQuestion, ArrayList<Tag> vecTags) {
        this.eType = eType;
        this.strQuestion = strQuestion;
        this.vecTags = vecTags;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Field numbers 0 to 2 match those in writeTo; keep both methods in step when adding a
        // field.
        this.eType = jceInputStream.e(this.eType, 0, false);
        this.strQuestion = jceInputStream.y(1, false);
        this.vecTags = (ArrayList) jceInputStream.h(cache_vecTags, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.eType, 0);
        String strQuestion = this.strQuestion;
        if (strQuestion != null) {
            jceOutputStream.m(strQuestion, 1);
        }
        ArrayList<Tag> vecTags = this.vecTags;
        if (vecTags != null) {
            jceOutputStream.n(vecTags, 2);
        }
    }
}
