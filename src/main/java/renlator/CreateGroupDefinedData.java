/*
 * Holds one Key and Value string pair at JCE tags 0 and 1, read as optional tags and written only
 * when non-null. CreateGroupReq uses a default instance of it as the element template for its
 * AppDefinedData list.
 */
package renlator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CreateGroupDefinedData extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String Key;
    @Nullable
    public String Value;

    public CreateGroupDefinedData() {
        this.Key = "";
        this.Value = "";
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.Key = _os.readString(0, false);
        this.Value = _os.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String s = this.Key;
        if (s != null) {
            _os.write(s, 0);
        }

        String s2 = this.Value;
        if (s2 != null) {
            _os.write(s2, 1);
        }

    }

    /**
     * Value defaults to "", so CreateGroupDefinedData("k") writes both tags, the second one empty.
     */
    public CreateGroupDefinedData(String Key) {
        this.Value = "";
        this.Key = Key;
    }

    public CreateGroupDefinedData(String Key, String Value) {
        this.Key = Key;
        this.Value = Value;
    }
}
