/*
 * Holds one optional string at JCE tag 0. writeTo omits the tag when strAvatar is null. readFrom
 * replaces the field with whatever readString returns for tag 0, keeping no fallback. Its layout
 * matches UpdateAvatarRsp field for field.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WebAppUpdateAvatarReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strAvatar = "";

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strAvatar = this.strAvatar;
        if (strAvatar != null) {
            jceOutputStream.write(strAvatar, 0);
        }
    }

    public WebAppUpdateAvatarReq() {
    }

    public WebAppUpdateAvatarReq(String strAvatar) {
        this.strAvatar = strAvatar;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strAvatar = jceInputStream.readString(0, false);
    }
}
