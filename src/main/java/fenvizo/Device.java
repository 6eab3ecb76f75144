/*
 * Carries two device-related strings, deviceInfo and qua, and converts them to and from the JCE
 * tagged encoding under tags 0 and 1.
 */
package fenvizo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Device extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String deviceInfo;

    @Nullable
    public String qua;

    public Device() {
        this.deviceInfo = "";
        this.qua = "";
    }

    public Device(String deviceInfo) {
        this.qua = "";
        this.deviceInfo = deviceInfo;
    }

    public Device(String deviceInfo, String qua) {
        this.deviceInfo = deviceInfo;
        this.qua = qua;
    }

    /**
     * Neither tag is required, so a missing string can come back null, which writeTo then skips.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.deviceInfo = inputStream.readString(0, false);
        this.qua = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null value leaves its tag out of the output instead of writing an empty string.
        String deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            outputStream.write(deviceInfo, 0);
        }
        String qua = this.qua;
        if (qua != null) {
            outputStream.write(qua, 1);
        }
    }
}
