/*
 * Holds a key string and a value string as JCE tags 0 and 1, and converts the pair to and from the
 * JCE wire format.
 */
package syvezo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserDefinedData extends JceStruct {
    public UserDefinedData() {
        this.Key = "";
        this.Value = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream1) {
        this.Key = jceInputStream1.readString(0, false);
        this.Value = jceInputStream1.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream1) {
        // Each string is written only when it is not null, so a pair with a null Key still writes
        // its Value at tag 1, and a reader finds tag 0 missing.
        String value = this.Key;
        if (value != null) {
            jceOutputStream1.write(value, 0);
        }
        String value2 = this.Value;
        if (value2 != null) {
            jceOutputStream1.write(value2, 1);
        }
    }

    public UserDefinedData(String key) {
        this.Value = "";
        this.Key = key;
    }

    public UserDefinedData(String key, String value) {
        this.Key = key;
        this.Value = value;
    }

    @Nullable
    public String Key;
    @Nullable
    public String Value;
    private static final long serialVersionUID = 0L;
}
