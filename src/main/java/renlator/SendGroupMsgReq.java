/*
 * Carries a request to post a message to a group and encodes it in Jce form under tags 0 to 7:
 * group and sender ids, a random number, a flag, the message bodies, the at-mention list, custom
 * data and a list of strings. The constructors fill a growing prefix of those fields in
 * declaration order and leave the rest at their defaults, so the lists start null unless passed.
 * readFrom and writeTo share one tag per field, and three static one-element lists give the reader
 * the element type of each list field.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 发送群消息的请求
public final class SendGroupMsgReq extends JceStruct {
    /**
     * 发送的群组
     */
    @Nullable
    public String GroupId = "";
    /**
     * 消息发送方帐号
     */
    @Nullable
    public String From_Account = "";
    /**
     * 消息随机数
     */
    public long Random = 0L;
    /**
     * Sent as-is under tag 3; nothing here checks its range, so 0 is what goes out when it is
     * never set.
     */
    public int OnlineOnlyFlag = 0;
    /**
     * 消息内容
     */
    @Nullable
    public ArrayList<syvezo.MsgBody> MsgBody = null;
    /**
     * 需@ 的对象列表
     */
    @Nullable
    public ArrayList<syvezo.GroupAtInfo> GroupAtInfo = null;
    /**
     * 消息自定义数据
     */
    @Nullable
    public String CloudCustomData = "";
    /**
     * Tag 7; starts null, so it is left out of the output until a list is assigned.
     */
    @Nullable
    public ArrayList<String> ForbidCallbackControl = null;
    private static final long serialVersionUID = 0L;

    public SendGroupMsgReq() {

    }

    public SendGroupMsgReq(String GroupId) {
        this.GroupId = GroupId;
    }

    public SendGroupMsgReq(String GroupId, String From_Account) {
        this.GroupId = GroupId;
        this.From_Account = From_Account;
    }

    public SendGroupMsgReq(String GroupId, String From_Account, long Random) {
        this.GroupId = GroupId;
        this.From_Account = From_Account;
        this.Random = Random;
    }

    public SendGroupMsgReq(String GroupId, String From_Account, long Random, int OnlineOnlyFlag) {
        this.GroupId = GroupId;
        this.From_Account = From_Account;
        this.Random = Random;
        this.OnlineOnlyFlag = OnlineOnlyFlag;
    }

    public SendGroupMsgReq(String GroupId, String From_Account, long Random, int OnlineOnlyFlag, ArrayList<syvezo.MsgBody> MsgBody) {
        this.GroupId = GroupId;
        this.From_Account = From_Account;
        this.Random = Random;
        this.OnlineOnlyFlag = OnlineOnlyFlag;
        this.MsgBody = MsgBody;
    }

    public SendGroupMsgReq(String GroupId, String From_Account, long Random, int OnlineOnlyFlag, ArrayList<syvezo.MsgBody> MsgBody, ArrayList<syvezo.GroupAtInfo> GroupAtInfo) {
        this.GroupId = GroupId;
        this.From_Account = From_Account;
        this.Random = Random;
        this.OnlineOnlyFlag = OnlineOnlyFlag;
        this.MsgBody = MsgBody;
        this.GroupAtInfo = GroupAtInfo;
    }

    public SendGroupMsgReq(String GroupId, String From_Account, long Random, int OnlineOnlyFlag, ArrayList<syvezo.MsgBody> MsgBody, ArrayList<syvezo.GroupAtInfo> GroupAtInfo, String CloudCustomData) {
        this.GroupId = GroupId;
        this.From_Account = From_Account;
        this.Random = Random;
        this.OnlineOnlyFlag = OnlineOnlyFlag;
        this.MsgBody = MsgBody;
        this.GroupAtInfo = GroupAtInfo;
        this.CloudCustomData = CloudCustomData;
    }

    /**
     * The only constructor that sets every field; the lists are stored by reference, so later
     * changes to the caller's lists show up in what writeTo sends.
     */
    public SendGroupMsgReq(String GroupId, String From_Account, long Random, int OnlineOnlyFlag, ArrayList<syvezo.MsgBody> MsgBody, ArrayList<syvezo.GroupAtInfo> GroupAtInfo, String CloudCustomData, ArrayList<String> ForbidCallbackControl) {
        this.GroupId = GroupId;
        this.From_Account = From_Account;
        this.Random = Random;
        this.OnlineOnlyFlag = OnlineOnlyFlag;
        this.MsgBody = MsgBody;
        this.GroupAtInfo = GroupAtInfo;
        this.CloudCustomData = CloudCustomData;
        this.ForbidCallbackControl = ForbidCallbackControl;
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // Tags are read in ascending order 0 to 7, matching writeTo; every read is optional, so a
        // payload lacking tag 6 or 7 still decodes.
        this.GroupId = jis.readString(0, false);
        this.From_Account = jis.readString(1, false);
        this.Random = jis.read(this.Random, 2, false);
        this.OnlineOnlyFlag = jis.read(this.OnlineOnlyFlag, 3, false);
        // Each list read takes a static cache list as its type template; the cast is unchecked and
        // relies on that template's element type.
        this.MsgBody = (ArrayList<syvezo.MsgBody>) jis.read(cache_MsgBody, 4, false);
        this.GroupAtInfo = (ArrayList<syvezo.GroupAtInfo>) jis.read(cache_GroupAtInfo, 5, false);
        this.CloudCustomData = jis.readString(6, false);
        this.ForbidCallbackControl = (ArrayList<String>) jis.read(cache_ForbidCallbackControl, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        if (null != this.GroupId) {
            jos.write(this.GroupId, 0);
        }
        if (null != this.From_Account) {
            jos.write(this.From_Account, 1);
        }
        // Random and OnlineOnlyFlag are primitives and are written every time, even when 0.
        jos.write(this.Random, 2);
        jos.write(this.OnlineOnlyFlag, 3);
        if (null != this.MsgBody) {
            jos.write(this.MsgBody, 4);
        }
        if (null != this.GroupAtInfo) {
            jos.write(this.GroupAtInfo, 5);
        }
        if (null != this.CloudCustomData) {
            jos.write(this.CloudCustomData, 6);
        }
        if (null != this.ForbidCallbackControl) {
            jos.write(this.ForbidCallbackControl, 7);
        }
    }

    /**
     * Holds one empty MsgBody so the reader knows how to decode each element of tag 4; it is
     * shared by all instances and must not be emptied.
     */
    public static ArrayList<syvezo.MsgBody> cache_MsgBody = new ArrayList<syvezo.MsgBody>();

    static {
        syvezo.MsgBody tmp = new syvezo.MsgBody();
        cache_MsgBody.add(tmp);
    }

    public static ArrayList<syvezo.GroupAtInfo> cache_GroupAtInfo = new ArrayList<syvezo.GroupAtInfo>();

    static {
        syvezo.GroupAtInfo tmp = new syvezo.GroupAtInfo();
        cache_GroupAtInfo.add(tmp);
    }

    /**
     * Its one empty string marks tag 7 as a list of strings for the reader.
     */
    public static ArrayList<String> cache_ForbidCallbackControl = new ArrayList<String>();

    static {
        String tmp = "";
        cache_ForbidCallbackControl.add(tmp);
    }

}
