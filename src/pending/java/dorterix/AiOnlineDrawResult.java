package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class AiOnlineDrawResult extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String strImgUrl = "";

    /**
     * A null strImgUrl makes no call on the stream. The default empty string is still written
     * under tag 0.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strImgUrl != null) {
            jceOutputStream.m(this.strImgUrl, 0);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strImgUrl = jceInputStream.y(0, false);
    }


    public AiOnlineDrawResult() {
    }

    public AiOnlineDrawResult(String strImgUrl) {
        this.strImgUrl = strImgUrl;
    }
}
