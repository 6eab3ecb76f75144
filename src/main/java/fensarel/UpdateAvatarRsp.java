/*
 * Holds one optional string and maps it to JCE tag 0. writeTo leaves the tag out when strAvatar is
 * null. readFrom replaces the field with whatever readString returns for tag 0, without keeping
 * the previous value as a fallback.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UpdateAvatarRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strAvatar = "";

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strAvatar = this.strAvatar;
        if (strAvatar != null) {
            jceOutputStream.write(strAvatar, 0);
        }
    }

    public UpdateAvatarRsp() {
    }

    public UpdateAvatarRsp(String strAvatar) {
        this.strAvatar = strAvatar;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strAvatar = jceInputStream.readString(0, false);
    }
}
