/*
 * Wraps a session id string as tag 0 of a JCE struct; it is written only when non-null and read
 * back with readString.
 */
package cyribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BusInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public java.lang.String sessionId = "";

    public BusInfo() {
    }

    public BusInfo(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.sessionId) {
            outputStream.write(this.sessionId, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The tag is not required, so an absent tag 0 leaves sessionId null rather than the
        // empty-string default.
        this.sessionId = inputStream.readString(0, false);
    }
}
