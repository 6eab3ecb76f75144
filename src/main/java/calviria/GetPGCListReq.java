/*
 * Request body carrying a user id and a query bitmask as JCE tags 0 and 1. readFrom and writeTo
 * must use the same tag numbers for the two fields, and so must the peer.
 */
package calviria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetPGCListReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uid = 0;

    public long uQueryBit = 0;

    public GetPGCListReq() {
    }

    public GetPGCListReq(long uid, long uQueryBit) {
        this.uid = uid;
        this.uQueryBit = uQueryBit;
    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current value as the default with the optional flag means a missing tag
        // keeps what the field already held, for example 0 on a new instance.
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.uQueryBit = jceInputStream.read(this.uQueryBit, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.uQueryBit, 1);
    }

    /**
     * Leaves uQueryBit at 0.
     */
    public GetPGCListReq(long uid) {
        this.uid = uid;
    }
}
