/*
 * Carries ActionStatus, ErrorCode, ErrorInfo and a list of strings, FailAccounts, at JCE tags 0 to
 * 3 in that order; ErrorCode sits at tag 1, before ErrorInfo. readFrom reads each tag as optional,
 * and writeTo writes them in ascending order, skipping null references. The constructors take
 * growing prefixes of the fields in the same order.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchInsertAccountRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_FailAccounts;
    @Nullable
    public String ActionStatus;
    public int ErrorCode;
    @Nullable
    public String ErrorInfo;
    @Nullable
    public ArrayList<String> FailAccounts;

    public BatchInsertAccountRsp() {
        this.ActionStatus = "";
        this.ErrorCode = 0;
        this.ErrorInfo = "";
        this.FailAccounts = null;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.ActionStatus = _os.readString(0, false);
        // A missing tag 1 leaves ErrorCode at its current value, because the call passes that
        // value as the fallback.
        this.ErrorCode = _os.read(this.ErrorCode, 1, false);
        this.ErrorInfo = _os.readString(2, false);
        // cache_FailAccounts supplies the element type for decoding: its single "" element tells
        // the reader each entry is a string.
        this.FailAccounts = (ArrayList<String>) _os.read(BatchInsertAccountRsp.cache_FailAccounts, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String s = this.ActionStatus;
        if (s != null) {
            _os.write(s, 0);
        }
        // Always written, so a default object emits tags 0, 1 and 2 and omits tag 3, because
        // FailAccounts is null.
        _os.write(this.ErrorCode, 1);
        String s2 = this.ErrorInfo;
        if (s2 != null) {
            _os.write(s2, 2);
        }
        ArrayList<String> arrayList = this.FailAccounts;
        if (arrayList != null) {
            _os.write(arrayList, 3);
        }
    }

    public BatchInsertAccountRsp(String ActionStatus) {
        this.ErrorCode = 0;
        this.ErrorInfo = "";
        this.FailAccounts = null;
        this.ActionStatus = ActionStatus;
    }

    public BatchInsertAccountRsp(String ActionStatus, int ErrorCode) {
        this.ErrorInfo = "";
        this.FailAccounts = null;
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
    }

    public BatchInsertAccountRsp(String ActionStatus, int ErrorCode, String ErrorInfo) {
        this.FailAccounts = null;
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
        this.ErrorInfo = ErrorInfo;
    }

    public BatchInsertAccountRsp(String ActionStatus, int ErrorCode, String ErrorInfo, ArrayList<String> FailAccounts) {
        this.ActionStatus = ActionStatus;
        this.ErrorCode = ErrorCode;
        this.ErrorInfo = ErrorInfo;
        this.FailAccounts = FailAccounts;
    }

    static {
        BatchInsertAccountRsp.cache_FailAccounts = new ArrayList<>();
        // Adds the empty-string template element during class initialization, before any readFrom
        // can run.
        BatchInsertAccountRsp.cache_FailAccounts.add("");
    }
}
