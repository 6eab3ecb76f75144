/*
 * Describes one timbre label by numeric id, name and a long value, written as JCE tags 0, 1 and 2,
 * and serves as the element type of TimbreInfo's list.
 */
package selnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreTag extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uId;
    @Nullable
    public String name;
    public long uValue;

    public TimbreTag() {
        this.uId = 0;
        this.name = "";
        this.uValue = 0;
    }

    public TimbreTag(long uId) {
        this.uId = uId;
        this.name = "";
        this.uValue = 0;
    }

    public TimbreTag(long uId, String name) {
        this.uId = uId;
        this.name = name;
        this.uValue = 0;
    }

    public TimbreTag(long uId, String name, long uValue) {
        this.uId = uId;
        this.name = name;
        this.uValue = uValue;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both long reads fall back to the field's current value, so an entry missing tag 2 keeps
        // uValue at 0 when decoded into a default-built object.
        this.uId = jceInputStream.read(this.uId, 0, false);
        this.name = jceInputStream.readString(1, false);
        this.uValue = jceInputStream.read(this.uValue, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uId, 0);
        // Only the name can be omitted from the output.
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
        jceOutputStream.write(this.uValue, 2);
    }
}
