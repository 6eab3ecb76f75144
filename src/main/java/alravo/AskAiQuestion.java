/*
 * Carries an int type code, a question string and an optional list of Tag values as a JCE struct
 * under tags 0, 1 and 2. writeTo encodes the fields and readFrom decodes them, both in ascending
 * tag order, which the JCE stream expects because it scans forward to each tag.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        // The current eType is passed as the default, so input without tag 0 leaves it unchanged.
        this.eType = jceInputStream.read(this.eType, 0, false);
        this.strQuestion = jceInputStream.readString(1, false);
        this.vecTags = (ArrayList) jceInputStream.read(cache_vecTags, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eType, 0);
        String strQuestion = this.strQuestion;
        // A null question is left out of the output, so on decode tag 1 is absent and readString
        // with required false gives null.
        if (strQuestion != null) {
            jceOutputStream.write(strQuestion, 1);
        }
        ArrayList<Tag> vecTags = this.vecTags;
        if (vecTags != null) {
            jceOutputStream.write(vecTags, 2);
        }
    }
}
