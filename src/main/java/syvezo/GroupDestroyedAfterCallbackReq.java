/*
 * Carries a request record with a command, group id, type, owner account, Member list, operator
 * account and event time, and turns it into the JCE tagged binary form and back through the
 * JceStruct hooks writeTo and readFrom. Each field owns a fixed tag from 0 to 6, and readFrom and
 * writeTo must use the same tag for each field, or decoded values land in the wrong field. The
 * constructors only assign fields and do no encoding. The static cache_MemberList is shared by all
 * instances and acts only as the decoding model for the list.
 */
package syvezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupDestroyedAfterCallbackReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and handed to the reader on each readFrom; clearing it or removing
     * its element would leave the reader with no element to model the list on.
     */
    public static ArrayList<Member> cache_MemberList = new ArrayList<>();
    @Nullable
    public String CallbackCommand;
    @Nullable
    public String GroupId;
    @Nullable
    public String Type;
    @Nullable
    public String Owner_Account;
    @Nullable
    public ArrayList<Member> MemberList;
    @Nullable
    public String Operator_Account;
    /**
     * A primitive, so it can never be null; unlike the other fields it is encoded on every writeTo
     * call, as 0 when never set.
     */
    public long EventTime;

    // Sample element that tells the reader the element type of the list
    static {
        cache_MemberList.add(new Member());
    }

    /**
     * Strings start as empty rather than null, so a freshly built object encodes tags 0 to 3 and
     * 5. The list stays null, so tag 4 is left out until a list is assigned.
     */
    public GroupDestroyedAfterCallbackReq() {
        this.CallbackCommand = "";
        this.GroupId = "";
        this.Type = "";
        this.Owner_Account = "";
        this.MemberList = null;
        this.Operator_Account = "";
        this.EventTime = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes false, so a tag missing from the input is not an error. For the
        // strings, whatever readString returns for an absent tag overwrites the field, so the
        // empty default set by a constructor is not guaranteed to survive a decode.
        this.CallbackCommand = jceInputStream.readString(0, false);
        this.GroupId = jceInputStream.readString(1, false);
        this.Type = jceInputStream.readString(2, false);
        this.Owner_Account = jceInputStream.readString(3, false);
        // The cast is unchecked; the element type comes from the sample Member in
        // cache_MemberList, not from this generic parameter.
        this.MemberList = (ArrayList<Member>) jceInputStream.read(cache_MemberList, 4, false);
        this.Operator_Account = jceInputStream.readString(5, false);
        // The current EventTime is passed in as the fallback, so input without tag 6 keeps the
        // value the object already had.
        this.EventTime = jceInputStream.read(this.EventTime, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is copied to a local and written only when non-null; a null field
        // leaves its tag out of the output, and readFrom then treats that tag as absent.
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
        String ownerAccount = this.Owner_Account;
        if (ownerAccount != null) {
            jceOutputStream.write(ownerAccount, 3);
        }
        ArrayList<Member> memberList = this.MemberList;
        if (memberList != null) {
            jceOutputStream.write(memberList, 4);
        }
        String operatorAccount = this.Operator_Account;
        if (operatorAccount != null) {
            jceOutputStream.write(operatorAccount, 5);
        }
        // Written without a check, so tag 6 appears in every encoding.
        jceOutputStream.write(this.EventTime, 6);
    }

    /**
     * The constructors form a chain that takes the fields in tag order. Each sets its arguments
     * and resets the rest to "", null or 0. For example, new GroupDestroyedAfterCallbackReq("cmd",
     * "g1") leaves Type, Owner_Account and Operator_Account as "", MemberList null and EventTime
     * 0, so writeTo emits tags 0, 1, 2, 3, 5 and 6 but not 4.
     */
    public GroupDestroyedAfterCallbackReq(String callbackCommand) {
        this.GroupId = "";
        this.Type = "";
        this.Owner_Account = "";
        this.MemberList = null;
        this.Operator_Account = "";
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
    }

    public GroupDestroyedAfterCallbackReq(String callbackCommand, String groupId) {
        this.Type = "";
        this.Owner_Account = "";
        this.MemberList = null;
        this.Operator_Account = "";
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
    }

    public GroupDestroyedAfterCallbackReq(String callbackCommand, String groupId, String type) {
        this.Owner_Account = "";
        this.MemberList = null;
        this.Operator_Account = "";
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
    }

    public GroupDestroyedAfterCallbackReq(String callbackCommand, String groupId, String type, String ownerAccount) {
        this.MemberList = null;
        this.Operator_Account = "";
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
        this.Owner_Account = ownerAccount;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to memberList show up in
     * what writeTo encodes.
     */
    public GroupDestroyedAfterCallbackReq(String callbackCommand, String groupId, String type, String ownerAccount, ArrayList<Member> memberList) {
        this.Operator_Account = "";
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
        this.Owner_Account = ownerAccount;
        this.MemberList = memberList;
    }

    public GroupDestroyedAfterCallbackReq(String callbackCommand, String groupId, String type, String ownerAccount, ArrayList<Member> memberList, String operatorAccount) {
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
        this.Owner_Account = ownerAccount;
        this.MemberList = memberList;
        this.Operator_Account = operatorAccount;
    }

    /**
     * Sets every field from its argument with no defaults; any null string or list passed here is
     * simply left out when encoding.
     */
    public GroupDestroyedAfterCallbackReq(String callbackCommand, String groupId, String type, String ownerAccount, ArrayList<Member> memberList, String operatorAccount, long eventTime) {
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
        this.Owner_Account = ownerAccount;
        this.MemberList = memberList;
        this.Operator_Account = operatorAccount;
        this.EventTime = eventTime;
    }
}
