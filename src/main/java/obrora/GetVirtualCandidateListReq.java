/*
 * Encodes a paged query as a passback string at JCE tag 0 and a long page size at tag 1, read back
 * in that same order.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetVirtualCandidateListReq
extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String passback;
    public long pageSize;
    
    public GetVirtualCandidateListReq() {
        this.passback = "";
        this.pageSize = 0L;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.passback = jceInputStream.readString(0, false);
        // Passing the current pageSize makes it the fallback when tag 1 is absent; a default
        // instance falls back to 0.
        this.pageSize = jceInputStream.read(this.pageSize, 1, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final String passback = this.passback;
        if (passback != null) {
            jceOutputStream.write(passback, 0);
        }
        // Always written, even when 0, whereas a null passback leaves tag 0 out entirely.
        jceOutputStream.write(this.pageSize, 1);
    }
    
    public GetVirtualCandidateListReq(final String passback) {
        this.pageSize = 0L;
        this.passback = passback;
    }
    
    public GetVirtualCandidateListReq(final String passback, final long pageSize) {
        this.passback = passback;
        this.pageSize = pageSize;
    }
}
