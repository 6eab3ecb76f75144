/*
 * Pairs an address string with a numeric address type, serialized as Jce tags 0 and 1.
 */
package rallano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Address extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strAddr = "";
    public long uAddrType = 0L;

    public Address() {
    }

    public Address(String strAddr) {
        this.strAddr = strAddr;
    }

    public Address(String strAddr, long uAddrType) {
        this.strAddr = strAddr;
        this.uAddrType = uAddrType;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strAddr = this.strAddr;
        if (strAddr != null) {
            jceOutputStream.write(strAddr, 0);
        }
        // Only the string is null-checked; the long at tag 1 is written on every call, even when
        // it is 0.
        jceOutputStream.write(this.uAddrType, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strAddr = jceInputStream.readString(0, false);
        // The current uAddrType is the fallback, so a stream missing tag 1 keeps the value already
        // in the field.
        this.uAddrType = jceInputStream.read(this.uAddrType, 1, false);
    }
}
