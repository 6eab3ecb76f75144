package fensaro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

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
    public void readFrom(c_2 is) {
        this.Appid = is.f(this.Appid, 0, false);
        this.AppKey = is.y(1, false);
    }

    @Override
    public void writeTo(d_2 os) {
        // Appid is always written under 0; AppKey is written under 1 only when non-null.
        os.j(this.Appid, 0);
        if (this.AppKey != null) {
            os.m(this.AppKey, 1);
        }
    }

    /**
     * AppKey defaults to "" rather than null, so it is still written.
     */
    public AppConf(long Appid) {
        this.AppKey = "";
        this.Appid = Appid;
    }
}
