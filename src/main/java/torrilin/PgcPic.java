/*
 * Holds one string under tag 0 and moves it to and from a JCE stream. PgcProfile decodes its
 * tag-10 list using a PgcPic prototype.
 */
package torrilin;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PgcPic extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPic = "";

    public PgcPic() {

    }

    public PgcPic(String strPic) {
        this.strPic = strPic;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Tag 0 is optional, and the value returned by readString replaces the field.
        this.strPic = input.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // A null string is skipped, so the encoded struct then carries no tag 0.
        if (null != this.strPic) {
            output.write(this.strPic, 0);
        }

    }
}
