/*
 * Describes a callback request as JCE tags 0 to 4: an interface type, an address, pass-through
 * business text, a timeout in milliseconds and optional HTTP parameters. readFrom and writeTo use
 * the same tag numbers. Decoding the nested HttpParam depends on the static template
 * cache_httpParam. String and struct fields that are null are left out of the output, and the two
 * long fields are always written.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 通用回调请求参数
 **/
public final class CallbackParam extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Created in the static block and passed to read only to signal the type stored at tag 4.
     */
    public static HttpParam cache_httpParam;

    public long uInterfaceType = 0L;

    //回调地址
    @Nullable
    public String strAddr = "";

    //回调业务字段透传
    @Nullable
    public String strBizInfo = "";

    //超时时间 毫秒
    public long timeoutMs = 0L;

    //回调需要的http参数
    @Nullable
    public HttpParam httpParam = null;

    public CallbackParam() {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long passes its current value as the default, so an absent tag 0 or tag 3 leaves
        // that field unchanged.
        this.uInterfaceType = jceInputStream.read(this.uInterfaceType, 0, false);
        this.strAddr = jceInputStream.readString(1, false);
        this.strBizInfo = jceInputStream.readString(2, false);
        this.timeoutMs = jceInputStream.read(this.timeoutMs, 3, false);
        // The cast is needed because read returns the generic struct type.
        this.httpParam = (HttpParam) jceInputStream.read(cache_httpParam, 4, false);
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uInterfaceType, 0);
        String addr = this.strAddr;
        if (addr != null) {
            jceOutputStream.write(addr, 1);
        }
        String bizInfo = this.strBizInfo;
        if (bizInfo != null) {
            jceOutputStream.write(bizInfo, 2);
        }
        jceOutputStream.write(this.timeoutMs, 3);
        HttpParam httpParam = this.httpParam;
        if (httpParam != null) {
            jceOutputStream.write(httpParam, 4);
        }
    }


    static {
        cache_httpParam = new HttpParam();
    }

    /**
     * Each shorter constructor sets the omitted trailing fields to their defaults. For example,
     * CallbackParam(7) gives type 7, an empty address and empty business text, timeout 0 and no
     * HTTP parameters, so tag 4 is not written.
     */
    public CallbackParam(long uInterfaceType) {
        this.strAddr = "";
        this.strBizInfo = "";
        this.timeoutMs = 0L;
        this.httpParam = null;
        this.uInterfaceType = uInterfaceType;
    }

    public CallbackParam(long uInterfaceType, String strAddr) {
        this.strBizInfo = "";
        this.timeoutMs = 0L;
        this.httpParam = null;
        this.uInterfaceType = uInterfaceType;
        this.strAddr = strAddr;
    }

    public CallbackParam(long uInterfaceType, String strAddr, String strBizInfo) {
        this.timeoutMs = 0L;
        this.httpParam = null;
        this.uInterfaceType = uInterfaceType;
        this.strAddr = strAddr;
        this.strBizInfo = strBizInfo;
    }

    public CallbackParam(long uInterfaceType, String strAddr, String strBizInfo, long timeoutMs) {
        this.httpParam = null;
        this.uInterfaceType = uInterfaceType;
        this.strAddr = strAddr;
        this.strBizInfo = strBizInfo;
        this.timeoutMs = timeoutMs;
    }

    public CallbackParam(long uInterfaceType, String strAddr, String strBizInfo, long timeoutMs, HttpParam httpParam) {
        this.uInterfaceType = uInterfaceType;
        this.strAddr = strAddr;
        this.strBizInfo = strBizInfo;
        this.timeoutMs = timeoutMs;
        this.httpParam = httpParam;
    }
}
