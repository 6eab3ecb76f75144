/*
 * Holds two prompt strings, strPrompt at tag 0 and strPostPrompt at tag 1, in a JCE struct. Both
 * are optional and are skipped on write when null.
 */
package cyribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Prompt extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPrompt = "";
    @Nullable
    public String strPostPrompt = "";

    public Prompt() {
    }

    public Prompt(String strPrompt) {
        this.strPrompt = strPrompt;
    }

    public Prompt(String strPrompt, String strPostPrompt) {
        this.strPrompt = strPrompt;
        this.strPostPrompt = strPostPrompt;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Tags are read in ascending order, matching writeTo; any tag that is absent leaves its
        // field null.
        this.strPrompt = inputStream.readString(0, false);
        this.strPostPrompt = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.strPrompt) {
            outputStream.write(this.strPrompt, 0);
        }

        // strPostPrompt may be written without strPrompt; the reader then gets null for tag 0 and
        // the value for tag 1.
        if (null != this.strPostPrompt) {
            outputStream.write(this.strPostPrompt, 1);
        }

    }
}
