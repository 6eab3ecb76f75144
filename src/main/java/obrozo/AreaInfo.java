/*
 * Pairs a region code string at tag 0 with a supported-area flag at tag 1 in a JCE struct that the
 * area responses nest. The flag starts true and is always written, while the code is written only
 * when it is non-null.
 */
package obrozo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        this.regionCode = jceInputStream.readString(0, false);
        // The current flag is the fallback, so a stream without tag 1 leaves a fresh instance's
        // flag at true.
        this.supportedArea = jceInputStream.read(this.supportedArea, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.regionCode;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        jceOutputStream.write(this.supportedArea, 1);
    }
}
