/*
 * Request struct holding one nullable reason string under JCE tag 0, read back from that tag as an
 * optional field.
 */
package qualemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

public final class WebappSubmitReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strReason = "";

    public WebappSubmitReq() {
    }

    public WebappSubmitReq(String strReason) {
        this.strReason = strReason;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream inputStream) {
        this.strReason = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream outputStream) {
        // A null reason writes nothing, so tag 0 is missing from the output; an empty string, the
        // default, is still encoded.
        String str = this.strReason;
        if (str != null) {
            outputStream.write(str, 0);
        }
    }
}
