/*
 * Holds one text record as three strings mapped to JCE tags 0, 1 and 2, in the same order for
 * writeTo and readFrom. Fields start as empty strings, and each constructor sets a leading subset
 * of them and leaves the rest empty.
 */
package landelia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Document extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String textId = "";
    @Nullable
    public String text = "";
    @Nullable
    public String sessionId = "";

    public Document() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each field is replaced by the string read from its tag; the false flag marks the tag
        // optional, so a record missing one still decodes.
        this.textId = inputStream.readString(0, false);
        this.text = inputStream.readString(1, false);
        this.sessionId = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Null fields are skipped, so a null value is omitted from the output instead of written.
        String value = this.textId;
        if (value != null) {
            outputStream.write(value, 0);
        }

        value = this.text;
        if (value != null) {
            outputStream.write(value, 1);
        }

        value = this.sessionId;
        if (value != null) {
            outputStream.write(value, 2);
        }

    }

    public Document(String textId) {
        this.textId = textId;
    }

    public Document(String textId, String text) {
        this.textId = textId;
        this.text = text;
    }

    public Document(String textId, String text, String sessionId) {
        this.textId = textId;
        this.text = text;
        this.sessionId = sessionId;
    }
}
