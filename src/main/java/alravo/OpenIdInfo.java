/*
 * Wraps one openId string as a JCE struct at tag 0; readFrom and writeTo must agree on that tag.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpenIdInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String openId = "";

    public OpenIdInfo() {
    }

    public OpenIdInfo(String openId) {
        this.openId = openId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.openId = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null openId is skipped, producing a struct with no fields on the wire.
        if (this.openId != null) {
            outputStream.write(this.openId, 0);
        }

    }
}
