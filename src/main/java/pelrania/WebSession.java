/*
 * Encodes a session record of four long values and two strings with JCE, under tags 0 through 5 in
 * field order. readFrom and writeTo must agree on those tag numbers for data to round-trip. The
 * strings are nullable and left out of the output when null, whereas the long fields have no null
 * state and are always written. Constructors take a growing prefix of the fields and default the
 * rest.
 */
package pelrania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WebSession extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lUid;
    @Nullable
    public String strSession;
    public long uiCreateTime;
    public long uiRenewalTime;
    @Nullable
    public String strOrigOpenID;
    public long uiBitmap;

    /**
     * Strings default to empty, not null, so a default instance writes all six tags.
     */
    public WebSession() {
        this.lUid = 0L;
        this.strSession = "";
        this.uiCreateTime = 0L;
        this.uiRenewalTime = 0L;
        this.strOrigOpenID = "";
        this.uiBitmap = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long read passes the field's current value as the fallback, so a missing optional
        // tag leaves that field unchanged; tags 1 and 4 are read as strings.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strSession = jceInputStream.readString(1, false);
        this.uiCreateTime = jceInputStream.read(this.uiCreateTime, 2, false);
        this.uiRenewalTime = jceInputStream.read(this.uiRenewalTime, 3, false);
        this.strOrigOpenID = jceInputStream.readString(4, false);
        this.uiBitmap = jceInputStream.read(this.uiBitmap, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 0, 2, 3 and 5 hold longs and are written unconditionally; only the string tags 1
        // and 4 can be absent from the output.
        jceOutputStream.write(this.lUid, 0);
        if (this.strSession != null) {
            jceOutputStream.write(this.strSession, 1);
        }

        jceOutputStream.write(this.uiCreateTime, 2);
        jceOutputStream.write(this.uiRenewalTime, 3);
        if (this.strOrigOpenID != null) {
            jceOutputStream.write(this.strOrigOpenID, 4);
        }

        jceOutputStream.write(this.uiBitmap, 5);
    }

    /**
     * Constructors with fewer arguments assign the leading fields given and reset the others to
     * the no-argument defaults; for example WebSession(7L) yields lUid 7 with empty strings and
     * the other longs at 0.
     */
    public WebSession(long lUid) {
        this.strSession = "";
        this.uiCreateTime = 0L;
        this.uiRenewalTime = 0L;
        this.strOrigOpenID = "";
        this.uiBitmap = 0L;
        this.lUid = lUid;
    }

    public WebSession(long lUid, String strSession) {
        this.uiCreateTime = 0L;
        this.uiRenewalTime = 0L;
        this.strOrigOpenID = "";
        this.uiBitmap = 0L;
        this.lUid = lUid;
        this.strSession = strSession;
    }

    public WebSession(long lUid, String strSession, long uiCreateTime) {
        this.uiRenewalTime = 0L;
        this.strOrigOpenID = "";
        this.uiBitmap = 0L;
        this.lUid = lUid;
        this.strSession = strSession;
        this.uiCreateTime = uiCreateTime;
    }

    public WebSession(long lUid, String strSession, long uiCreateTime, long uiRenewalTime) {
        this.strOrigOpenID = "";
        this.uiBitmap = 0L;
        this.lUid = lUid;
        this.strSession = strSession;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
    }

    public WebSession(long lUid, String strSession, long uiCreateTime, long uiRenewalTime, String strOrigOpenID) {
        this.uiBitmap = 0L;
        this.lUid = lUid;
        this.strSession = strSession;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
        this.strOrigOpenID = strOrigOpenID;
    }

    /**
     * Copies all six arguments without checks; a null strSession or strOrigOpenID drops tag 1 or
     * tag 4 on write.
     */
    public WebSession(long lUid, String strSession, long uiCreateTime, long uiRenewalTime, String strOrigOpenID, long uiBitmap) {
        this.lUid = lUid;
        this.strSession = strSession;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
        this.strOrigOpenID = strOrigOpenID;
        this.uiBitmap = uiBitmap;
    }
}
