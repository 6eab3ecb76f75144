package calviria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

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
    public void readFrom(c_2 jceInputStream) {
        this.url = jceInputStream.y(0, false);
    }

    /**
     * Tag 0 is omitted only for a null url. An empty url, the default, is written.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.url != null) {
            jceOutputStream.m(this.url, 0);
        }
    }
}
