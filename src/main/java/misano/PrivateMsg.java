/*
 * Holds a status, two strings and an order number for Jce transfer under tags 0 to 3, in field
 * order. readFrom and writeTo must use the same tag for each field, so that a message written by
 * one side decodes correctly on the other.
 */
package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PrivateMsg extends JceStruct {

    private static final long serialVersionUID = 0L;

    public static int cache_status;

    public int status = 0;  // 私信状态

    @Nullable
    public String url = "";

    @Nullable
    public String giftCode = "";  // 礼物code


    public long payOrderID = 0L;  // 支出订单ID

    public PrivateMsg() {
    }

    public PrivateMsg(int status) {
        this.status = status;
    }

    public PrivateMsg(int status, String url) {
        this.status = status;
        this.url = url;
    }

    public PrivateMsg(int status, String url, String giftCode) {
        this.status = status;
        this.url = url;
        this.giftCode = giftCode;
    }

    public PrivateMsg(int status, String url, String giftCode, long payOrderID) {
        this.status = status;
        this.url = url;
        this.giftCode = giftCode;
        this.payOrderID = payOrderID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All four tags are optional. A missing numeric tag returns the default passed in, which
        // here is the field itself, so status and payOrderID keep whatever they held before the
        // read.
        this.status = jceInputStream.read(this.status, 0, false);
        this.url = jceInputStream.readString(1, false);
        this.giftCode = jceInputStream.readString(2, false);
        this.payOrderID = jceInputStream.read(this.payOrderID, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.status, 0);
        // A null string is skipped rather than written, so its tag is simply absent from the
        // output.
        if (null != this.url) {
            jceOutputStream.write(this.url, 1);
        }
        if (null != this.giftCode) {
            jceOutputStream.write(this.giftCode, 2);
        }
        jceOutputStream.write(this.payOrderID, 3);
    }

}
