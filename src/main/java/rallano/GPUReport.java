/*
 * Reports an address string together with the long getLockTimeMs as Jce tags 0 and 1.
 */
package rallano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GPUReport extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String address = "";
    public long getLockTimeMs = 0L;

    public GPUReport() {
    }

    public GPUReport(String address) {
        this.address = address;
    }

    public GPUReport(String address, long getLockTimeMs) {
        this.address = address;
        this.getLockTimeMs = getLockTimeMs;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String address = this.address;
        if (address != null) {
            jceOutputStream.write(address, 0);
        }
        // The long is written on every call, while the address at tag 0 is dropped when null.
        jceOutputStream.write(this.getLockTimeMs, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.address = jceInputStream.readString(0, false);
        // getLockTimeMs passes its own value as the fallback, so it survives a stream that lacks
        // tag 1.
        this.getLockTimeMs = jceInputStream.read(this.getLockTimeMs, 1, false);
    }
}
