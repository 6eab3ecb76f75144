/*
 * Wraps a single list of Account at JCE tag 0. readFrom decodes it using cache_AccountList, a
 * shared list holding one default Account as the element template, and writeTo writes the list
 * only when it is non-null.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchInsertAccountReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Account> cache_AccountList;
    @Nullable
    public ArrayList<Account> AccountList;

    public BatchInsertAccountReq() {
        this.AccountList = null;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        ArrayList<Account> arrayList = this.AccountList;
        if (arrayList != null) {
            _os.write(arrayList, 0);
        }
    }

    public BatchInsertAccountReq(ArrayList<Account> AccountList) {
        this.AccountList = AccountList;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.AccountList = (ArrayList<Account>) _os.read(BatchInsertAccountReq.cache_AccountList, 0, false);
    }

    static {
        // Creates and fills the template list during class initialization, so it is ready before
        // the first readFrom.
        BatchInsertAccountReq.cache_AccountList = new ArrayList<>();
        BatchInsertAccountReq.cache_AccountList.add(new Account());
    }
}
