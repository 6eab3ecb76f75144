/*
 * Wraps one url string under JCE tag 0; a null url is not written, and reading data without tag 0
 * sets url to null. UserCardDrawingResult groups these in lists.
 */
package selralix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Pic extends JceStruct {
    private static final long serialVersionUID = 0L;

    public Pic() {
    }

    public Pic(String str) {
        this.url = "";
        this.url = str;
    }

    @Nullable
    public String url = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.url = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.url;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }
}
