/*
 * Carries the full list of the user's group IDs as strings on JCE tag 0; cache_groupList, seeded
 * with one empty string at class load, is the template readFrom uses for the element type.
 */
package zenribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MyGroupList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_groupList = new ArrayList();

    static {
        cache_groupList.add("");
    }

    /**
     * 全部群列表 字符串
     */
    @Nullable
    public ArrayList<String> groupList = null;

    public MyGroupList() {
    }

    @Override
    public void writeTo(JceOutputStream ajce) {
        if (this.groupList != null) {
            ajce.write(this.groupList, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream ajce) {
        // Unchecked cast of the decoded list; with the required flag false, a missing tag 0 does
        // not throw.
        this.groupList = (ArrayList<String>) ajce.read(cache_groupList, 0, false);
    }

    public MyGroupList(ArrayList<String> groupList) {
        this.groupList = groupList;
    }

}
