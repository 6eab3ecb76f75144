/*
 * Reply to a query. It holds a status, an optional DrawingResult, a fail reason, two long values
 * (pollingMs and progress) and a fail message, under JCE tags 0 to 5 in that order. readFrom reads
 * the tags in ascending order and writeTo emits them in the same order. The two reference fields
 * are skipped when null, so the peer sees them as absent.
 */
package selritia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DrawingQueryRsp extends JceStruct {
    public static int cache_status;
    private static final long serialVersionUID = 0L;
    /**
     * Template only: the decoder reads tag 1 into a new DrawingResult of this class rather than
     * filling this shared instance.
     */
    public static DrawingResult cache_result = new DrawingResult();
    public static int cache_failReason = 0;
    public int status = 0;
    @Nullable
    public DrawingResult result = null;
    public int failReason = 0;
    public long pollingMs = 0;
    public long progress = 0;
    @Nullable
    public String failMsg = "";

    public DrawingQueryRsp() {
    }

    public DrawingQueryRsp(int status) {
        this.status = status;
    }

    public DrawingQueryRsp(int status, DrawingResult drawingResult) {
        this.status = status;
        this.result = drawingResult;
    }

    public DrawingQueryRsp(int status, DrawingResult drawingResult, int failReason) {
        this.status = status;
        this.result = drawingResult;
        this.failReason = failReason;
    }

    public DrawingQueryRsp(int status, DrawingResult drawingResult, int failReason, long pollingMs) {
        this.status = status;
        this.result = drawingResult;
        this.failReason = failReason;
        this.pollingMs = pollingMs;
    }

    public DrawingQueryRsp(int status, DrawingResult drawingResult, int failReason, long pollingMs, long progress) {
        this.status = status;
        this.result = drawingResult;
        this.failReason = failReason;
        this.pollingMs = pollingMs;
        this.progress = progress;
    }

    public DrawingQueryRsp(int status, DrawingResult drawingResult, int failReason, long pollingMs, long progress, String failMsg) {
        this.status = status;
        this.result = drawingResult;
        this.failReason = failReason;
        this.pollingMs = pollingMs;
        this.progress = progress;
        this.failMsg = failMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive field passes its current value as the default, so an absent tag keeps
        // that value. An absent tag 1 or 5 yields null for result or failMsg.
        this.status = jceInputStream.read(this.status, 0, false);
        this.result = (DrawingResult) jceInputStream.read(cache_result, 1, false);
        this.failReason = jceInputStream.read(this.failReason, 2, false);
        this.pollingMs = jceInputStream.read(this.pollingMs, 3, false);
        this.progress = jceInputStream.read(this.progress, 4, false);
        this.failMsg = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.status, 0);
        DrawingResult drawingResult = this.result;
        // A null result writes nothing for tag 1, and readFrom on the far side then sets result
        // back to null.
        if (drawingResult != null) {
            jceOutputStream.write(drawingResult, 1);
        }
        jceOutputStream.write(this.failReason, 2);
        jceOutputStream.write(this.pollingMs, 3);
        jceOutputStream.write(this.progress, 4);
        String str = this.failMsg;
        if (str != null) {
            jceOutputStream.write(str, 5);
        }
    }
}
