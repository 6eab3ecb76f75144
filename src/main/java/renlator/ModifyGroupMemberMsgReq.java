/*
 * Carries a request to change a group message, found by group id and sequence number, and converts
 * its four fields to and from Jce binary form under tags 0 to 3, which readFrom and writeTo must
 * keep in step.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 群成员修改消息
public final class ModifyGroupMemberMsgReq extends JceStruct {
    @Nullable
    public String GroupId = "";
    public long MsgSeq = 0L;
    // 消息内容
    @Nullable
    public ArrayList<syvezo.MsgBody> MsgBody = null;
    @Nullable
    public String CloudCustomData = "";
    private static final long serialVersionUID = 0L;

    public ModifyGroupMemberMsgReq() {

    }

    public ModifyGroupMemberMsgReq(String GroupId) {
        this.GroupId = GroupId;
    }

    public ModifyGroupMemberMsgReq(String GroupId, long MsgSeq) {
        this.GroupId = GroupId;
        this.MsgSeq = MsgSeq;
    }

    public ModifyGroupMemberMsgReq(String GroupId, long MsgSeq, ArrayList<syvezo.MsgBody> MsgBody) {
        this.GroupId = GroupId;
        this.MsgSeq = MsgSeq;
        this.MsgBody = MsgBody;
    }

    public ModifyGroupMemberMsgReq(String GroupId, long MsgSeq, ArrayList<syvezo.MsgBody> MsgBody, String CloudCustomData) {
        this.GroupId = GroupId;
        this.MsgSeq = MsgSeq;
        this.MsgBody = MsgBody;
        this.CloudCustomData = CloudCustomData;
    }

    @Override
    public void readFrom(JceInputStream jis) {
        this.GroupId = jis.readString(0, false);
        // Reads are optional; passing the current MsgSeq as the fallback keeps 0 on a fresh object
        // when tag 1 is absent.
        this.MsgSeq = jis.read(this.MsgSeq, 1, false);
        this.MsgBody = (ArrayList<syvezo.MsgBody>) jis.read(cache_MsgBody, 2, false);
        this.CloudCustomData = jis.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // Null strings and the null list are skipped rather than written; MsgSeq is always
        // written.
        if (null != this.GroupId) {
            jos.write(this.GroupId, 0);
        }
        jos.write(this.MsgSeq, 1);
        if (null != this.MsgBody) {
            jos.write(this.MsgBody, 2);
        }
        if (null != this.CloudCustomData) {
            jos.write(this.CloudCustomData, 3);
        }
    }

    /**
     * The single empty element in cache_MsgBody tells the reader which type to build for each
     * element of tag 2.
     */
    public static ArrayList<syvezo.MsgBody> cache_MsgBody = new ArrayList<syvezo.MsgBody>();

    static {
        syvezo.MsgBody tmp = new syvezo.MsgBody();
        cache_MsgBody.add(tmp);
    }

}
