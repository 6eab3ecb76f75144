/*
 * Holds three optional strings and maps them to JCE tags so that writeTo and readFrom mirror each
 * other: code at tag 0, sign at tag 1 and name at tag 2. A field left null is skipped on write, so
 * it is absent on the wire and comes back as null on read.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CharTag extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String code = "";
    @Nullable
    public String sign = "";
    @Nullable
    public String name = "";

    public CharTag() {
    }

    public CharTag(String code) {
        this.code = code;
    }

    public CharTag(String code, String sign) {
        this.code = code;
        this.sign = sign;
    }

    public CharTag(String code, String sign, String name) {
        this.code = code;
        this.sign = sign;
        this.name = name;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each readString call is optional (false), so a missing tag gives null instead of an
        // exception and replaces the empty-string default.
        this.code = jceInputStream.readString(0, false);
        this.sign = jceInputStream.readString(1, false);
        this.name = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String code = this.code;
        if (code != null) {
            jceOutputStream.write(code, 0);
        }
        String sign = this.sign;
        if (sign != null) {
            jceOutputStream.write(sign, 1);
        }
        String name = this.name;
        if (name != null) {
            jceOutputStream.write(name, 2);
        }
    }
}
