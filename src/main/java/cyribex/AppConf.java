/*
 * Holds an app id (tag 0) and an app key (tag 1) as a JCE struct; writeTo and readFrom share these
 * tags, and a null key is left out of the stream.
 */
package cyribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AppConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uAppid = 0L;
    @Nullable
    public java.lang.String strAppKey = "";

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
    public void readFrom(JceInputStream inputStream) {
        this.uAppid = inputStream.read(this.uAppid, 0, false);
        // If tag 1 is missing, strAppKey becomes null rather than keeping its empty-string
        // default.
        this.strAppKey = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uAppid, 0);
        if (null != this.strAppKey) {
            outputStream.write(this.strAppKey, 1);
        }
    }
}
