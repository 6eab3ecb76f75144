/*
 * Carries a response holding one AI image string under JCE tag 0. The field defaults to an empty
 * string, and writeTo omits it only when it is set to null.
 */
package evvefen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QimiaoH5DemoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String aiImage;

    public QimiaoH5DemoRsp() {
        this.aiImage = "";
    }

    public QimiaoH5DemoRsp(String aiImage) {
        this.aiImage = "";
        this.aiImage = aiImage;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional on read, so a stream without it still decodes.
        this.aiImage = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.aiImage;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }
}
