/*
 * Pairs an account string with a role string as a JCE struct, under tags 0 and 1.
 */
package syvezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Member extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Both fields default to "", so a default Member still writes both tags.
     */
    public Member() {
        Member_Account = "";

        Role = "";

    }

    @Nullable
    public String Member_Account;
    @Nullable
    public String Role;

    public void writeTo(JceOutputStream jce) {
        if (null != this.Member_Account) {
            jce.write(this.Member_Account, 0);
        }

        if (null != this.Role) {
            jce.write(this.Role, 1);
        }

    }

    /**
     * A missing tag decodes as null, replacing the "" a constructor set.
     */
    public void readFrom(JceInputStream jce) {
        this.Member_Account = jce.readString(0, false);

        this.Role = jce.readString(1, false);

    }

    /**
     * Role defaults to "" when only the account is given, so both tags are still written.
     */
    public Member(String Member_Account) {
        this.Role = "";

        this.Member_Account = Member_Account;

    }

    public Member(String Member_Account, String Role) {
        this.Member_Account = Member_Account;

        this.Role = Role;

    }

}
