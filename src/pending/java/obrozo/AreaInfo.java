package obrozo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * A null regionCode is not written at all. supportedArea is always written and defaults to true.
 */
public final class AreaInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String regionCode = "";
    public boolean supportedArea = true;

    public AreaInfo() {
    }

    public AreaInfo(String regionCode) {
        this.regionCode = regionCode;
    }

    public AreaInfo(String regionCode, boolean supportedArea) {
        this.regionCode = regionCode;
        this.supportedArea = supportedArea;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Field numbers 0 and 1 here must match the ones used in writeTo.
        this.regionCode = jceInputStream.y(0, false);
        this.supportedArea = jceInputStream.j(this.supportedArea, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.regionCode;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        jceOutputStream.q(this.supportedArea, 1);
    }
}
