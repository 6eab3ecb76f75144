/*
 * Carries a request record with a command, group id, type, an exit type, operator account, a
 * Member list and an event time, encoded to and from JCE tags 0 to 6 through writeTo and readFrom.
 * Each field's tag must match between the two methods, with the list at tag 5 and EventTime at tag
 * 6. The constructors only assign fields. The static cache_ExitMemberList is shared by all
 * instances and acts only as the decoding model for the list.
 */
package syvezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupMemberExitAfterCallbackReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and passed to each readFrom; it has to keep its sample Member, or
     * the reader has nothing to take the element type from.
     */
    public static ArrayList<Member> cache_ExitMemberList = new ArrayList<>();
    @Nullable
    public String CallbackCommand;
    @Nullable
    public String GroupId;
    @Nullable
    public String Type;
    @Nullable
    public String ExitType;
    @Nullable
    public String Operator_Account;
    @Nullable
    public ArrayList<Member> ExitMemberList;
    /**
     * A primitive, so it is never null and is encoded on every writeTo call, as 0 when unset.
     */
    public long EventTime;

    // Sample element that tells the reader the element type of the list
    static {
        cache_ExitMemberList.add(new Member());
    }

    /**
     * Strings default to "" and the list to null, so a new object encodes tags 0 to 4 and 6 but
     * not tag 5.
     */
    public GroupMemberExitAfterCallbackReq() {
        this.CallbackCommand = "";
        this.GroupId = "";
        this.Type = "";
        this.ExitType = "";
        this.Operator_Account = "";
        this.ExitMemberList = null;
        this.EventTime = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All reads pass false, so absent tags are not errors. Each string field is overwritten
        // with whatever readString returns for an absent tag, so a decoded object need not keep
        // the "" defaults.
        this.CallbackCommand = jceInputStream.readString(0, false);
        this.GroupId = jceInputStream.readString(1, false);
        this.Type = jceInputStream.readString(2, false);
        this.ExitType = jceInputStream.readString(3, false);
        this.Operator_Account = jceInputStream.readString(4, false);
        // An unchecked cast; the element type comes from the sample Member in
        // cache_ExitMemberList.
        this.ExitMemberList = (ArrayList<Member>) jceInputStream.read(cache_ExitMemberList, 5, false);
        // The current EventTime is the fallback, so input without tag 6 leaves it unchanged.
        this.EventTime = jceInputStream.read(this.EventTime, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field goes through a local and is written only when non-null; a null
        // field drops its tag, which readFrom then sees as absent.
        String callbackCommand = this.CallbackCommand;
        if (callbackCommand != null) {
            jceOutputStream.write(callbackCommand, 0);
        }
        String groupId = this.GroupId;
        if (groupId != null) {
            jceOutputStream.write(groupId, 1);
        }
        String type = this.Type;
        if (type != null) {
            jceOutputStream.write(type, 2);
        }
        String exitType = this.ExitType;
        if (exitType != null) {
            jceOutputStream.write(exitType, 3);
        }
        String operatorAccount = this.Operator_Account;
        if (operatorAccount != null) {
            jceOutputStream.write(operatorAccount, 4);
        }
        ArrayList<Member> exitMemberList = this.ExitMemberList;
        if (exitMemberList != null) {
            jceOutputStream.write(exitMemberList, 5);
        }
        // Unconditional, so tag 6 is in every encoding.
        jceOutputStream.write(this.EventTime, 6);
    }

    /**
     * The constructors form a chain that takes the fields in tag order. Each sets its arguments
     * and resets the rest to "", null or 0. For example, new
     * GroupMemberExitAfterCallbackReq("cmd", "g1", "t", "e") gives Operator_Account "",
     * ExitMemberList null and EventTime 0, so writeTo emits tags 0 to 4 and 6 and skips 5.
     */
    public GroupMemberExitAfterCallbackReq(String callbackCommand) {
        this.GroupId = "";
        this.Type = "";
        this.ExitType = "";
        this.Operator_Account = "";
        this.ExitMemberList = null;
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
    }

    public GroupMemberExitAfterCallbackReq(String callbackCommand, String groupId) {
        this.Type = "";
        this.ExitType = "";
        this.Operator_Account = "";
        this.ExitMemberList = null;
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
    }

    public GroupMemberExitAfterCallbackReq(String callbackCommand, String groupId, String type) {
        this.ExitType = "";
        this.Operator_Account = "";
        this.ExitMemberList = null;
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
    }

    public GroupMemberExitAfterCallbackReq(String callbackCommand, String groupId, String type, String exitType) {
        this.Operator_Account = "";
        this.ExitMemberList = null;
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
        this.ExitType = exitType;
    }

    public GroupMemberExitAfterCallbackReq(String callbackCommand, String groupId, String type, String exitType, String operatorAccount) {
        this.ExitMemberList = null;
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
        this.ExitType = exitType;
        this.Operator_Account = operatorAccount;
    }

    /**
     * The list is kept by reference, so changes the caller makes to exitMemberList after
     * construction are encoded too.
     */
    public GroupMemberExitAfterCallbackReq(String callbackCommand, String groupId, String type, String exitType, String operatorAccount, ArrayList<Member> exitMemberList) {
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
        this.ExitType = exitType;
        this.Operator_Account = operatorAccount;
        this.ExitMemberList = exitMemberList;
    }

    /**
     * Every field comes from its argument; any null string or list passed here is left out by
     * writeTo.
     */
    public GroupMemberExitAfterCallbackReq(String callbackCommand, String groupId, String type, String exitType, String operatorAccount, ArrayList<Member> exitMemberList, long eventTime) {
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
        this.ExitType = exitType;
        this.Operator_Account = operatorAccount;
        this.ExitMemberList = exitMemberList;
        this.EventTime = eventTime;
    }
}
