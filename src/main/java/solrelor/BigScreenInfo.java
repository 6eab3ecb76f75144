/*
 * Holds a screen type, a string and a long interval as JCE fields at tags 0 to 2, and converts
 * them to and from the JCE wire format. The constructors set any field they are not given to zero
 * or an empty string.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BigScreenInfo extends JceStruct {
    public BigScreenInfo() {
        this.screenType = 0;
        this.strJson = "";
        this.uPollingInterval = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream1) {
        // Each numeric read passes the current field as the value to keep when its tag is missing,
        // so tags 0 and 2 keep whatever the instance held before.
        this.screenType = jceInputStream1.read(this.screenType, 0, false);
        this.strJson = jceInputStream1.readString(1, false);
        this.uPollingInterval = jceInputStream1.read(this.uPollingInterval, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream1) {
        jceOutputStream1.write(this.screenType, 0);
        String strJson = this.strJson;
        // Only the string needs a null check, because the int and long fields cannot be null and
        // are always written.
        if (strJson != null) {
            jceOutputStream1.write(strJson, 1);
        }
        jceOutputStream1.write(this.uPollingInterval, 2);
    }

    public BigScreenInfo(int screenType1) {
        this.strJson = "";
        this.uPollingInterval = 0L;
        this.screenType = screenType1;
    }

    public BigScreenInfo(int screenType1, String strJson1) {
        this.uPollingInterval = 0L;
        this.screenType = screenType1;
        this.strJson = strJson1;
    }

    public BigScreenInfo(int screenType1, String strJson1, long uPollingInterval1) {
        this.screenType = screenType1;
        this.strJson = strJson1;
        this.uPollingInterval = uPollingInterval1;
    }

    public int screenType;
    @Nullable
    public String strJson;
    public long uPollingInterval;
    private static final long serialVersionUID = 0L;
    public static int cache_screenType;
}
