/*
 * Basic robot settings, a name with gender and access codes, encoded at tags 0, 1 and 2. Only name
 * can be absent on the wire; gender and access are always written and, on read, keep their current
 * value when their tag is missing.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RobotBase extends JceStruct {
    public static int cache_access;
    public static int cache_gender;
    private static final long serialVersionUID = 0;
    public int access = 0;
    @Nullable
    public String name = "";
    public int gender = 0;

    public RobotBase() {
    }

    public RobotBase(String name) {
        this.name = name;
    }

    public RobotBase(String name, int gender) {
        this.name = name;
        this.gender = gender;
    }

    /**
     * Parameters follow tag order rather than field declaration order, which lists access first.
     */
    public RobotBase(String name, int gender, int access) {
        this.name = name;
        this.gender = gender;
        this.access = access;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag 0 makes name null, not the empty default.
        this.name = jceInputStream.readString(0, false);
        this.gender = jceInputStream.read(this.gender, 1, false);
        this.access = jceInputStream.read(this.access, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String name = this.name;
        if (name != null) {
            jceOutputStream.write(name, 0);
        }
        jceOutputStream.write(this.gender, 1);
        jceOutputStream.write(this.access, 2);
    }
}
