/*
 * Holds one picture URL string as JCE tag 0. A null url is skipped on write, and readFrom
 * overwrites url with the readString result for tag 0.
 */
package calviria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PGCPic extends JceStruct {

    private static final long serialVersionUID = 0L;
    // 0
    @Nullable
    public String url = "";

    public PGCPic() {
    }

    public PGCPic(String url) {
        this.url = url;
    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.url = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Skipping null keeps the peer's optional read of tag 0 from seeing a value.
        if (this.url != null) {
            jceOutputStream.write(this.url, 0);
        }
    }
}
