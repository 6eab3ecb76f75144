/*
 * Holds one tag name string at JCE tag 0; writeTo skips it when null, and readFrom accepts a
 * stream without it.
 */
package cyribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Character extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTagName = "";

    public Character() {
    }

    public Character(String strTagName) {
        this.strTagName = strTagName;
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.strTagName) {
            outputStream.write(this.strTagName, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // If tag 0 is missing, strTagName becomes null, so callers should expect null as well as
        // empty.
        this.strTagName = inputStream.readString(0, false);
    }
}
