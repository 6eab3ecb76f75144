/*
 * Encodes a text string, an int and a long as JCE tags 0, 1 and 2. writeTo writes the string only
 * when it is non-null and always writes the int and the long, and readFrom reads the three tags in
 * the same order.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CommSysNoticeMessage extends JceStruct {

    public static int cache_scene;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strText = "";
    public int scene = 0;
    public long durationSec = 0;

    public CommSysNoticeMessage() {
    }

    /**
     * Constructors that omit trailing arguments set those fields to 0 themselves, matching the
     * field initialisers.
     */
    public CommSysNoticeMessage(String strText) {
        this.scene = 0;
        this.durationSec = 0;
        this.strText = strText;
    }

    public CommSysNoticeMessage(String strText, int scene) {
        this.durationSec = 0;
        this.strText = strText;
        this.scene = scene;
    }

    public CommSysNoticeMessage(String strText, int scene, long durationSec) {
        this.strText = strText;
        this.scene = scene;
        this.durationSec = durationSec;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strText = jceInputStream.readString(0, false);
        // scene and durationSec are passed as their own defaults, so absent tags 1 and 2 leave the
        // prior values in place instead of zeroing them.
        this.scene = jceInputStream.read(this.scene, 1, false);
        this.durationSec = jceInputStream.read(this.durationSec, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strText = this.strText;
        if (strText != null) {
            jceOutputStream.write(strText, 0);
        }
        jceOutputStream.write(this.scene, 1);
        jceOutputStream.write(this.durationSec, 2);
    }
}
