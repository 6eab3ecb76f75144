/*
 * Lists the official members' robot ids as Longs under JCE tag 0, written only when the list is
 * non-null and read back with cache_robotIds as the element-type template.
 */
package zenribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 官方群成员
 */
public final class OfficialGroupMember extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_robotIds = new ArrayList();

    static {
        cache_robotIds.add(0L);
    }

    /**
     * 官方成员
     */
    @Nullable
    public ArrayList<Long> robotIds = null;

    public OfficialGroupMember() {
    }

    @Override
    public void writeTo(JceOutputStream ajce) {
        if (this.robotIds != null) {
            ajce.write(this.robotIds, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream ajce) {
        this.robotIds = (ArrayList<Long>) ajce.read(cache_robotIds, 0, false);
    }

    /**
     * The list reference is kept as given, so later changes by the caller are included in the next
     * writeTo.
     */
    public OfficialGroupMember(ArrayList<Long> robotIds) {
        this.robotIds = robotIds;
    }

}
