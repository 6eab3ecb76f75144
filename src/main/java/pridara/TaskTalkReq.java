/*
 * Builds a talk request that names the robot by a string id, carries the dialog list and embeds a
 * ReqBase header, as a JCE structure on tags 0 to 2. The nested ReqBase is encoded by its own
 * writeTo and decoded through the cache_stReqBase template, so ReqBase's tags travel inside tag 2.
 * Every field is optional on the wire: null fields are skipped when writing and come back null
 * when missing on read.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import cyribex.ChatDialog;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TaskTalkReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * The static block adds one ChatDialog so the reader has a first element to use as the pattern
     * for tag 1.
     */
    public static ArrayList<ChatDialog> cache_vecDialogs = new ArrayList<>();
    /**
     * ai机器人ID
     */
    @Nullable
    public java.lang.String strRobotId = "";
    @Nullable
    public java.util.ArrayList<ChatDialog> vecDialogs = null;
    /**
     * Request header carrying the token and signature. It stays null unless the three-argument
     * constructor or readFrom sets it, and while null it is left out of the output.
     */
    @Nullable
    public pridara.ReqBase stReqBase = null;

    static {
        cache_vecDialogs.add(new ChatDialog());
    }

    public TaskTalkReq() {
    }

    public TaskTalkReq(java.lang.String strRobotId) {
        this.strRobotId = strRobotId;
    }

    public TaskTalkReq(java.lang.String strRobotId, java.util.ArrayList<ChatDialog> vecDialogs) {
        this.strRobotId = strRobotId;
        this.vecDialogs = vecDialogs;
    }

    public TaskTalkReq(java.lang.String strRobotId, java.util.ArrayList<ChatDialog> vecDialogs, pridara.ReqBase stReqBase) {
        this.strRobotId = strRobotId;
        this.vecDialogs = vecDialogs;
        this.stReqBase = stReqBase;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRobotId = jceInputStream.readString(0, false);
        this.vecDialogs = (java.util.ArrayList<ChatDialog>) jceInputStream.read(cache_vecDialogs, 1, false);
        this.stReqBase = (pridara.ReqBase) jceInputStream.read(cache_stReqBase, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRobotId != null) {
            jceOutputStream.write(this.strRobotId, 0);
        }
        if (this.vecDialogs != null) {
            jceOutputStream.write(this.vecDialogs, 1);
        }
        if (this.stReqBase != null) {
            jceOutputStream.write(this.stReqBase, 2);
        }
    }
    /**
     * Declared after the methods but initialized when the class loads, so it is ready before
     * readFrom can run.
     */
    public static pridara.ReqBase cache_stReqBase = new pridara.ReqBase();
}
