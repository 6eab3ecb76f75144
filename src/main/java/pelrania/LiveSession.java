/*
 * Carries a ticket string and a creation time as a JCE struct, encoding them under tags 0 and 1 in
 * writeTo and decoding the same tags in readFrom.
 */
package pelrania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LiveSession extends JceStruct {
	private static final long serialVersionUID = 0L;

	@Nullable
    public String strTicket = "";

    public long uiCreateTime = 0L;

    public LiveSession() {
    }

    public LiveSession(String strTicket) {
        this.strTicket = strTicket;
    }

    public LiveSession(String strTicket, long uiCreateTime) {
        this.strTicket = strTicket;
        this.uiCreateTime = uiCreateTime;
    }

    /**
     * Both tags are read as optional, and tag 1 passes the current uiCreateTime, which selects the
     * long overload and is what the field keeps when the tag is absent.
     */
    @Override
    public void readFrom(JceInputStream jce) {
        this.strTicket = jce.readString(0, false);
        this.uiCreateTime = jce.read(this.uiCreateTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        if (this.strTicket != null) {
            jce.write(this.strTicket, 0);
        }
        jce.write(this.uiCreateTime, 1);
    }
}
