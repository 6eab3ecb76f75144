/*
 * Carries a device id string (tag 0) and an int user number (tag 1) as a JCE struct. The string is
 * skipped when null, but the int is always written.
 */
package cyribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DeviceInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String qimei36 = "";
    public int qyUin = 0;

    public DeviceInfo() {
    }

    public DeviceInfo(String qimei36) {
        this.qimei36 = qimei36;
    }

    public DeviceInfo(String qimei36, int qyUin) {
        this.qimei36 = qimei36;
        this.qyUin = qyUin;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.qimei36 = inputStream.readString(0, false);
        // An absent tag 1 keeps the current value, so a default-constructed instance reads as 0.
        this.qyUin = inputStream.read(this.qyUin, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.qimei36) {
            outputStream.write(this.qimei36, 0);
        }

        outputStream.write(this.qyUin, 1);
    }
}
