/*
 * Carries a numeric robot id and a list of ChatDialog entries as a JCE structure on tags 0 and 1.
 * The id is always written, and the list is written only when it is not null. readFrom uses the
 * static one-item list as its element template.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import cyribex.ChatDialog;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TalkReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * The static block adds one ChatDialog because the reader takes the first item as the pattern
     * for each decoded dialog.
     */
    public static ArrayList<ChatDialog> cache_vecDialogs = new ArrayList<>();
    /**
     * ai机器人ID
     */
    public long lRobotId = 0L;
    @Nullable
    public java.util.ArrayList<ChatDialog> vecDialogs = null;

    static {
        cache_vecDialogs.add(new ChatDialog());
    }

    public TalkReq() {
    }

    public TalkReq(long lRobotId) {
        this.lRobotId = lRobotId;
    }

    public TalkReq(long lRobotId, java.util.ArrayList<ChatDialog> vecDialogs) {
        this.lRobotId = lRobotId;
        this.vecDialogs = vecDialogs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lRobotId = jceInputStream.read(this.lRobotId, 0, false);
        this.vecDialogs = (java.util.ArrayList<ChatDialog>) jceInputStream.read(cache_vecDialogs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRobotId, 0);
        if (this.vecDialogs != null) {
            jceOutputStream.write(this.vecDialogs, 1);
        }
    }

}
