/*
 * Bundles a URL format string and two long values, calleeMOD and calleeIF, as JCE tags 0, 1 and 2.
 * CallbackParam nests it at tag 4 and decodes it there through a template instance. The URL format
 * is skipped on write when null, and both longs are always written.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.httpUrlFormat = jceInputStream.readString(0, false);
        // Both longs keep their current values when their tags are absent.
        this.calleeMOD = jceInputStream.read(this.calleeMOD, 1, false);
        this.calleeIF = jceInputStream.read(this.calleeIF, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String urlFormat = this.httpUrlFormat;
        if (urlFormat != null) {
            jceOutputStream.write(urlFormat, 0);
        }
        jceOutputStream.write(this.calleeMOD, 1);
        jceOutputStream.write(this.calleeIF, 2);
    }


    /**
     * The arguments fill fields in declaration order, and any field not given becomes 0 or stays
     * at its default.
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
