/*
 * Response pairing an int increment with a long quota value under tags 0 and 1. Both are
 * primitives, so both are always written. readFrom passes each field's current value as the
 * fallback, so a fresh object reads a missing tag as 0.
 */
package daldatec;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QuotaRewardRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * quotaIncr is an int while quota is a long, so the two tags carry different wire types.
     */
    public int quotaIncr = 0;
    public long quota = 0L;

    public QuotaRewardRsp() {
    }

    public QuotaRewardRsp(int quotaIncr) {
        this.quotaIncr = quotaIncr;
    }

    public QuotaRewardRsp(int quotaIncr, long quota) {
        this.quotaIncr = quotaIncr;
        this.quota = quota;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.quotaIncr = jceInputStream.read(this.quotaIncr, 0, false);
        this.quota = jceInputStream.read(this.quota, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.quotaIncr, 0);
        jceOutputStream.write(this.quota, 1);
    }
}
