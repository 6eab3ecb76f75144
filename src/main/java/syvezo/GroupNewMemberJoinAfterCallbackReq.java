/*
 * Carries a request record with a command, group id, type, a join type, operator account, a Member
 * list and an event time, encoded to and from JCE tags 0 to 6 through writeTo and readFrom. Each
 * field's tag must match between the two methods, with the list at tag 5 and EventTime at tag 6.
 * The constructors only assign fields. The static cache_NewMemberList is shared by all instances
 * and serves only as the model the reader uses to decode the list.
 */
package syvezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupNewMemberJoinAfterCallbackReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and passed to each readFrom; its one sample Member must stay, since
     * the reader takes the list's element type from it.
     */
    public static ArrayList<Member> cache_NewMemberList = new ArrayList<>();
    @Nullable
    public String CallbackCommand;
    @Nullable
    public String GroupId;
    @Nullable
    public String Type;
    @Nullable
    public String JoinType;
    @Nullable
    public String Operator_Account;
    @Nullable
    public ArrayList<Member> NewMemberList;
    /**
     * A primitive, so it cannot be null and is encoded on every writeTo call, as 0 when unset.
     */
    public long EventTime;

    // Sample element that tells the reader the element type of the list
    static {
        cache_NewMemberList.add(new Member());
    }

    /**
     * Strings default to "" and the list to null, so a new object encodes tags 0 to 4 and 6 but
     * not tag 5.
     */
    public GroupNewMemberJoinAfterCallbackReq() {
        this.CallbackCommand = "";
        this.GroupId = "";
        this.Type = "";
        this.JoinType = "";
        this.Operator_Account = "";
        this.NewMemberList = null;
        this.EventTime = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false, so a missing tag is tolerated. For the strings, whatever
        // readString returns for an absent tag replaces the field, so the "" defaults are not
        // guaranteed after a decode.
        this.CallbackCommand = jceInputStream.readString(0, false);
        this.GroupId = jceInputStream.readString(1, false);
        this.Type = jceInputStream.readString(2, false);
        this.JoinType = jceInputStream.readString(3, false);
        this.Operator_Account = jceInputStream.readString(4, false);
        // An unchecked cast; the element type comes from the sample in cache_NewMemberList.
        this.NewMemberList = (ArrayList<Member>) jceInputStream.read(cache_NewMemberList, 5, false);
        // The existing EventTime is the fallback when tag 6 is absent.
        this.EventTime = jceInputStream.read(this.EventTime, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is read into a local and written only when non-null, so a null
        // field is left out of the output.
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
        String joinType = this.JoinType;
        if (joinType != null) {
            jceOutputStream.write(joinType, 3);
        }
        String operatorAccount = this.Operator_Account;
        if (operatorAccount != null) {
            jceOutputStream.write(operatorAccount, 4);
        }
        ArrayList<Member> newMemberList = this.NewMemberList;
        if (newMemberList != null) {
            jceOutputStream.write(newMemberList, 5);
        }
        // Written without a check, so tag 6 appears in every encoding.
        jceOutputStream.write(this.EventTime, 6);
    }

    /**
     * The constructors form a chain that takes the fields in tag order. Each sets its arguments
     * and resets the rest to "", null or 0. For example, new
     * GroupNewMemberJoinAfterCallbackReq("cmd", "g1", "t", "j", "op") leaves NewMemberList null
     * and EventTime 0, so writeTo emits tags 0 to 4 and 6 and skips 5.
     */
    public GroupNewMemberJoinAfterCallbackReq(String callbackCommand) {
        this.GroupId = "";
        this.Type = "";
        this.JoinType = "";
        this.Operator_Account = "";
        this.NewMemberList = null;
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
    }

    public GroupNewMemberJoinAfterCallbackReq(String callbackCommand, String groupId) {
        this.Type = "";
        this.JoinType = "";
        this.Operator_Account = "";
        this.NewMemberList = null;
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
    }

    public GroupNewMemberJoinAfterCallbackReq(String callbackCommand, String groupId, String type) {
        this.JoinType = "";
        this.Operator_Account = "";
        this.NewMemberList = null;
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
    }

    public GroupNewMemberJoinAfterCallbackReq(String callbackCommand, String groupId, String type, String joinType) {
        this.Operator_Account = "";
        this.NewMemberList = null;
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
        this.JoinType = joinType;
    }

    public GroupNewMemberJoinAfterCallbackReq(String callbackCommand, String groupId, String type, String joinType, String operatorAccount) {
        this.NewMemberList = null;
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
        this.JoinType = joinType;
        this.Operator_Account = operatorAccount;
    }

    /**
     * The list is stored by reference, so the caller's later edits to newMemberList are what
     * writeTo encodes.
     */
    public GroupNewMemberJoinAfterCallbackReq(String callbackCommand, String groupId, String type, String joinType, String operatorAccount, ArrayList<Member> newMemberList) {
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
        this.JoinType = joinType;
        this.Operator_Account = operatorAccount;
        this.NewMemberList = newMemberList;
    }

    /**
     * Sets every field from its argument; any null string or list passed here has its tag skipped
     * by writeTo.
     */
    public GroupNewMemberJoinAfterCallbackReq(String callbackCommand, String groupId, String type, String joinType, String operatorAccount, ArrayList<Member> newMemberList, long eventTime) {
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
        this.JoinType = joinType;
        this.Operator_Account = operatorAccount;
        this.NewMemberList = newMemberList;
        this.EventTime = eventTime;
    }
}
