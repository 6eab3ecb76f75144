/*
 * Describes one drawing job as a JCE struct under tags 0 to 4: a status code, an order id, an
 * update timestamp, a failure code and the DrawingResult it produced. Both Drawing and
 * DrawingWithSafe hold it at their tag 0. readFrom reads the tags in the same ascending order
 * writeTo writes them, and cache_result is the template the reader uses to build the nested
 * result.
 */
package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DrawingTask extends JceStruct {
    public static int cache_status;
    private static final long serialVersionUID = 0L;
    public static DrawingResult cache_result = new DrawingResult();
    public int status = 0;
    @Nullable
    public String orderId = "";
    public long updateTs = 0;
    public int failCode = 0;
    @Nullable
    public DrawingResult result = null;

    public DrawingTask() {
    }

    public DrawingTask(int status) {
        this.status = status;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // status, updateTs and failCode pass their current values as defaults, so absent tags
        // leave them unchanged; orderId comes from readString and result from the cache_result
        // template instead.
        this.status = jceInputStream.read(this.status, 0, false);
        this.orderId = jceInputStream.readString(1, false);
        this.updateTs = jceInputStream.read(this.updateTs, 2, false);
        this.failCode = jceInputStream.read(this.failCode, 3, false);
        this.result = (DrawingResult) jceInputStream.read(cache_result, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only orderId and result can be left out of the output; the three numeric fields are
        // always written, even when 0.
        jceOutputStream.write(this.status, 0);
        String orderId = this.orderId;
        if (orderId != null) {
            jceOutputStream.write(orderId, 1);
        }
        jceOutputStream.write(this.updateTs, 2);
        jceOutputStream.write(this.failCode, 3);
        DrawingResult drawingResult = this.result;
        if (drawingResult != null) {
            jceOutputStream.write(drawingResult, 4);
        }
    }

    public DrawingTask(int status, String orderId) {
        this.updateTs = 0L;
        this.failCode = 0;
        this.result = null;
        this.status = status;
        this.orderId = orderId;
    }

    public DrawingTask(int status, String orderId, long updateTs) {
        this.failCode = 0;
        this.result = null;
        this.status = status;
        this.orderId = orderId;
        this.updateTs = updateTs;
    }

    public DrawingTask(int status, String orderId, long updateTs, int failCode) {
        this.result = null;
        this.status = status;
        this.orderId = orderId;
        this.updateTs = updateTs;
        this.failCode = failCode;
    }

    public DrawingTask(int status, String orderId, long updateTs, int failCode, DrawingResult drawingResult) {
        this.status = status;
        this.orderId = orderId;
        this.updateTs = updateTs;
        this.failCode = failCode;
        this.result = drawingResult;
    }
}
