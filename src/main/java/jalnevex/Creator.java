/*
 * Pairs a string id with a name and encodes them as JCE tags 0 and 1. The default constructor sets
 * both to empty strings. writeTo skips any field that is null, so that field shows up as an absent
 * tag when read back.
 */
package jalnevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Creator extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String id;
    @Nullable
    public String name;

    public Creator() {
        this.id = "";
        this.name = "";
    }

    public Creator(String id) {
        this.name = "";
        this.id = id;
    }

    public Creator(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // These reads replace the fields with the reader's results instead of keeping the
        // constructor's empty strings.
        this.id = jceInputStream.readString(0, false);
        this.name = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String id = this.id;
        if (id != null) {
            jceOutputStream.write(id, 0);
        }
        String name = this.name;
        if (name != null) {
            jceOutputStream.write(name, 1);
        }
    }
}
