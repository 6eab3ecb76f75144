package zallalor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Field numbers run from 0 to 8 in declaration order. readFrom and writeTo must agree on every
 * one, and a new field needs the same new number in both.
 */
public final class MsgExtra extends JceStruct {

    private static final long serialVersionUID = 0L;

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
     * Both are static and shared by all instances. readFrom passes the same objects for every
     * decode, so changing them affects every message read.
     */
    public static MsgTips cache_stFromTips = new MsgTips();
    public static MsgTips cache_stToTips = new MsgTips();
    public static int cache_uMsgType = 0;
    public static int cache_uMsgPriceType = 0;

    public MsgExtra() {
    }

    /**
     * Each constructor sets a leading run of fields in field order, and the rest keep their
     * defaults of null tips and zero numbers. For example, MsgExtra(from, to, 3) leaves
     * uMsgPriceType, uPay and every later field at 0.
     */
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
    public void readFrom(c_2 jceInputStream) {
        // The results for fields 0 and 1 are cast to MsgTips, so the objects passed in must be
        // MsgTips.
        this.stFromTips = (MsgTips) jceInputStream.g(cache_stFromTips, 0, false);
        this.stToTips = (MsgTips) jceInputStream.g(cache_stToTips, 1, false);
        this.uMsgType = jceInputStream.e(this.uMsgType, 2, false);
        this.uMsgPriceType = jceInputStream.e(this.uMsgPriceType, 3, false);
        this.uPay = jceInputStream.f(this.uPay, 4, false);
        this.uScore = jceInputStream.f(this.uScore, 5, false);
        this.uReplyTime = jceInputStream.f(this.uReplyTime, 6, false);
        this.uExpireTime = jceInputStream.f(this.uExpireTime, 7, false);
        this.iSpecialMark = jceInputStream.e(this.iSpecialMark, 8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Tips are written only when non-null, while the seven numeric fields always go out, zeros
        // included.
        MsgTips msgTips = this.stFromTips;
        if (msgTips != null) {
            jceOutputStream.k(msgTips, 0);
        }
        MsgTips msgTips2 = this.stToTips;
        if (msgTips2 != null) {
            jceOutputStream.k(msgTips2, 1);
        }
        jceOutputStream.i(this.uMsgType, 2);
        jceOutputStream.i(this.uMsgPriceType, 3);
        jceOutputStream.j(this.uPay, 4);
        jceOutputStream.j(this.uScore, 5);
        jceOutputStream.j(this.uReplyTime, 6);
        jceOutputStream.j(this.uExpireTime, 7);
        jceOutputStream.i(this.iSpecialMark, 8);
    }
}
