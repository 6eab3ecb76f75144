/*
 * Pairs a string at tag 0 with a long at tag 1 as a JCE struct. PgcProfile decodes lists of these
 * at tag 11.
 */
package torrilin;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Timbre extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strEnName = "";
    public long uValue = 0L;

    public Timbre() {

    }

    public Timbre(String strEnName) {
        this.strEnName = strEnName;
    }

    public Timbre(String strEnName, long uValue) {
        this.strEnName = strEnName;
        this.uValue = uValue;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.strEnName = input.readString(0, false);
        // The current uValue is passed as the fallback, so an absent tag 1 keeps the previous
        // value.
        this.uValue = input.read(this.uValue, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (null != this.strEnName) {
            output.write(this.strEnName, 0);
        }

        // uValue is written even when it is 0.
        output.write(this.uValue, 1);
    }
}
