/*
 * Reference picture holding one url string at JCE tag 0, used for the faceRef and ipRef fields of
 * DrawingTaskSubmitReq.
 */
package selritia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RefPic extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String url = "";

    public RefPic() {
    }

    public RefPic(String url) {
        this.url = url;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null url writes nothing, and readFrom then sets url back to null.
        String str = this.url;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.url = jceInputStream.readString(0, false);
    }
}
