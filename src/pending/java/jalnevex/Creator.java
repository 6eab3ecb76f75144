package jalnevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Here id is a string, unlike the long ids of the banner and position items. Tags 0 and 1 must
 * match between readFrom and writeTo.
 */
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
    public void readFrom(c_2 jceInputStream) {
        this.id = jceInputStream.y(0, false);
        this.name = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String id = this.id;
        // Only a null field is skipped. The "" defaults set by the constructors are still written.
        if (id != null) {
            jceOutputStream.m(id, 0);
        }
        String name = this.name;
        if (name != null) {
            jceOutputStream.m(name, 1);
        }
    }
}
