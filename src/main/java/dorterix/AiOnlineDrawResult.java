/*
 * Wraps a single image URL string under JCE tag 0. writeTo skips the string when it is null, and
 * readFrom replaces it with whatever readString returns for that tag.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AiOnlineDrawResult extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String strImgUrl = "";

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strImgUrl != null) {
            jceOutputStream.write(this.strImgUrl, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strImgUrl = jceInputStream.readString(0, false);
    }


    public AiOnlineDrawResult() {
    }

    public AiOnlineDrawResult(String strImgUrl) {
        this.strImgUrl = strImgUrl;
    }
}
