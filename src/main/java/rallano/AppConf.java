/*
 * Stores an app id and its app key string as Jce tags 0 and 1, with the key omitted from the
 * output when null.
 */
package rallano;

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
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uAppid, 0);
        String strAppKey = this.strAppKey;
        if (strAppKey != null) {
            jceOutputStream.write(strAppKey, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uAppid = jceInputStream.read(this.uAppid, 0, false);
        // Unlike the id, which falls back to its current value when tag 0 is missing, the key
        // takes whatever readString returns, so its empty-string default is not kept.
        this.strAppKey = jceInputStream.readString(1, false);
    }
}
