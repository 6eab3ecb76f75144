/*
 * Wraps a single string, encodeChannel, for JCE serialization under tag 0: the field starts as an
 * empty string, readFrom fills it from tag 0, and writeTo writes it only when it is not null.
 */
package veldatix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AppConf extends JceStruct {
    private static final long serialVersionUID = 0L;

    public AppConf() {
        this.encodeChannel = "";
    }

    public AppConf(String encodeChannel) {
        this.encodeChannel = "";
        this.encodeChannel = encodeChannel;
    }

    @Nullable
    public String encodeChannel;

    @Override
    public void readFrom(JceInputStream input) {
        this.encodeChannel = input.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if(this.encodeChannel != null) {
            output.write(this.encodeChannel, 0);
        }
    }
}
