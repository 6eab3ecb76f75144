package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Has a single string as field 0. A null value means writeTo emits nothing.
 */
public final class TalkRsp
extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String hello;
    
    public TalkRsp() {
        this.hello = "";
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        final String hello = this.hello;
        if (hello != null) {
            jceOutputStream.m(hello, 0);
        }
    }
    
    public TalkRsp(final String hello) {
        this.hello = hello;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.hello = jceInputStream.y(0, false);
    }
}
