package calrilio;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class PrivilegeItem extends JceStruct {

    public static int cache_privilege;
    private static final long serialVersionUID = 0L;
    public int privilege;

    public PrivilegeItem() {

    }

    public PrivilegeItem(int privilege) {
        this.privilege = privilege;
    }

    @Override
    public void readFrom(c_2 is) {
        this.privilege = is.e(this.privilege, 0, false);
    }

    @Override
    public void writeTo(d_2 os) {
        // An int has no null case, so privilege is always written under field 0, even when it is
        // 0.
        os.i(this.privilege, 0);
    }
}
