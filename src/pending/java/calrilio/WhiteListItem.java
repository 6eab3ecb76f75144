package calrilio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import y8.c_2;
import y8.d_2;

/**
 * Fields use numbers 0 to 3, the same in readFrom and writeTo; changing a number on one side means
 * changing it on the other.
 */
public final class WhiteListItem extends JceStruct {

    public static int cache_status;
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
    public void readFrom(c_2 is) {
        this.uAppid = is.f(this.uAppid, 0, false);
        this.uid = is.f(this.uid, 1, false);
        this.status = is.e(this.status, 2, false);
        this.privilegeList = (ArrayList) is.h(cache_privilegeList, 3, false);
    }

    @Override
    public void writeTo(d_2 os) {
        os.j(this.uAppid, 0);
        os.j(this.uid, 1);
        os.i(this.status, 2);
        // Only the list can be null and skipped; the three primitive fields are always written,
        // even at 0.
        if (this.privilegeList != null) {
            os.n(this.privilegeList, 3);
        }
    }

    static {
        // Seeds the shared list with one empty PrivilegeItem before any readFrom passes it on.
        cache_privilegeList.add(new PrivilegeItem());
    }

    /**
     * The shorter constructors set the remaining fields to the same 0 and null as the no-arg one.
     */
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
