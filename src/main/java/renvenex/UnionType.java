/*
 * Holds a tagged value made of a type code, a long and a string, encoded as JCE tags 0, 1 and 2.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UnionType extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int type = 0;

    public long intV = 0L;

    @Nullable
    public String strV = "";

    public UnionType() {

    }

    public UnionType(int type) {
        this.type = type;
    }

    public UnionType(int type, long intV) {
        this.type = type;
        this.intV = intV;
    }

    public UnionType(int type, long intV, String strV) {
        this.type = type;
        this.intV = intV;
        this.strV = strV;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.intV, 1);
        // strV defaults to the empty string but may be set to null, in which case tag 2 is left
        // out while tags 0 and 1 are always written.
        if (null != this.strV) {
            jceOutputStream.write(this.strV, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.type = jceInputStream.read(this.type, 0, false);
        this.intV = jceInputStream.read(this.intV, 1, false);
        // Unlike the numeric reads, this string read takes no default, so strV is overwritten by
        // whatever readString returns for tag 2.
        this.strV = jceInputStream.readString(2, false);
    }
}
