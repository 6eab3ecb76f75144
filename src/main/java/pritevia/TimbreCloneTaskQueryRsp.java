/*
 * Reports the state of a clone task over JCE: a status code, a nested TimbreCloneResult, a failure
 * code and message, and a polling interval in milliseconds, at tags 0 to 4. readFrom decodes the
 * nested result through cache_result. writeTo mirrors readFrom tag for tag, omitting only a null
 * result or message. Constructors take a leading subset of the fields in tag order.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreCloneTaskQueryRsp extends JceStruct {
    public static int cache_status;
    private static final long serialVersionUID = 0L;
    /**
     * Prototype handed to the reader so that tag 1 is decoded as a TimbreCloneResult, which in
     * turn decodes its own Voice.
     */
    public static TimbreCloneResult cache_result = new TimbreCloneResult();
    public int status = 0;
    @Nullable
    public TimbreCloneResult result = null;
    public int failCode = 0;
    @Nullable
    public String failMsg = "";
    public long pollingMs = 0;

    public TimbreCloneTaskQueryRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The int and long reads keep their current values when their tags are absent; the strings
        // and the nested result are taken from the stream.
        this.status = jceInputStream.read(this.status, 0, false);
        this.result = (TimbreCloneResult) jceInputStream.read(cache_result, 1, false);
        this.failCode = jceInputStream.read(this.failCode, 2, false);
        this.failMsg = jceInputStream.readString(3, false);
        this.pollingMs = jceInputStream.read(this.pollingMs, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // status, failCode and pollingMs are always written, even when 0, so a reader always finds
        // tags 0, 2 and 4.
        jceOutputStream.write(this.status, 0);
        TimbreCloneResult timbreCloneResult = this.result;
        if (timbreCloneResult != null) {
            jceOutputStream.write(timbreCloneResult, 1);
        }
        jceOutputStream.write(this.failCode, 2);
        String failMsg = this.failMsg;
        if (failMsg != null) {
            jceOutputStream.write(failMsg, 3);
        }
        jceOutputStream.write(this.pollingMs, 4);
    }

    /**
     * With only a status given, the result stays null and is left out on write; the other fields
     * take their zero or empty defaults.
     */
    public TimbreCloneTaskQueryRsp(int status) {
        this.result = null;
        this.failCode = 0;
        this.failMsg = "";
        this.pollingMs = 0;
        this.status = status;
    }

    public TimbreCloneTaskQueryRsp(int status, TimbreCloneResult timbreCloneResult) {
        this.failCode = 0;
        this.failMsg = "";
        this.pollingMs = 0;
        this.status = status;
        this.result = timbreCloneResult;
    }

    public TimbreCloneTaskQueryRsp(int status, TimbreCloneResult timbreCloneResult, int failCode) {
        this.failMsg = "";
        this.pollingMs = 0;
        this.status = status;
        this.result = timbreCloneResult;
        this.failCode = failCode;
    }

    public TimbreCloneTaskQueryRsp(int status, TimbreCloneResult timbreCloneResult, int failCode, String failMsg) {
        this.pollingMs = 0;
        this.status = status;
        this.result = timbreCloneResult;
        this.failCode = failCode;
        this.failMsg = failMsg;
    }

    public TimbreCloneTaskQueryRsp(int status, TimbreCloneResult timbreCloneResult, int failCode, String failMsg, long pollingMs) {
        this.status = status;
        this.result = timbreCloneResult;
        this.failCode = failCode;
        this.failMsg = failMsg;
        this.pollingMs = pollingMs;
    }

}
