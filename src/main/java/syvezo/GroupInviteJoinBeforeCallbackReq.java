/*
 * Carries a request record with a command, group id, type, operator account, a Member list and an
 * event time, encoded to and from JCE tags 0 to 5 through writeTo and readFrom. Each field's tag
 * must match between the two methods. Here the list sits at tag 4 and EventTime at tag 5, which
 * differs from the neighbouring request records, so tags cannot be copied between these classes.
 * The static cache_DestinationMembers is shared by all instances and serves only as the model the
 * reader uses to decode the list.
 */
package syvezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupInviteJoinBeforeCallbackReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and passed to each readFrom; it has to keep its one Member, since
     * the reader takes the element type from it.
     */
    public static ArrayList<Member> cache_DestinationMembers = new ArrayList<>();
    @Nullable
    public String CallbackCommand;
    @Nullable
    public String GroupId;
    @Nullable
    public String Type;
    @Nullable
    public String Operator_Account;
    @Nullable
    public ArrayList<Member> DestinationMembers;
    public long EventTime;

    // Sample element that tells the reader the element type of the list
    static {
        cache_DestinationMembers.add(new Member());
    }

    /**
     * Strings default to "" and the list to null, so a new object encodes tags 0 to 3 and 5 but
     * leaves out tag 4 until DestinationMembers is set.
     */
    public GroupInviteJoinBeforeCallbackReq() {
        this.CallbackCommand = "";
        this.GroupId = "";
        this.Type = "";
        this.Operator_Account = "";
        this.DestinationMembers = null;
        this.EventTime = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false, so missing tags are tolerated. Each string field takes whatever
        // readString returns for an absent tag, which replaces any earlier value.
        this.CallbackCommand = jceInputStream.readString(0, false);
        this.GroupId = jceInputStream.readString(1, false);
        this.Type = jceInputStream.readString(2, false);
        this.Operator_Account = jceInputStream.readString(3, false);
        // An unchecked cast; the real element type comes from the sample in
        // cache_DestinationMembers.
        this.DestinationMembers = (ArrayList<Member>) jceInputStream.read(cache_DestinationMembers, 4, false);
        // The existing EventTime is the fallback when tag 5 is absent.
        this.EventTime = jceInputStream.read(this.EventTime, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is read into a local and written only when non-null, so a null
        // field is left out of the encoding.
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
        String operatorAccount = this.Operator_Account;
        if (operatorAccount != null) {
            jceOutputStream.write(operatorAccount, 3);
        }
        ArrayList<Member> destinationMembers = this.DestinationMembers;
        if (destinationMembers != null) {
            jceOutputStream.write(destinationMembers, 4);
        }
        // Written on every call, so tag 5 is present even when EventTime is 0.
        jceOutputStream.write(this.EventTime, 5);
    }

    /**
     * The constructors form a chain that takes the fields in tag order, resetting the rest to "",
     * null or 0. For example, new GroupInviteJoinBeforeCallbackReq("cmd", "g1", "t") encodes tags
     * 0 to 3 and 5 with Operator_Account "" and EventTime 0.
     */
    public GroupInviteJoinBeforeCallbackReq(String callbackCommand) {
        this.GroupId = "";
        this.Type = "";
        this.Operator_Account = "";
        this.DestinationMembers = null;
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
    }

    public GroupInviteJoinBeforeCallbackReq(String callbackCommand, String groupId) {
        this.Type = "";
        this.Operator_Account = "";
        this.DestinationMembers = null;
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
    }

    public GroupInviteJoinBeforeCallbackReq(String callbackCommand, String groupId, String type) {
        this.Operator_Account = "";
        this.DestinationMembers = null;
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
    }

    public GroupInviteJoinBeforeCallbackReq(String callbackCommand, String groupId, String type, String operatorAccount) {
        this.DestinationMembers = null;
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
        this.Operator_Account = operatorAccount;
    }

    public GroupInviteJoinBeforeCallbackReq(String callbackCommand, String groupId, String type, String operatorAccount, ArrayList<Member> destinationMembers) {
        this.EventTime = 0L;
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
        this.Operator_Account = operatorAccount;
        this.DestinationMembers = destinationMembers;
    }

    /**
     * Assigns every field directly; a null argument here means that tag is skipped by writeTo.
     */
    public GroupInviteJoinBeforeCallbackReq(String callbackCommand, String groupId, String type, String operatorAccount, ArrayList<Member> destinationMembers, long eventTime) {
        this.CallbackCommand = callbackCommand;
        this.GroupId = groupId;
        this.Type = type;
        this.Operator_Account = operatorAccount;
        this.DestinationMembers = destinationMembers;
        this.EventTime = eventTime;
    }
}
