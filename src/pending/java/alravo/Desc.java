package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Single string strDescText at field number 0. Setting it to null makes writeTo output nothing.
 */
public final class Desc extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String strDescText = "";

    public Desc() {
    }

    public Desc(String strDescText) {
        this.strDescText = strDescText;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strDescText = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strDescText = this.strDescText;
        if (strDescText != null) {
            jceOutputStream.m(strDescText, 0);
        }
    }
}
