/*
 * Pairs an account string at tag 0 with an int result at tag 1 as a JCE struct. The account is
 * skipped on write when null, while the result is always written and is zero by default.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MemberRet extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String Member_Account;
    public int Result;

    public MemberRet() {
        Member_Account = "";
        Result = 0;
    }

    public MemberRet(String Member_Account) {
        Result = 0;
        this.Member_Account = Member_Account;
    }

    public MemberRet(String Member_Account, int Result) {
        this.Member_Account = Member_Account;
        this.Result = Result;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        Member_Account = _os.readString(0, false);
        // Passing Result as the default keeps its current value when tag 1 is absent.
        Result = _os.read(Result, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = Member_Account;
        if (str != null) {
            _os.write(str, 0);
        }
        _os.write(Result, 1);
    }

}
