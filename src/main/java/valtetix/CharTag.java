/*
 * A tag record made of three strings (strEnCode, strSign, strName) written to and read from JCE
 * tags 0, 1 and 2. Each constructor fills a prefix of the fields and sets the rest to "".
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CharTag extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strEnCode;
    @Nullable
    public String strSign;
    @Nullable
    public String strName;

    /**
     * All three fields start as "", so a default tag still writes all three tags.
     */
    public CharTag() {
        this.strEnCode = "";
        this.strSign = "";
        this.strName = "";
    }

    public CharTag(String strEnCode) {
        this.strSign = "";
        this.strName = "";
        this.strEnCode = strEnCode;
    }

    public CharTag(String strEnCode, String strSign) {
        this.strName = "";
        this.strEnCode = strEnCode;
        this.strSign = strSign;
    }

    public CharTag(String strEnCode, String strSign, String strName) {
        this.strEnCode = strEnCode;
        this.strSign = strSign;
        this.strName = strName;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each string is written only when non-null; the order and tag numbers must stay aligned
        // with readFrom.
        if (null != this.strEnCode) _os.write(this.strEnCode, 0);
        if (null != this.strSign) _os.write(this.strSign, 1);
        if (null != this.strName) _os.write(this.strName, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads the tags back in the same 0, 1, 2 order used by writeTo.
        this.strEnCode = _is.readString(0, false);
        this.strSign = _is.readString(1, false);
        this.strName = _is.readString(2, false);
    }

}
