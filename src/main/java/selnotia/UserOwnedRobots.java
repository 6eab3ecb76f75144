/*
 * Carries a list of robot id strings as JCE tag 0. The static list holding one empty string serves
 * readFrom as the template that makes the reader decode each element as a string; writeTo leaves
 * tag 0 out when the list is null, as it is after the no-argument constructor.
 */
package selnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserOwnedRobots extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<String> vecRobotIds;
    public static ArrayList<String> cache_vecRobotIds;

    static {
        cache_vecRobotIds = new ArrayList<>();
        cache_vecRobotIds.add("");
    }

    public UserOwnedRobots() {
        this.vecRobotIds = null;
    }

    public UserOwnedRobots(ArrayList<String> vecRobotIds) {
        this.vecRobotIds = vecRobotIds;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecRobotIds = (ArrayList) jceInputStream.read(cache_vecRobotIds, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecRobotIds != null) {
            jceOutputStream.write(this.vecRobotIds, 0);
        }
    }
}
