/*
 * Carries an interface type number and an address string as a JCE struct, read and written under
 * tags 0 and 1 in that order.
 */
package torritix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CallbackParam extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uInterfaceType = 0L;
    @Nullable
    public String strAddr = "";

    public CallbackParam() {
    }

    public CallbackParam(long uInterfaceType) {
        this.uInterfaceType = uInterfaceType;
    }

    public CallbackParam(long uInterfaceType, String strAddr) {
        this.uInterfaceType = uInterfaceType;
        this.strAddr = strAddr;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the default, so a missing tag 0 leaves uInterfaceType as
        // it was: zero for a newly built object.
        this.uInterfaceType = jceInputStream.read(this.uInterfaceType, 0, false);
        this.strAddr = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uInterfaceType, 0);
        // A null address is left out of the output, while an empty one is still written.
        if (this.strAddr != null) {
            jceOutputStream.write(this.strAddr, 1);
        }
    }
}
