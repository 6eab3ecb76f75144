/*
 * Holds an id string and a name string on JCE tags 0 and 1. AiBasicInfo and ChatGroupBasicInfo
 * embed it as a nested struct.
 */
package ixraria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Creator extends JceStruct {

    private static final long serialVersionUID = 0L;

    public Creator() {

    }

    public Creator(String id) {
        this.id = id;
    }

    public Creator(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Nullable
    public String id = "";
    @Nullable
    public String name = "";

    @Override
    public void writeTo(JceOutputStream _os) {
        // Both fields default to "" and are emitted unless set to null, in which case their tag is
        // left out.
        if (null != id) {
            _os.write(id, 0);
        }
        if (null != name) {
            _os.write(name, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        id = _is.readString(0, false);
        name = _is.readString(1, false);
    }
}
