/*
 * Encodes and decodes a group message event as a JCE struct, mapping the public fields to tags 0
 * to 10 in writeTo and readFrom. Compared with the after-send request in this package, it has
 * TopicId and lacks MsgSeq, MsgTime and GroupAtInfo. As a result its tags after 5 do not line up
 * with that struct: here OnlineOnlyFlag is tag 6 and MsgBody is tag 7. MsgBody decodes through a
 * static one-element template list. A chain of constructors fills a leading run of fields and
 * defaults the rest.
 */
package syvezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * All reads are optional, so any tag may be absent from the input without an error.
 */
public final class GroupSendMsgBeforeCallBackReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * TopicId defaults to "", so unlike MsgBody it is written even when never set. A default
     * instance writes every tag except 7.
     */
    public GroupSendMsgBeforeCallBackReq() {
        CallbackCommand = "";

        GroupId = "";

        Type = "";

        From_Account = "";

        Operator_Account = "";

        Random = 0;

        OnlineOnlyFlag = 0;

        MsgBody = null;

        CloudCustomData = "";

        TopicId = "";

        EventTime = 0;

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
    public int OnlineOnlyFlag;
    @Nullable
    public ArrayList<MsgBody> MsgBody;
    @Nullable
    public String CloudCustomData;
    /**
     * Tag 9. Null omits it from the output, while "" sends an empty string.
     */
    @Nullable
    public String TopicId;
    public long EventTime;

    /**
     * Emits tags in rising order, 0 to 10. Null references are skipped and primitives are always
     * written, so Random, OnlineOnlyFlag and EventTime appear in every encoding.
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

        jce.write(this.Random, 5);

        jce.write(this.OnlineOnlyFlag, 6);

        if (null != this.MsgBody) {
            jce.write(this.MsgBody, 7);
        }

        if (null != this.CloudCustomData) {
            jce.write(this.CloudCustomData, 8);
        }

        if (null != this.TopicId) {
            jce.write(this.TopicId, 9);
        }

        jce.write(this.EventTime, 10);

    }

    /**
     * Mirrors writeTo tag for tag. Absent string and list tags become null, overwriting any
     * earlier value. Absent numeric tags keep the field's current value, because that value is
     * passed in as the fallback.
     */
    public void readFrom(JceInputStream jce) {
        this.CallbackCommand = jce.readString(0, false);

        this.GroupId = jce.readString(1, false);

        this.Type = jce.readString(2, false);

        this.From_Account = jce.readString(3, false);

        this.Operator_Account = jce.readString(4, false);

        this.Random = jce.read(this.Random, 5, false);

        this.OnlineOnlyFlag = jce.read(this.OnlineOnlyFlag, 6, false);

        // The static template list supplies the element type for tag 7. The field gets the list
        // the stream returns, or null when tag 7 is missing, and the unchecked cast depends on the
        // template holding MsgBody.
        this.MsgBody = (ArrayList<MsgBody>) jce.read(GroupSendMsgBeforeCallBackReq.cache_MsgBody, 7, false);

        this.CloudCustomData = jce.readString(8, false);

        this.TopicId = jce.readString(9, false);

        // EventTime is the last tag. Input that lacks tag 10 leaves the field unchanged.
        this.EventTime = jce.read(this.EventTime, 10, false);

    }

    /**
     * A static template shared by every decode of tag 7; readFrom never stores it in a field.
     */
    static public ArrayList<MsgBody> cache_MsgBody;

    static {
        // Holds one element because the stream reads the element type from the first entry; an
        // empty template would carry no type.
        cache_MsgBody = new ArrayList<MsgBody>();
        cache_MsgBody.add(new MsgBody());
    }

    /**
     * Constructors add one argument at a time, in tag order, and any field not taken from the
     * arguments gets the no-argument defaults. A null CallbackCommand makes writeTo leave out tag
     * 0.
     */
    public GroupSendMsgBeforeCallBackReq(String CallbackCommand) {
        this.GroupId = "";

        this.Type = "";

        this.From_Account = "";

        this.Operator_Account = "";

        this.Random = 0;

        this.OnlineOnlyFlag = 0;

        this.MsgBody = null;

        this.CloudCustomData = "";

        this.TopicId = "";

        this.EventTime = 0;

        this.CallbackCommand = CallbackCommand;

    }

    public GroupSendMsgBeforeCallBackReq(String CallbackCommand, String GroupId) {
        this.Type = "";

        this.From_Account = "";

        this.Operator_Account = "";

        this.Random = 0;

        this.OnlineOnlyFlag = 0;

        this.MsgBody = null;

        this.CloudCustomData = "";

        this.TopicId = "";

        this.EventTime = 0;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

    }

    public GroupSendMsgBeforeCallBackReq(String CallbackCommand, String GroupId, String Type) {
        this.From_Account = "";

        this.Operator_Account = "";

        this.Random = 0;

        this.OnlineOnlyFlag = 0;

        this.MsgBody = null;

        this.CloudCustomData = "";

        this.TopicId = "";

        this.EventTime = 0;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

    }

    public GroupSendMsgBeforeCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account) {
        this.Operator_Account = "";

        this.Random = 0;

        this.OnlineOnlyFlag = 0;

        this.MsgBody = null;

        this.CloudCustomData = "";

        this.TopicId = "";

        this.EventTime = 0;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

    }

    public GroupSendMsgBeforeCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account) {
        this.Random = 0;

        this.OnlineOnlyFlag = 0;

        this.MsgBody = null;

        this.CloudCustomData = "";

        this.TopicId = "";

        this.EventTime = 0;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

    }

    public GroupSendMsgBeforeCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account, long Random) {
        this.OnlineOnlyFlag = 0;

        this.MsgBody = null;

        this.CloudCustomData = "";

        this.TopicId = "";

        this.EventTime = 0;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

        this.Random = Random;

    }

    /**
     * Example: with Random 7L and OnlineOnlyFlag 1, writeTo emits those values at tags 5 and 6, ""
     * at tags 2, 3, 4, 8 and 9, and 0 at tag 10. It emits no tag 7, since MsgBody is null.
     */
    public GroupSendMsgBeforeCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account, long Random, int OnlineOnlyFlag) {
        this.MsgBody = null;

        this.CloudCustomData = "";

        this.TopicId = "";

        this.EventTime = 0;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

        this.Random = Random;

        this.OnlineOnlyFlag = OnlineOnlyFlag;

    }

    /**
     * The argument list is stored as is, so the caller and this object share one list.
     */
    public GroupSendMsgBeforeCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account, long Random, int OnlineOnlyFlag, ArrayList<MsgBody> MsgBody) {
        this.CloudCustomData = "";

        this.TopicId = "";

        this.EventTime = 0;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

        this.Random = Random;

        this.OnlineOnlyFlag = OnlineOnlyFlag;

        this.MsgBody = MsgBody;

    }

    public GroupSendMsgBeforeCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account, long Random, int OnlineOnlyFlag, ArrayList<MsgBody> MsgBody, String CloudCustomData) {
        this.TopicId = "";

        this.EventTime = 0;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

        this.Random = Random;

        this.OnlineOnlyFlag = OnlineOnlyFlag;

        this.MsgBody = MsgBody;

        this.CloudCustomData = CloudCustomData;

    }

    public GroupSendMsgBeforeCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account, long Random, int OnlineOnlyFlag, ArrayList<MsgBody> MsgBody, String CloudCustomData, String TopicId) {
        this.EventTime = 0;

        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

        this.Random = Random;

        this.OnlineOnlyFlag = OnlineOnlyFlag;

        this.MsgBody = MsgBody;

        this.CloudCustomData = CloudCustomData;

        this.TopicId = TopicId;

    }

    /**
     * Sets all eleven fields with no defaults. Passing null for any string or for the list drops
     * that tag from the output.
     */
    public GroupSendMsgBeforeCallBackReq(String CallbackCommand, String GroupId, String Type, String From_Account, String Operator_Account, long Random, int OnlineOnlyFlag, ArrayList<MsgBody> MsgBody, String CloudCustomData, String TopicId, long EventTime) {
        this.CallbackCommand = CallbackCommand;

        this.GroupId = GroupId;

        this.Type = Type;

        this.From_Account = From_Account;

        this.Operator_Account = Operator_Account;

        this.Random = Random;

        this.OnlineOnlyFlag = OnlineOnlyFlag;

        this.MsgBody = MsgBody;

        this.CloudCustomData = CloudCustomData;

        this.TopicId = TopicId;

        this.EventTime = EventTime;

    }

}
