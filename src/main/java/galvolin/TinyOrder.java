/*
 * Serializes a compact record of an id string and two longs in the JCE tagged format, with strId,
 * ts and uSubType on tags 0, 1 and 2 in both readFrom and writeTo. A null strId is omitted on
 * write, while both numbers are always written.
 */
package galvolin;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TinyOrder extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strId;
    public long ts;
    public long uSubType;

    public TinyOrder() {
        this.strId = "";
        this.ts = 0L;
        this.uSubType = 0L;
    }

    public TinyOrder(String strId) {
        this.ts = 0L;
        this.uSubType = 0L;
        this.strId = strId;
    }

    public TinyOrder(String strId, long ts) {
        this.uSubType = 0L;
        this.strId = strId;
        this.ts = ts;
    }

    public TinyOrder(String strId, long ts, long uSubType) {
        this.strId = strId;
        this.ts = ts;
        this.uSubType = uSubType;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strId = in.readString(0, false);
        this.ts = in.read(this.ts, 1, false);
        this.uSubType = in.read(this.uSubType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // Only this field can be null, so it is the only conditional write. The default
        // constructor's empty string is non-null and is still written.
        String strId = this.strId;
        if (strId != null) {
            out.write(strId, 0);
        }
        out.write(this.ts, 1);
        out.write(this.uSubType, 2);
    }
}
