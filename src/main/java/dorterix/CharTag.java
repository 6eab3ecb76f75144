/*
 * Wraps a single string under JCE tag 0. writeTo omits the tag when name is null, and readFrom
 * reads it as optional, so a stream without tag 0 does not throw.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CharTag extends JceStruct {

    @Nullable
    public String name = "";

    public CharTag() {

    }

    public CharTag(String name) {
        this.name = name;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (name != null) {
            jceOutputStream.write(name, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        name = jceInputStream.readString(0, false);
    }
    private static final long serialVersionUID = 0L;
}
