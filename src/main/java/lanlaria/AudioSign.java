/*
 * Pairs an id string with a long time value, serialized to JCE tags 0 and 1 in both directions.
 */
package lanlaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AudioSign extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strID;
    public long uTime;

    public AudioSign() {
        this.strID = "";
        this.uTime = 0L;
    }

    public AudioSign(String strID) {
        this.uTime = 0L;
        this.strID = strID;
    }

    public AudioSign(String strID, long uTime) {
        this.strID = strID;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strID = in.readString(0, false);
        this.uTime = in.read(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // A null id drops tag 0 from the output, leaving only the time value. The default
        // constructor uses the empty string, so tag 0 is written in that case.
        String strID = this.strID;
        if (strID != null) {
            out.write(strID, 0);
        }
        out.write(this.uTime, 1);
    }
}
