/*
 * Carries a single avatar string at JCE tag 0: readFrom fills it from a stream and writeTo emits
 * it, so an instance can round-trip through JceInputStream and JceOutputStream.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WebAppUpdateAvatarRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strAvatar;

    public WebAppUpdateAvatarRsp() {
        this.strAvatar = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strAvatar = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strAvatar = this.strAvatar;
        // A null avatar leaves tag 0 out of the output, and readFrom accepts that because it reads
        // the tag as optional.
        if (strAvatar != null) {
            jceOutputStream.write(strAvatar, 0);
        }
    }

    public WebAppUpdateAvatarRsp(String strAvatar) {
        this.strAvatar = strAvatar;
    }
}
