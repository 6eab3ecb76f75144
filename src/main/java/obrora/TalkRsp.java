/*
 * Wraps a single string at JCE tag 0. writeTo omits it when null, and readFrom reads it back as an
 * optional string.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TalkRsp
extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String hello;
    
    public TalkRsp() {
        this.hello = "";
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final String hello = this.hello;
        if (hello != null) {
            jceOutputStream.write(hello, 0);
        }
    }
    
    /**
     * A null argument is kept as is, so the encoded struct then carries no tag 0.
     */
    public TalkRsp(final String hello) {
        this.hello = hello;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.hello = jceInputStream.readString(0, false);
    }
}
