/*
 * Request struct with one nullable reason string, encoded under JCE tag 0 and read back from that
 * optional tag.
 */
package qualemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

public final class SubmitReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strReason = "";

    public SubmitReq() {
    }

    public SubmitReq(String strReason) {
        this.strReason = strReason;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream inputStream) {
        this.strReason = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream outputStream) {
        // Null is skipped instead of written, leaving tag 0 absent; the default empty string is
        // written.
        String str = this.strReason;
        if (str != null) {
            outputStream.write(str, 0);
        }
    }
}
