package selralix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class Pic extends JceStruct {
    private static final long serialVersionUID = 0L;

    public Pic() {
    }

    /**
     * Stores str as given. Passing null makes writeTo skip the url.
     */
    public Pic(String str) {
        this.url = "";
        this.url = str;
    }

    @Nullable
    public String url = "";

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.url = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.url;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
    }
}
