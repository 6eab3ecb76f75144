/*
 * Bundles two optional MsgTips blocks at tags 0 and 1 with seven numeric fields at tags 2 to 8 as
 * a JCE struct. readFrom and writeTo walk the tags in the same ascending order, and each field's
 * tag must match on both sides for a round trip to keep its value. The constructors fill
 * successively longer prefixes of the field list and leave the rest at zero or null, and the two
 * static MsgTips instances act as decoding templates for the nested blocks.
 */
package zallalor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MsgExtra extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * A null block is left out of the encoding entirely, whereas the primitive fields below are
     * always encoded.
     */
    @Nullable
    public MsgTips stFromTips = null;
    @Nullable
    public MsgTips stToTips = null;
    public int uMsgType = 0;
    public int uMsgPriceType = 0;
    public long uPay = 0L;
    public long uScore = 0L;
    public long uReplyTime = 0L;
    public long uExpireTime = 0L;
    public int iSpecialMark = 0;

    /**
     * Shared by every instance and passed to read as the template for the nested struct, one per
     * tag.
     */
    public static MsgTips cache_stFromTips = new MsgTips();
    public static MsgTips cache_stToTips = new MsgTips();
    public static int cache_uMsgType = 0;
    public static int cache_uMsgPriceType = 0;

    /**
     * Each longer constructor repeats the previous assignments and adds the next field in tag
     * order; the five-argument form, for example, sets tags 0 to 4 and leaves uScore, uReplyTime,
     * uExpireTime and iSpecialMark at 0.
     */
    public MsgExtra() {
    }

    public MsgExtra(MsgTips stFromTips) {
        this.stFromTips = stFromTips;
    }

    public MsgExtra(MsgTips stFromTips, MsgTips stToTips) {
        this.stFromTips = stFromTips;
        this.stToTips = stToTips;
    }

    public MsgExtra(MsgTips stFromTips, MsgTips stToTips, int uMsgType) {
        this.stFromTips = stFromTips;
        this.stToTips = stToTips;
        this.uMsgType = uMsgType;
    }

    public MsgExtra(MsgTips stFromTips, MsgTips stToTips, int uMsgType, int uMsgPriceType) {
        this.stFromTips = stFromTips;
        this.stToTips = stToTips;
        this.uMsgType = uMsgType;
        this.uMsgPriceType = uMsgPriceType;
    }

    public MsgExtra(MsgTips stFromTips, MsgTips stToTips, int uMsgType, int uMsgPriceType, long uPay) {
        this.stFromTips = stFromTips;
        this.stToTips = stToTips;
        this.uMsgType = uMsgType;
        this.uMsgPriceType = uMsgPriceType;
        this.uPay = uPay;
    }

    public MsgExtra(MsgTips stFromTips, MsgTips stToTips, int uMsgType, int uMsgPriceType, long uPay, long uScore) {
        this.stFromTips = stFromTips;
        this.stToTips = stToTips;
        this.uMsgType = uMsgType;
        this.uMsgPriceType = uMsgPriceType;
        this.uPay = uPay;
        this.uScore = uScore;
    }

    public MsgExtra(MsgTips stFromTips, MsgTips stToTips, int uMsgType, int uMsgPriceType, long uPay, long uScore, long uReplyTime) {
        this.stFromTips = stFromTips;
        this.stToTips = stToTips;
        this.uMsgType = uMsgType;
        this.uMsgPriceType = uMsgPriceType;
        this.uPay = uPay;
        this.uScore = uScore;
        this.uReplyTime = uReplyTime;
    }

    public MsgExtra(MsgTips stFromTips, MsgTips stToTips, int uMsgType, int uMsgPriceType, long uPay, long uScore, long uReplyTime, long uExpireTime) {
        this.stFromTips = stFromTips;
        this.stToTips = stToTips;
        this.uMsgType = uMsgType;
        this.uMsgPriceType = uMsgPriceType;
        this.uPay = uPay;
        this.uScore = uScore;
        this.uReplyTime = uReplyTime;
        this.uExpireTime = uExpireTime;
    }

    public MsgExtra(MsgTips stFromTips, MsgTips stToTips, int uMsgType, int uMsgPriceType, long uPay, long uScore, long uReplyTime, long uExpireTime, int iSpecialMark) {
        this.stFromTips = stFromTips;
        this.stToTips = stToTips;
        this.uMsgType = uMsgType;
        this.uMsgPriceType = uMsgPriceType;
        this.uPay = uPay;
        this.uScore = uScore;
        this.uReplyTime = uReplyTime;
        this.uExpireTime = uExpireTime;
        this.iSpecialMark = iSpecialMark;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stFromTips = (MsgTips) jceInputStream.read(cache_stFromTips, 0, false);
        this.stToTips = (MsgTips) jceInputStream.read(cache_stToTips, 1, false);
        // Each primitive read falls back to the field's current value. A stream carrying only tags
        // 2 and 4, say uMsgType 3 and uPay 100, therefore leaves uScore and the later fields at
        // whatever they held before, which is 0 on a fresh instance.
        this.uMsgType = jceInputStream.read(this.uMsgType, 2, false);
        this.uMsgPriceType = jceInputStream.read(this.uMsgPriceType, 3, false);
        this.uPay = jceInputStream.read(this.uPay, 4, false);
        this.uScore = jceInputStream.read(this.uScore, 5, false);
        this.uReplyTime = jceInputStream.read(this.uReplyTime, 6, false);
        this.uExpireTime = jceInputStream.read(this.uExpireTime, 7, false);
        this.iSpecialMark = jceInputStream.read(this.iSpecialMark, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null nested blocks are skipped, so a decoder sees tags 0 and 1 as absent.
        MsgTips msgTips = this.stFromTips;
        if (msgTips != null) {
            jceOutputStream.write(msgTips, 0);
        }
        MsgTips msgTips2 = this.stToTips;
        if (msgTips2 != null) {
            jceOutputStream.write(msgTips2, 1);
        }
        // Primitives are written unconditionally, so zeros still appear under tags 2 to 8.
        jceOutputStream.write(this.uMsgType, 2);
        jceOutputStream.write(this.uMsgPriceType, 3);
        jceOutputStream.write(this.uPay, 4);
        jceOutputStream.write(this.uScore, 5);
        jceOutputStream.write(this.uReplyTime, 6);
        jceOutputStream.write(this.uExpireTime, 7);
        jceOutputStream.write(this.iSpecialMark, 8);
    }
}
