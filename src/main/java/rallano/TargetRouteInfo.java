/*
 * Holds one string, strIpPort, serialized as Jce tag 0 and left out of the output when null.
 */
package rallano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TargetRouteInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strIpPort = "";

    public TargetRouteInfo() {
    }

    public TargetRouteInfo(String strIpPort) {
        this.strIpPort = strIpPort;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strIpPort = this.strIpPort;
        if (strIpPort != null) {
            jceOutputStream.write(strIpPort, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reading replaces the field with the string decoded from tag 0.
        this.strIpPort = jceInputStream.readString(0, false);
    }
}
