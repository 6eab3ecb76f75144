package veldatix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class AppConf extends JceStruct {
    private static final long serialVersionUID = 0L;

    public AppConf() {
        this.encodeChannel = "";
    }

    public AppConf(String encodeChannel) {
        this.encodeChannel = "";
        // The "" set just above is replaced at once, so passing null leaves encodeChannel null,
        // and writeTo then omits tag 0.
        this.encodeChannel = encodeChannel;
    }

    @Nullable
    public String encodeChannel;

    @Override
    public void readFrom(c_2 input) {
        this.encodeChannel = input.y(0, false);
    }

    @Override
    public void writeTo(d_2 output) {
        if(this.encodeChannel != null) {
            output.m(this.encodeChannel, 0);
        }
    }
}
