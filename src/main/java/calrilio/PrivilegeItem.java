/*
 * Wraps a single int privilege value as tag 0 of a JCE struct. writeTo always emits it, and
 * readFrom passes the current value in as the fallback used when tag 0 is absent from the stream.
 */
package calrilio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(JceInputStream is) {
        this.privilege = is.read(this.privilege, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.privilege, 0);
    }
}
