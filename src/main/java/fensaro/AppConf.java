/*
 * Pairs a long app id at tag 0 with a string key at tag 1 in a JCE struct. Constructors that omit
 * the key default it to an empty string, so writeTo skips the key only when a caller has
 * explicitly passed null.
 */
package fensaro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AppConf extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long Appid;
    @Nullable
    public String AppKey;

    public AppConf() {
        this.Appid = 0L;
        this.AppKey = "";
    }

    public AppConf(long Appid, String AppKey) {
        this.Appid = Appid;
        this.AppKey = AppKey;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.Appid = is.read(this.Appid, 0, false);
        this.AppKey = is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.Appid, 0);
        if (this.AppKey != null) {
            os.write(this.AppKey, 1);
        }
    }

    public AppConf(long Appid) {
        this.AppKey = "";
        this.Appid = Appid;
    }
}
