package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import jce.JceInputStream;
import jce.JceOutputStream;

/**
 * Three optional strings, numbered code 0, sign 1 and name 2 in both readFrom and writeTo. Any
 * renumbering must change both methods together.
 */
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
        this.code = jceInputStream.y(0, false);
        this.sign = jceInputStream.y(1, false);
        this.name = jceInputStream.y(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String code = this.code;
        if (code != null) {
            jceOutputStream.m(code, 0);
        }
        String sign = this.sign;
        if (sign != null) {
            jceOutputStream.m(sign, 1);
        }
        String name = this.name;
        if (name != null) {
            jceOutputStream.m(name, 2);
        }
    }
}
