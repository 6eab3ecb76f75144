/*
 * Carries the fields of a group message event as a JCE struct. writeTo encodes each field under a
 * fixed numeric tag, and readFrom decodes the same tags back into the public fields. The tag
 * numbers, not the field names, are what pair the two methods, so a field's tag must match on both
 * sides and for every peer that exchanges this struct. The two list fields decode through static
 * one-element template lists that tell the stream which element type to build. Each constructor
 * fills a leading run of fields from its arguments and sets the rest to defaults.
 */
package syvezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Every field is optional on the wire. Each read passes false for the required flag, so a sender
 * may leave out any tag without readFrom throwing.
 */
public final class GroupSendMsgAfterCallBackReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Strings start as empty strings but the two lists start as null. A freshly built instance
     * therefore writes tags 0 to 8, 10 and 11, and leaves out tags 9 and 12.
     */
    public GroupSendMsgAfterCallBackReq() {
        CallbackCommand = "";

        GroupId = "";

        Type = "";

        From_Account = "";

        Operator_Account = "";

        Random = 0;

        MsgSeq = 0;

        MsgTime = 0;

        OnlineOnlyFlag = 0;

        MsgBody = null;

        CloudCustomData = "";

        EventTime = 0;

        GroupAtInfo = null;

    }

    @Nullable
    public String CallbackCommand;
    @Nullable
    public String GroupId;
    @Nullable
    public String Type;
    @Nullable
    public String From_Account;
    @Nullable
    public String Operator_Account;
    public long Random;
    public int MsgSeq;
    public int MsgTime;
    public int OnlineOnlyFlag;
    /**
     * Null means tag 9 is not written at all. An empty list is still written, as a list of length
     * zero.
     */
    @Nullable
    public ArrayList<MsgBody> MsgBody;
    @Nullable
    public String CloudCustomData;
    public long EventTime;
    @Nullable
    public ArrayList<GroupAtInfo> GroupAtInfo;

    /**
     * Writes fields in rising tag order, 0 through 12. Reference fields are skipped when null, so
     * null and "" differ on the wire: null leaves the tag out and a reader gets null for it, while
     * "" is sent and read back as "".
     */
    public void writeTo(JceOutputStream jce) {
        if (null != this.CallbackCommand) {
            jce.write(this.CallbackCommand, 0);
        }

        if (null != this.GroupId) {
            jce.write(this.GroupId, 1);
        }

        if (null != this.Type) {
            jce.write(this.Type, 2);
        }

        if (null != this.From_Account) {
            jce.write(this.From_Account, 3);
        }

        if (null != this.Operator_Account) {
            jce.write(this.Operator_Account, 4);
        }

        // Random, MsgSeq, MsgTime and OnlineOnlyFlag are primitives and cannot be null, so their
        // tags appear in every encoding, even when the value is zero.
        jce.write(this.Random, 5);

        jce.write(this.MsgSeq, 6);

        jce.write(this.MsgTime, 7);

        jce.write(this.OnlineOnlyFlag, 8);

        if (null != this.MsgBody) {
            jce.write(this.MsgBody, 9);
        }

        if (null != this.CloudCustomData) {
            jce.write(this.CloudCustomData, 10);
        }

        jce.write(this.EventTime, 11);

        if (null != this.GroupAtInfo) {
            jce.write(this.GroupAtInfo, 12);
        }

    }

    /**
     * Reads tags in the same rising order that writeTo emits them. A string whose tag is missing
     * comes back as null, replacing the constructor's "". Each primitive read gets the field's
     * current value as its fallback, so an absent numeric tag keeps what the object already held,
     * for example 0 after the no-argument constructor.
     */
    public void readFrom(JceInputStream jce) {
        this.CallbackCommand = jce.readString(0, false);

        this.GroupId = jce.readString(1, false);

        this.Type = jce.readString(2, false);

        this.From_Account = jce.readString(3, false);

        this.Operator_Account = jce.readString(4, false);

        this.Random = jce.read(this.Random, 5, false);

        this.MsgSeq = jce.read(this.MsgSeq, 6, false);

        this.MsgTime = jce.read(this.MsgTime, 7, false);

        this.OnlineOnlyFlag = jce.read(this.OnlineOnlyFlag, 8, false);

        // The static template list is passed in, not the field. Its single MsgBody tells the
        // stream which element type to decode. The field receives the list the stream returns, or
        // null when tag 9 is missing. The unchecked cast relies on the template's element type.
        this.MsgBody = (ArrayList<MsgBody>) jce.read(GroupSendMsgAfterCallBackReq.cache_MsgBody, 9, false);

        this.CloudCustomData = jce.readString(10, false);

        this.EventTime = jce.read(this.EventTime, 11, false);

        // Same scheme for tag 12 with the GroupAtInfo template. A missing tag sets GroupAtInfo to
        // null even if it held a list before the call.
        this.GroupAtInfo = (ArrayList<GroupAtInfo>) jce.read(GroupSendMsgAfterCallBackReq.cache_GroupAtInfo, 12, false);

    }

    /**
     * Shared by every instance and every decode; readFrom only uses it as a template and never
     * stores it in a field.
     */
    static public ArrayList<MsgBody> cache_MsgBody;

    static public ArrayList<GroupAtInfo> cache_GroupAtInfo;

    static {
        // The template must not be empty, because the stream takes the element type from its first
        // entry.
        cache_MsgBody = new ArrayList<MsgBody>();
        cache_MsgBody.add(new MsgBody());
    }

    static {
        // Built the same way for tag 12, with one GroupAtInfo as the element template. Static
        // blocks run once at class load, before any readFrom can use them.
        cache_GroupAtInfo = new ArrayList<GroupAtInfo>();
        cache_GroupAtInfo.add(new GroupAtInfo());
    }

    /**
     * Each further constructor takes one more leading field, in tag order, and gives the rest the
     * same defaults as the no-argument constructor. Passing null here makes writeTo leave out tag
     * 0, whereas the default "" is written.
     */
    public GroupSendMsgAfterCallBackReq(String CallbackCommand) {
        this.GroupId = "";

        this.Type = "";

        this.From_Account = "";

        this.Operator_Account = "";

        this.Random = 0;

        this.MsgSeq = 0;

        this.MsgTime = 0;

        this.OnlineOnlyFlag = 0;

        this.MsgBody = null;

        this.CloudCustomData = "";

        this.EventTime = 0;

        this.GroupAtInfo = null;

        this.CallbackCommand = CallbackCommand;

    }

    /**
     * Example: new GroupSendMsgAfterCallBackReq(cmd, gid) leaves Type, both account strings and
     * CloudCustomData as "", all numbers at 0 and both lists null. writeTo then emits tags 0 to 8,
     * 10 and 11.
     */
    public GroupSendMsgAfterCallBackReq(String CallbackCommand, String GroupId) {
        this.Type = "";

        this.From_Account = "";

        this.Operator_Account = "";

        this.Random = 0;

        this.MsgSeq = 0;

        this.MsgTime = 0;

        this.OnlineOnlyFlag = 0;

        this.MsgBody = null;

        this.CloudCustomData = "";

        this.EventTime = 0;

        this.GroupAtInfo = null;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

    }

    public GroupSendMsgAfterCallBackReq(String CallbackCommand, String GroupId, String Type) {
        this.From_Account = "";

        this.Operator_Account = "";

        this.Random = 0;

        this.MsgSeq = 0;

        this.MsgTime = 0;

        this.OnlineOnlyFlag = 0;

        this.MsgBody = null;

        this.CloudCustomData = "";

        this.EventTime = 0;

        this.GroupAtInfo = null;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

    }

    public GroupSendMsgAfterCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account) {
        this.Operator_Account = "";

        this.Random = 0;

        this.MsgSeq = 0;

        this.MsgTime = 0;

        this.OnlineOnlyFlag = 0;

        this.MsgBody = null;

        this.CloudCustomData = "";

        this.EventTime = 0;

        this.GroupAtInfo = null;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

    }

    public GroupSendMsgAfterCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account) {
        this.Random = 0;

        this.MsgSeq = 0;

        this.MsgTime = 0;

        this.OnlineOnlyFlag = 0;

        this.MsgBody = null;

        this.CloudCustomData = "";

        this.EventTime = 0;

        this.GroupAtInfo = null;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

    }

    public GroupSendMsgAfterCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account, long Random) {
        this.MsgSeq = 0;

        this.MsgTime = 0;

        this.OnlineOnlyFlag = 0;

        this.MsgBody = null;

        this.CloudCustomData = "";

        this.EventTime = 0;

        this.GroupAtInfo = null;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

        this.Random = Random;

    }

    public GroupSendMsgAfterCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account, long Random, int MsgSeq) {
        this.MsgTime = 0;

        this.OnlineOnlyFlag = 0;

        this.MsgBody = null;

        this.CloudCustomData = "";

        this.EventTime = 0;

        this.GroupAtInfo = null;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

        this.Random = Random;

        this.MsgSeq = MsgSeq;

    }

    public GroupSendMsgAfterCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account, long Random, int MsgSeq, int MsgTime) {
        this.OnlineOnlyFlag = 0;

        this.MsgBody = null;

        this.CloudCustomData = "";

        this.EventTime = 0;

        this.GroupAtInfo = null;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

        this.Random = Random;

        this.MsgSeq = MsgSeq;

        this.MsgTime = MsgTime;

    }

    public GroupSendMsgAfterCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account, long Random, int MsgSeq, int MsgTime, int OnlineOnlyFlag) {
        this.MsgBody = null;

        this.CloudCustomData = "";

        this.EventTime = 0;

        this.GroupAtInfo = null;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

        this.Random = Random;

        this.MsgSeq = MsgSeq;

        this.MsgTime = MsgTime;

        this.OnlineOnlyFlag = OnlineOnlyFlag;

    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in what
     * writeTo encodes.
     */
    public GroupSendMsgAfterCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account, long Random, int MsgSeq, int MsgTime, int OnlineOnlyFlag, ArrayList<MsgBody> MsgBody) {
        this.CloudCustomData = "";

        this.EventTime = 0;

        this.GroupAtInfo = null;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

        this.Random = Random;

        this.MsgSeq = MsgSeq;

        this.MsgTime = MsgTime;

        this.OnlineOnlyFlag = OnlineOnlyFlag;

        this.MsgBody = MsgBody;

    }

    public GroupSendMsgAfterCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account, long Random, int MsgSeq, int MsgTime, int OnlineOnlyFlag, ArrayList<MsgBody> MsgBody, String CloudCustomData) {
        this.EventTime = 0;

        this.GroupAtInfo = null;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

        this.Random = Random;

        this.MsgSeq = MsgSeq;

        this.MsgTime = MsgTime;

        this.OnlineOnlyFlag = OnlineOnlyFlag;

        this.MsgBody = MsgBody;

        this.CloudCustomData = CloudCustomData;

    }

    public GroupSendMsgAfterCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account, long Random, int MsgSeq, int MsgTime, int OnlineOnlyFlag, ArrayList<MsgBody> MsgBody, String CloudCustomData, long EventTime) {
        this.GroupAtInfo = null;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

        this.Random = Random;

        this.MsgSeq = MsgSeq;

        this.MsgTime = MsgTime;

        this.OnlineOnlyFlag = OnlineOnlyFlag;

        this.MsgBody = MsgBody;

        this.CloudCustomData = CloudCustomData;

        this.EventTime = EventTime;

    }

    /**
     * Sets every field, including GroupAtInfo, and applies no defaults. Any null string or list
     * passed in is left out by writeTo.
     */
    public GroupSendMsgAfterCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account, long Random, int MsgSeq, int MsgTime, int OnlineOnlyFlag, ArrayList<MsgBody> MsgBody, String CloudCustomData, long EventTime, ArrayList<GroupAtInfo> GroupAtInfo) {
        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

        this.Random = Random;

        this.MsgSeq = MsgSeq;

        this.MsgTime = MsgTime;

        this.OnlineOnlyFlag = OnlineOnlyFlag;

        this.MsgBody = MsgBody;

        this.CloudCustomData = CloudCustomData;

        this.EventTime = EventTime;

        this.GroupAtInfo = GroupAtInfo;

    }

}
