/*
 * Struct of an int ID, a text string and a list of option strings at tags 0, 1 and 2. readFrom
 * decodes the list against the static cache_options prototype. writeTo omits text or options when
 * null and always writes ID.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class Question extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int ID = 0;
    @Nullable
    public String text = "";
    @Nullable
    public ArrayList<String> options = null;

    public Question() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        ID = inputStream.read(ID, 0, false);
        text = inputStream.readString(1, false);
        // The raw ArrayList result is cast to a list of String, relying on the string sample
        // inside cache_options to steer element decoding.
        options = (ArrayList) inputStream.read(cache_options, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(ID, 0);
        if (text != null) {
            outputStream.write(text, 1);
        }
        if (options != null) {
            outputStream.write(options, 2);
        }
    }

    public Question(int ID) {
        // Options default to null here, so a Question built from an ID alone writes no tag 2 at
        // all.
        this.text = "";
        this.options = null;
        this.ID = ID;
    }

    public Question(int ID, String text) {
        this.options = null;
        this.ID = ID;
        this.text = text;
    }

    public Question(int ID, String text, ArrayList<String> options) {
        this.ID = ID;
        this.text = text;
        this.options = options;
    }

    public static ArrayList<String> cache_options;

    // Sample element so the decoder knows the list's element type
    static {
        cache_options = new ArrayList<>();
        cache_options.add("");
    }
}
