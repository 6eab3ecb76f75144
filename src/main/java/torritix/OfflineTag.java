/*
 * Wraps one tag name string as a JCE struct at tag 0.
 */
package torritix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OfflineTag extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTagName = "";

    public OfflineTag() {
    }

    public OfflineTag(String strTagName) {
        this.strTagName = strTagName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 can leave strTagName null. writeTo then writes nothing for it, so the
        // null survives a round trip.
        this.strTagName = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strTagName != null) {
            jceOutputStream.write(this.strTagName, 0);
        }
    }
}
