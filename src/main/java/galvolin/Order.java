/*
 * Carries one record of ten fields, two strings and eight numbers, between its object form and the
 * JCE tagged binary format. Every field has a fixed tag from 0 to 9, and readFrom and writeTo walk
 * those tags in the same ascending order, so adding or renumbering a field means changing both.
 * Constructors fill a leading run of fields from their arguments and give the rest the defaults of
 * the no-argument form. On writing, null strings are left out while numbers are always emitted; on
 * reading, every tag is optional.
 */
package galvolin;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Order extends JceStruct {
    public static int cache_type;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strId;
    public long ts;
    public int type;
    public long uNum;
    @Nullable
    public String strUserId;
    public long subType;
    public long updateTs;
    public long deadlineTs;
    public long balance;
    public long bid;

    /**
     * Strings start as the empty string rather than null, so a freshly built order still writes
     * tags 0 and 4 instead of omitting them.
     */
    public Order() {
        this.strId = "";
        this.ts = 0L;
        this.type = 0;
        this.uNum = 0L;
        this.strUserId = "";
        this.subType = 0L;
        this.updateTs = 0L;
        this.deadlineTs = 0L;
        this.balance = 0L;
        this.bid = 0L;
    }

    /**
     * Each shorter constructor takes a prefix of the fields in tag order and sets the rest to the
     * same zero or empty-string defaults as the no-argument form. A null argument is stored as
     * given and later drops its tag from the output.
     */
    public Order(String strId) {
        this.ts = 0L;
        this.type = 0;
        this.uNum = 0L;
        this.strUserId = "";
        this.subType = 0L;
        this.updateTs = 0L;
        this.deadlineTs = 0L;
        this.balance = 0L;
        this.bid = 0L;
        this.strId = strId;
    }

    public Order(String strId, long ts) {
        this.type = 0;
        this.uNum = 0L;
        this.strUserId = "";
        this.subType = 0L;
        this.updateTs = 0L;
        this.deadlineTs = 0L;
        this.balance = 0L;
        this.bid = 0L;
        this.strId = strId;
        this.ts = ts;
    }

    public Order(String strId, long ts, int type) {
        this.uNum = 0L;
        this.strUserId = "";
        this.subType = 0L;
        this.updateTs = 0L;
        this.deadlineTs = 0L;
        this.balance = 0L;
        this.bid = 0L;
        this.strId = strId;
        this.ts = ts;
        this.type = type;
    }

    public Order(String strId, long ts, int type, long uNum) {
        this.strUserId = "";
        this.subType = 0L;
        this.updateTs = 0L;
        this.deadlineTs = 0L;
        this.balance = 0L;
        this.bid = 0L;
        this.strId = strId;
        this.ts = ts;
        this.type = type;
        this.uNum = uNum;
    }

    public Order(String strId, long ts, int type, long uNum, String strUserId) {
        this.subType = 0L;
        this.updateTs = 0L;
        this.deadlineTs = 0L;
        this.balance = 0L;
        this.bid = 0L;
        this.strId = strId;
        this.ts = ts;
        this.type = type;
        this.uNum = uNum;
        this.strUserId = strUserId;
    }

    public Order(String strId, long ts, int type, long uNum, String strUserId, long subType) {
        this.updateTs = 0L;
        this.deadlineTs = 0L;
        this.balance = 0L;
        this.bid = 0L;
        this.strId = strId;
        this.ts = ts;
        this.type = type;
        this.uNum = uNum;
        this.strUserId = strUserId;
        this.subType = subType;
    }

    public Order(String strId, long ts, int type, long uNum, String strUserId, long subType, long updateTs) {
        this.deadlineTs = 0L;
        this.balance = 0L;
        this.bid = 0L;
        this.strId = strId;
        this.ts = ts;
        this.type = type;
        this.uNum = uNum;
        this.strUserId = strUserId;
        this.subType = subType;
        this.updateTs = updateTs;
    }

    public Order(String strId, long ts, int type, long uNum, String strUserId, long subType, long updateTs, long deadlineTs) {
        this.balance = 0L;
        this.bid = 0L;
        this.strId = strId;
        this.ts = ts;
        this.type = type;
        this.uNum = uNum;
        this.strUserId = strUserId;
        this.subType = subType;
        this.updateTs = updateTs;
        this.deadlineTs = deadlineTs;
    }

    public Order(String strId, long ts, int type, long uNum, String strUserId, long subType, long updateTs, long deadlineTs, long balance) {
        this.bid = 0L;
        this.strId = strId;
        this.ts = ts;
        this.type = type;
        this.uNum = uNum;
        this.strUserId = strUserId;
        this.subType = subType;
        this.updateTs = updateTs;
        this.deadlineTs = deadlineTs;
        this.balance = balance;
    }

    /**
     * The full form assigns all ten fields from its arguments, so no field falls back to a
     * default.
     */
    public Order(String strId, long ts, int type, long uNum, String strUserId, long subType, long updateTs, long deadlineTs, long balance, long bid) {
        this.strId = strId;
        this.ts = ts;
        this.type = type;
        this.uNum = uNum;
        this.strUserId = strUserId;
        this.subType = subType;
        this.updateTs = updateTs;
        this.deadlineTs = deadlineTs;
        this.balance = balance;
        this.bid = bid;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // Strings are read without a fallback value. The numeric fields below pass their current
        // value instead, so an absent tag keeps it.
        this.strId = in.readString(0, false);
        this.ts = in.read(this.ts, 1, false);
        this.type = in.read(this.type, 2, false);
        this.uNum = in.read(this.uNum, 3, false);
        this.strUserId = in.readString(4, false);
        this.subType = in.read(this.subType, 5, false);
        this.updateTs = in.read(this.updateTs, 6, false);
        this.deadlineTs = in.read(this.deadlineTs, 7, false);
        this.balance = in.read(this.balance, 8, false);
        this.bid = in.read(this.bid, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // Copying to a local before the null test keeps the check and the write on the same
        // reference. A null string is skipped entirely, so its tag is absent from the output.
        String strId = this.strId;
        if (strId != null) {
            out.write(strId, 0);
        }
        // Numeric fields have no null state and are always written, zeros included.
        out.write(this.ts, 1);
        out.write(this.type, 2);
        out.write(this.uNum, 3);
        String strUserId = this.strUserId;
        if (strUserId != null) {
            out.write(strUserId, 4);
        }
        out.write(this.subType, 5);
        out.write(this.updateTs, 6);
        out.write(this.deadlineTs, 7);
        out.write(this.balance, 8);
        out.write(this.bid, 9);
    }
}
