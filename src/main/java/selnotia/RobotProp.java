/*
 * Describes a robot's settings as five int codes (access, teen mode, status, type, subtype) plus
 * language and region strings, encoded as JCE tags 0 through 6. The constructors fill fields left
 * to right and set each omitted int to 0 and each omitted string to empty. readFrom and writeTo
 * walk the tags in the same ascending order, and the tag numbers must stay in step between them
 * and with whoever reads the output.
 */
package selnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RobotProp extends JceStruct {

    public static int cache_access;
    public static int cache_status;
    public static int cache_subType;
    public static int cache_teenMode;
    public static int cache_type;
    private static final long serialVersionUID = 0L;
    public int access;
    public int teenMode;
    public int status;
    public int type;
    public int subType;
    @Nullable
    public String lang;
    @Nullable
    public String region;

    /**
     * Strings default to empty, not null, so a default object emits all seven tags.
     */
    public RobotProp() {
        this.access = 0;
        this.teenMode = 0;
        this.status = 0;
        this.type = 0;
        this.subType = 0;
        this.lang = "";
        this.region = "";
    }

    public RobotProp(int access) {
        this.access = access;
        this.teenMode = 0;
        this.status = 0;
        this.type = 0;
        this.subType = 0;
        this.lang = "";
        this.region = "";
    }

    /**
     * For example, new RobotProp(2, 1) gives access 2, teenMode 1, and 0 for status, type and
     * subType.
     */
    public RobotProp(int access, int teenMode) {
        this.access = access;
        this.teenMode = teenMode;
        this.status = 0;
        this.type = 0;
        this.subType = 0;
        this.lang = "";
        this.region = "";
    }

    public RobotProp(int access, int teenMode, int status) {
        this.access = access;
        this.teenMode = teenMode;
        this.status = status;
        this.type = 0;
        this.subType = 0;
        this.lang = "";
        this.region = "";
    }

    public RobotProp(int access, int teenMode, int status, int type) {
        this.access = access;
        this.teenMode = teenMode;
        this.status = status;
        this.type = type;
        this.subType = 0;
        this.lang = "";
        this.region = "";
    }

    public RobotProp(int access, int teenMode, int status, int type, int subType) {
        this.access = access;
        this.teenMode = teenMode;
        this.status = status;
        this.type = type;
        this.subType = subType;
        this.lang = "";
        this.region = "";
    }

    public RobotProp(int access, int teenMode, int status, int type, int subType, String lang) {
        this.access = access;
        this.teenMode = teenMode;
        this.status = status;
        this.type = type;
        this.subType = subType;
        this.lang = lang;
        this.region = "";
    }

    public RobotProp(int access, int teenMode, int status, int type, int subType, String lang, String region) {
        this.access = access;
        this.teenMode = teenMode;
        this.status = status;
        this.type = type;
        this.subType = subType;
        this.lang = lang;
        this.region = region;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read passes the field's current value as fallback: if a stream carries only
        // tags 0 and 5, status, type and subType keep whatever the object held before, 0 on a
        // fresh instance.
        this.access = jceInputStream.read(this.access, 0, false);
        this.teenMode = jceInputStream.read(this.teenMode, 1, false);
        this.status = jceInputStream.read(this.status, 2, false);
        this.type = jceInputStream.read(this.type, 3, false);
        this.subType = jceInputStream.read(this.subType, 4, false);
        // The string reads have no fallback argument, so lang and region do not keep earlier
        // values.
        this.lang = jceInputStream.readString(5, false);
        this.region = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.access, 0);
        jceOutputStream.write(this.teenMode, 1);
        jceOutputStream.write(this.status, 2);
        jceOutputStream.write(this.type, 3);
        jceOutputStream.write(this.subType, 4);
        // A null lang or region drops tag 5 or 6 from the output; the int tags are written
        // regardless.
        if (this.lang != null) {
            jceOutputStream.write(this.lang, 5);
        }
        if (this.region != null) {
            jceOutputStream.write(this.region, 6);
        }
    }
}
