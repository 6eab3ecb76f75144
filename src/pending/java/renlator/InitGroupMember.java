package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Holds one account at tag 0. A null Member_Account writes nothing, which leaves an empty struct.
 */
public final class InitGroupMember extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String Member_Account;

    public InitGroupMember() {
        Member_Account = "";
    }

    public InitGroupMember(String Member_Account) {
        this.Member_Account = Member_Account;
    }

    @Override
    public void readFrom(c_2 _os) {
        Member_Account = _os.y(0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        String str = Member_Account;
        if (str != null) {
            _os.m(str, 0);
        }
    }

}
