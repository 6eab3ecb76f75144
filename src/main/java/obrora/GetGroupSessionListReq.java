/*
 * Encodes a paged query as a passback string at JCE tag 0 and a long page size at tag 1, read back
 * in that same order.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetGroupSessionListReq
extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String passback;
    public long pageSize;
    
    public GetGroupSessionListReq() {
        this.passback = "";
        this.pageSize = 0L;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.passback = jceInputStream.readString(0, false);
        // The current pageSize, 0 after the no-arg constructor, is passed as the default the JCE
        // reader returns when tag 1 is absent.
        this.pageSize = jceInputStream.read(this.pageSize, 1, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final String passback = this.passback;
        if (passback != null) {
            jceOutputStream.write(passback, 0);
        }
        // pageSize is a primitive and is always written, even when 0. The passback string, by
        // contrast, is skipped when null.
        jceOutputStream.write(this.pageSize, 1);
    }
    
    public GetGroupSessionListReq(final String passback) {
        this.pageSize = 0L;
        this.passback = passback;
    }
    
    public GetGroupSessionListReq(final String passback, final long pageSize) {
        this.passback = passback;
        this.pageSize = pageSize;
    }
}
