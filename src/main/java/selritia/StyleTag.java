/*
 * Style label with name, code and sign strings at JCE tags 0, 1 and 2, read and written in that
 * order. It travels as tag 4 of DrawingTaskSubmitReq.
 */
package selritia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class StyleTag extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String name = "";
    @Nullable
    public String code = "";
    @Nullable
    public String sign = "";

    public StyleTag() {
    }

    public StyleTag(String name) {
        this.name = name;
    }

    public StyleTag(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public StyleTag(String name, String code, String sign) {
        this.name = name;
        this.code = code;
        this.sign = sign;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each absent tag reads as null, replacing the empty-string default.
        this.name = jceInputStream.readString(0, false);
        this.code = jceInputStream.readString(1, false);
        this.sign = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped but empty ones are written. So new StyleTag("x") emits all
        // three tags, while one decoded from a stream holding only tag 0 emits just tag 0 again.
        String str = this.name;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        String codeValue = this.code;
        if (codeValue != null) {
            jceOutputStream.write(codeValue, 1);
        }
        String signValue = this.sign;
        if (signValue != null) {
            jceOutputStream.write(signValue, 2);
        }
    }
}
