package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * http调用所需参数
 **/
public final class HttpParam extends JceStruct {

    private static final long serialVersionUID = 0L;

    //请求url的格式
    @Nullable
    public String httpUrlFormat = "";

    //内部接口请求的mod
    public long calleeMOD = 0L;

    //内部接口请求的if
    public long calleeIF = 0L;

    public HttpParam() {

    }

    /**
     * Number 0 is the URL format, and 1 and 2 are the two longs. Keep these in step with writeTo.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.httpUrlFormat = jceInputStream.y(0, false);
        this.calleeMOD = jceInputStream.f(this.calleeMOD, 1, false);
        this.calleeIF = jceInputStream.f(this.calleeIF, 2, false);
    }

    /**
     * calleeMOD and calleeIF are always written, even at 0. httpUrlFormat is written only when
     * non-null.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String urlFormat = this.httpUrlFormat;
        if (urlFormat != null) {
            jceOutputStream.m(urlFormat, 0);
        }
        jceOutputStream.j(this.calleeMOD, 1);
        jceOutputStream.j(this.calleeIF, 2);
    }


    /**
     * Unset longs default to 0, matching the initializers.
     */
    public HttpParam(String httpUrlFormat) {
        this.calleeMOD = 0L;
        this.calleeIF = 0L;
        this.httpUrlFormat = httpUrlFormat;
    }

    public HttpParam(String httpUrlFormat, long calleeMOD) {
        this.calleeIF = 0L;
        this.httpUrlFormat = httpUrlFormat;
        this.calleeMOD = calleeMOD;
    }

    public HttpParam(String httpUrlFormat, long calleeMOD, long calleeIF) {
        this.httpUrlFormat = httpUrlFormat;
        this.calleeMOD = calleeMOD;
        this.calleeIF = calleeIF;
    }
}
