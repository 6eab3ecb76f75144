/*
 * Holds a question string (tag 0) and an optional list of string tags (tag 1). A static list
 * holding one empty string is built once at class load, and readFrom uses it to decode the list.
 */
package cyribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Question extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strQuestion = "";
    @Nullable
    public ArrayList<String> vecTags = null;

    public Question() {
    }

    public Question(String strQuestion) {
        this.strQuestion = strQuestion;
    }

    public Question(String strQuestion, ArrayList<String> vecTags) {
        this.strQuestion = strQuestion;
        this.vecTags = vecTags;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strQuestion = inputStream.readString(0, false);
        // The element in cache_vecTags tells the reader the list holds strings; if tag 1 is
        // absent, vecTags is left null.
        this.vecTags = (ArrayList) inputStream.read(cache_vecTags, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.strQuestion) {
            outputStream.write(this.strQuestion, 0);
        }

        if (null != this.vecTags) {
            outputStream.write(this.vecTags, 1);
        }

    }

    static {
        cache_vecTags = new ArrayList<>();
        // This empty string serves only as a sample of the element type for the list read at tag
        // 1.
        Question.cache_vecTags.add("");
    }

    public static ArrayList<String> cache_vecTags;
}
