package ixradex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Response with two counts under tags 0 and 1. The one-argument constructor sets only uAddNum, and
 * uAddDynamicNum then stays 0.
 */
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
    public void readFrom(c_2 input) {
        this.uAddNum = input.f(this.uAddNum, 0, false);
        this.uAddDynamicNum = input.f(this.uAddDynamicNum, 1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uAddNum, 0);
        output.j(this.uAddDynamicNum, 1);
    }
}
