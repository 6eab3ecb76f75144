/*
 * Encodes four strings at JCE tags 0 to 3, a list of InitGroupMember at tag 4 and a list of
 * CreateGroupDefinedData at tag 5. readFrom decodes the two lists through the shared static
 * templates cache_MemberList and cache_AppDefinedData, each seeded with one default element in the
 * static block. writeTo emits the same six tags in ascending order and skips any null field. The
 * six argument constructors take growing prefixes of the fields in tag order.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CreateGroupReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Each template list must keep its one element, because readFrom hands the list to the reader
     * to learn the element type. Both lists are public and shared by all instances.
     */
    public static ArrayList<InitGroupMember> cache_MemberList = new ArrayList<>();
    public static ArrayList<CreateGroupDefinedData> cache_AppDefinedData = new ArrayList<>();
    @Nullable
    public String Owner_Account;
    @Nullable
    public String Type;
    @Nullable
    public String Name;
    @Nullable
    public String Introduction;
    @Nullable
    public ArrayList<InitGroupMember> MemberList;
    @Nullable
    public ArrayList<CreateGroupDefinedData> AppDefinedData;

    /**
     * Both list fields start as null, not as empty lists, so a default object writes tags 0 to 3
     * only.
     */
    public CreateGroupReq() {
        this.Owner_Account = "";
        this.Type = "";
        this.Name = "";
        this.Introduction = "";
        this.MemberList = null;
        this.AppDefinedData = null;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.Owner_Account = _os.readString(0, false);
        this.Type = _os.readString(1, false);
        this.Name = _os.readString(2, false);
        this.Introduction = _os.readString(3, false);
        this.MemberList = (ArrayList<InitGroupMember>) _os.read(CreateGroupReq.cache_MemberList, 4, false);
        this.AppDefinedData = (ArrayList<CreateGroupDefinedData>) _os.read(CreateGroupReq.cache_AppDefinedData, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String s = this.Owner_Account;
        if (s != null) {
            _os.write(s, 0);
        }

        String s2 = this.Type;
        if (s2 != null) {
            _os.write(s2, 1);
        }

        String s3 = this.Name;
        if (s3 != null) {
            _os.write(s3, 2);
        }

        String s4 = this.Introduction;
        if (s4 != null) {
            _os.write(s4, 3);
        }

        // A list that is non-null but empty is still written at its tag; only a null list is left
        // out.
        ArrayList<InitGroupMember> arrayList = this.MemberList;
        if (arrayList != null) {
            _os.write(arrayList, 4);
        }

        ArrayList<CreateGroupDefinedData> arrayList2 = this.AppDefinedData;
        if (arrayList2 != null) {
            _os.write(arrayList2, 5);
        }

    }

    public CreateGroupReq(String Owner_Account) {
        this.Type = "";
        this.Name = "";
        this.Introduction = "";
        this.MemberList = null;
        this.AppDefinedData = null;
        this.Owner_Account = Owner_Account;
    }

    public CreateGroupReq(String Owner_Account, String Type) {
        this.Name = "";
        this.Introduction = "";
        this.MemberList = null;
        this.AppDefinedData = null;
        this.Owner_Account = Owner_Account;
        this.Type = Type;
    }

    public CreateGroupReq(String Owner_Account, String Type, String Name) {
        this.Introduction = "";
        this.MemberList = null;
        this.AppDefinedData = null;
        this.Owner_Account = Owner_Account;
        this.Type = Type;
        this.Name = Name;
    }

    public CreateGroupReq(String Owner_Account, String Type, String Name, String Introduction) {
        this.MemberList = null;
        this.AppDefinedData = null;
        this.Owner_Account = Owner_Account;
        this.Type = Type;
        this.Name = Name;
        this.Introduction = Introduction;
    }

    /**
     * Takes MemberList but leaves AppDefinedData null, so writeTo omits tag 5 for objects built
     * this way.
     */
    public CreateGroupReq(String Owner_Account, String Type, String Name, String Introduction, ArrayList<InitGroupMember> MemberList) {
        this.AppDefinedData = null;
        this.Owner_Account = Owner_Account;
        this.Type = Type;
        this.Name = Name;
        this.Introduction = Introduction;
        this.MemberList = MemberList;
    }

    public CreateGroupReq(String Owner_Account, String Type, String Name, String Introduction, ArrayList<InitGroupMember> MemberList, ArrayList<CreateGroupDefinedData> AppDefinedData) {
        this.Owner_Account = Owner_Account;
        this.Type = Type;
        this.Name = Name;
        this.Introduction = Introduction;
        this.MemberList = MemberList;
        this.AppDefinedData = AppDefinedData;
    }

    static {
        // Seeds both templates during class initialization, so they are ready before the first
        // readFrom.
        CreateGroupReq.cache_MemberList.add(new InitGroupMember());
        CreateGroupReq.cache_AppDefinedData.add(new CreateGroupDefinedData());
    }
}
