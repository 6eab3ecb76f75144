/*
 * Holds an app id and key as a JCE struct under tags 0 and 1. readFrom and writeTo must keep the
 * same tag-to-field pairing, or a peer decodes values into the wrong fields.
 */
package torritix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AppConf extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uAppid = 0L;
    @Nullable
    public String strAppKey = "";

    public AppConf() {
    }

    public AppConf(long uAppid) {
        this.uAppid = uAppid;
    }

    public AppConf(long uAppid, String strAppKey) {
        this.uAppid = uAppid;
        this.strAppKey = strAppKey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uAppid = jceInputStream.read(this.uAppid, 0, false);
        this.strAppKey = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The id is always written, even when it is zero. The key is skipped only when it is null,
        // so an empty default key still goes out under tag 1.
        jceOutputStream.write(this.uAppid, 0);
        if (this.strAppKey != null) {
            jceOutputStream.write(this.strAppKey, 1);
        }
    }
}
