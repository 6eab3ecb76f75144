/*
 * Wraps a single account string as JCE tag 0. writeTo omits it when null and readFrom treats it as
 * optional, so a null account produces an empty encoding.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class InitGroupMember extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String Member_Account;

    public InitGroupMember() {
        Member_Account = "";
    }

    /**
     * The argument is stored as given, including null.
     */
    public InitGroupMember(String Member_Account) {
        this.Member_Account = Member_Account;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        Member_Account = _os.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = Member_Account;
        if (str != null) {
            _os.write(str, 0);
        }
    }

}
