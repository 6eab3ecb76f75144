/*
 * Carries a reply with a status string, an integer error code, an error message and a list of
 * account strings, encoded to JCE tags 0 to 3 through writeTo and readFrom. The static
 * cache_RefusedMembers_Account is filled once in the static block and is passed to the reader as
 * the model for decoding the list. The tag of each field must match between readFrom and writeTo.
 */
package syvezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupInviteJoinBeforeCallbackRsp extends JceStruct {
    public static int cache_ErrorCode;
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_RefusedMembers_Account;
    @Nullable
    public String ActionStatus;
    public int ErrorCode;
    @Nullable
    public String ErrorInfo;
    @Nullable
    public ArrayList<String> RefusedMembers_Account;

    // Sample element that tells the reader the element type of the list
    static {
        // Built here rather than at its declaration, but the result is the same: a one-element
        // String list whose only role is to give the reader the element type; the reader does not
        // use its content.
        cache_RefusedMembers_Account = new ArrayList<>();
        cache_RefusedMembers_Account.add("");
    }

    /**
     * The list starts as null, so a new reply encodes tags 0, 1 and 2 and leaves out tag 3 until
     * accounts are assigned.
     */
    public GroupInviteJoinBeforeCallbackRsp() {
        this.ActionStatus = "";
        this.ErrorCode = 0;
        this.ErrorInfo = "";
        this.RefusedMembers_Account = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ActionStatus = jceInputStream.readString(0, false);
        // The current ErrorCode is the fallback when tag 1 is absent.
        this.ErrorCode = jceInputStream.read(this.ErrorCode, 1, false);
        this.ErrorInfo = jceInputStream.readString(2, false);
        // An unchecked cast to ArrayList<String>; the element type comes from the sample list, not
        // from the cast.
        this.RefusedMembers_Account = (ArrayList<String>) jceInputStream.read(cache_RefusedMembers_Account, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String actionStatus = this.ActionStatus;
        if (actionStatus != null) {
            jceOutputStream.write(actionStatus, 0);
        }
        // Written on every call, unlike the nullable fields around it.
        jceOutputStream.write(this.ErrorCode, 1);
        String errorInfo = this.ErrorInfo;
        if (errorInfo != null) {
            jceOutputStream.write(errorInfo, 2);
        }
        // A null list leaves tag 3 out entirely, while a non-null empty list is still written.
        ArrayList<String> refusedMembersAccount = this.RefusedMembers_Account;
        if (refusedMembersAccount != null) {
            jceOutputStream.write(refusedMembersAccount, 3);
        }
    }

    public GroupInviteJoinBeforeCallbackRsp(String actionStatus) {
        this.ErrorCode = 0;
        this.ErrorInfo = "";
        this.RefusedMembers_Account = null;
        this.ActionStatus = actionStatus;
    }

    public GroupInviteJoinBeforeCallbackRsp(String actionStatus, int errorCode) {
        this.ErrorInfo = "";
        this.RefusedMembers_Account = null;
        this.ActionStatus = actionStatus;
        this.ErrorCode = errorCode;
    }

    public GroupInviteJoinBeforeCallbackRsp(String actionStatus, int errorCode, String errorInfo) {
        this.RefusedMembers_Account = null;
        this.ActionStatus = actionStatus;
        this.ErrorCode = errorCode;
        this.ErrorInfo = errorInfo;
    }

    /**
     * Stores the caller's list by reference, with no copy made here.
     */
    public GroupInviteJoinBeforeCallbackRsp(String actionStatus, int errorCode, String errorInfo, ArrayList<String> refusedMembersAccount) {
        this.ActionStatus = actionStatus;
        this.ErrorCode = errorCode;
        this.ErrorInfo = errorInfo;
        this.RefusedMembers_Account = refusedMembersAccount;
    }
}
