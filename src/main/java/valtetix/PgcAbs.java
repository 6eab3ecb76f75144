/*
 * Struct of three optional strings and one long property value, tagged 0 to 3, with uPgcProps at
 * tag 1. writeTo skips any null string and always writes uPgcProps, and readFrom decodes the same
 * tags in the same order. Each constructor sets the fields it takes and resets the rest to "" or
 * 0.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PgcAbs extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strHello = "";
    public long uPgcProps = 0L;
    @Nullable
    public String strOwnerName = "";
    @Nullable
    public String strIntro = "";

    public PgcAbs() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        strHello = inputStream.readString(0, false);
        // Only this numeric read keeps its current value as the fallback; the three string reads
        // replace their fields with whatever readString returns.
        uPgcProps = inputStream.read(uPgcProps, 1, false);
        strOwnerName = inputStream.readString(2, false);
        strIntro = inputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (strHello != null) {
            outputStream.write(strHello, 0);
        }
        outputStream.write(uPgcProps, 1);
        if (strOwnerName != null) {
            outputStream.write(strOwnerName, 2);
        }
        if (strIntro != null) {
            outputStream.write(strIntro, 3);
        }
    }

    public PgcAbs(String strHello) {
        // Trailing fields are reset to non-null "" values, so PgcAbs("hi") encodes an empty owner
        // name and intro rather than omitting tags 2 and 3.
        this.uPgcProps = 0L;
        this.strOwnerName = "";
        this.strIntro = "";
        this.strHello = strHello;
    }

    public PgcAbs(String strHello, long uPgcProps) {
        this.strOwnerName = "";
        this.strIntro = "";
        this.strHello = strHello;
        this.uPgcProps = uPgcProps;
    }

    public PgcAbs(String strHello, long uPgcProps, String strOwnerName) {
        this.strIntro = "";
        this.strHello = strHello;
        this.uPgcProps = uPgcProps;
        this.strOwnerName = strOwnerName;
    }

    public PgcAbs(String strHello, long uPgcProps, String strOwnerName, String strIntro) {
        this.strHello = strHello;
        this.uPgcProps = uPgcProps;
        this.strOwnerName = strOwnerName;
        this.strIntro = strIntro;
    }
}
