/*
 * Describes one whitelist entry as a JCE struct: two long ids at tags 0 and 1, an int status at
 * tag 2 and an optional list of PrivilegeItem at tag 3. writeTo and readFrom walk the same tags in
 * ascending order, and the static sample list lets the reader decode list elements as
 * PrivilegeItem.
 */
package calrilio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WhiteListItem extends JceStruct {

    public static int cache_status;
    /**
     * Template list for decoding tag 3, shared by every instance; the static block adds one
     * PrivilegeItem so the reader knows the element type.
     */
    public static ArrayList<PrivilegeItem> cache_privilegeList = new ArrayList();
    private static final long serialVersionUID = 0L;
    public long uAppid;
    public long uid;
    public int status;
    @Nullable
    public ArrayList<PrivilegeItem> privilegeList;

    public WhiteListItem() {
        this.uAppid = 0L;
        this.uid = 0L;
        this.status = 0;
        this.privilegeList = null;
    }

    public WhiteListItem(long uAppid, long uid, int status, ArrayList<PrivilegeItem> privilegeList) {
        this.uAppid = uAppid;
        this.uid = uid;
        this.status = status;
        this.privilegeList = privilegeList;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.uAppid = is.read(this.uAppid, 0, false);
        this.uid = is.read(this.uid, 1, false);
        this.status = is.read(this.status, 2, false);
        this.privilegeList = (ArrayList) is.read(cache_privilegeList, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uAppid, 0);
        os.write(this.uid, 1);
        os.write(this.status, 2);
        // A null list leaves tag 3 out entirely, while the three numeric tags are always written,
        // so a default item still emits zeros at tags 0, 1 and 2.
        if (this.privilegeList != null) {
            os.write(this.privilegeList, 3);
        }
    }

    static {
        cache_privilegeList.add(new PrivilegeItem());
    }

    public WhiteListItem(long uAppid) {
        this.uid = 0L;
        this.status = 0;
        this.privilegeList = null;
        this.uAppid = uAppid;
    }

    public WhiteListItem(long uAppid, long uid) {
        this.status = 0;
        this.privilegeList = null;
        this.uAppid = uAppid;
        this.uid = uid;
    }

    public WhiteListItem(long uAppid, long uid, int status) {
        this.privilegeList = null;
        this.uAppid = uAppid;
        this.uid = uid;
        this.status = status;
    }
}
