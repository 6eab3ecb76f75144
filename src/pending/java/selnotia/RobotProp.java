package selnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import jce.JceInputStream;
import jce.JceOutputStream;

/**
 * Five ints (fields 0 to 4) are always written, even when zero. They are followed by lang and
 * region (fields 5 and 6), which are written only when non-null. readFrom and writeTo must keep
 * the same numbers and order.
 */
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
     * Each shorter constructor fills the remaining ints with 0 and the strings with "". For
     * example, RobotProp(1, 2) gives status, type and subType 0, and lang and region "".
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
        // Each int read passes the field's current value. On a fresh instance that value is 0
        // unless a constructor set it.
        this.access = jceInputStream.e(this.access, 0, false);
        this.teenMode = jceInputStream.e(this.teenMode, 1, false);
        this.status = jceInputStream.e(this.status, 2, false);
        this.type = jceInputStream.e(this.type, 3, false);
        this.subType = jceInputStream.e(this.subType, 4, false);
        this.lang = jceInputStream.y(5, false);
        this.region = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.access, 0);
        jceOutputStream.i(this.teenMode, 1);
        jceOutputStream.i(this.status, 2);
        jceOutputStream.i(this.type, 3);
        jceOutputStream.i(this.subType, 4);
        // Strings left null are omitted from the output rather than written as empty.
        if (this.lang != null) {
            jceOutputStream.m(this.lang, 5);
        }
        if (this.region != null) {
            jceOutputStream.m(this.region, 6);
        }
    }
}
