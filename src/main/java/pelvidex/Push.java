/*
 * Holds a push message as an int subKey at tag 0 and a string payload at tag 1. Both are encoded
 * and decoded through the JCE streams in matching tag order.
 */
package pelvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Push extends JceStruct {
    public static int cache_subKey;
    private static final long serialVersionUID = 0L;
    public int subKey;
    @Nullable
    public String data;

    public Push() {
        this.subKey = 0;
        this.data = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.subKey = jceInputStream.read(this.subKey, 0, false);
        this.data = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.subKey, 0);
        // Only the string is guarded: a null data omits tag 1, while subKey is always written.
        String data = this.data;
        if (data != null) {
            jceOutputStream.write(data, 1);
        }
    }

    /**
     * Leaves data as the empty string, matching the no-argument constructor.
     */
    public Push(int subKey) {
        this.data = "";
        this.subKey = subKey;
    }

    public Push(int subKey, String data) {
        this.subKey = subKey;
        this.data = data;
    }

}
