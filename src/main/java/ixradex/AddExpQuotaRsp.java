/*
 * JCE response struct with two counts: uAddNum on tag 0 and uAddDynamicNum on tag 1. readFrom and
 * writeTo use the same tag order, and the one-argument constructor leaves the second count at
 * zero.
 */
package ixradex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddExpQuotaRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uAddNum = 0L;
    public long uAddDynamicNum = 0L;

    public AddExpQuotaRsp() {
    }

    public AddExpQuotaRsp(long uAddNum) {
        this.uAddNum = uAddNum;
    }

    public AddExpQuotaRsp(long uAddNum, long uAddDynamicNum) {
        this.uAddNum = uAddNum;
        this.uAddDynamicNum = uAddDynamicNum;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Both tags are optional, and each read passes the field's current value as its fallback.
        this.uAddNum = input.read(this.uAddNum, 0, false);
        this.uAddDynamicNum = input.read(this.uAddDynamicNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.uAddNum, 0);
        output.write(this.uAddDynamicNum, 1);
    }
}
