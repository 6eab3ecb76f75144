/*
 * Carries one DrawingTask, a list of MsgInfo records and a payOrder number as a JCE struct under
 * tags 0, 1 and 2. readFrom decodes the tags in the same order writeTo emits them. It passes the
 * static cache_ objects to the reader as templates that tell it which struct or list type to
 * build.
 */
package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Drawing extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static DrawingTask cache_task = new DrawingTask();
    public static ArrayList<MsgInfo> cache_vecMsg = new ArrayList<>();
    @Nullable
    public DrawingTask task = null;
    @Nullable
    public ArrayList<MsgInfo> vecMsg = null;
    public long payOrder = 0;

    static {
        // Sample element that tells the reader the list's element type
        cache_vecMsg.add(new MsgInfo());
    }

    public Drawing() {
    }

    public Drawing(DrawingTask drawingTask) {
        this.task = drawingTask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.task = (DrawingTask) jceInputStream.read(cache_task, 0, false);
        this.vecMsg = (ArrayList) jceInputStream.read(cache_vecMsg, 1, false);
        // payOrder passes its current value as the read default, so it keeps that value when tag 2
        // is absent from the input.
        this.payOrder = jceInputStream.read(this.payOrder, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        DrawingTask drawingTask = this.task;
        if (drawingTask != null) {
            jceOutputStream.write(drawingTask, 0);
        }
        ArrayList<MsgInfo> vecMsg = this.vecMsg;
        if (vecMsg != null) {
            jceOutputStream.write(vecMsg, 1);
        }
        // Unlike task and vecMsg, payOrder is a primitive and is written even when it is 0.
        jceOutputStream.write(this.payOrder, 2);
    }

    public Drawing(DrawingTask drawingTask, ArrayList<MsgInfo> vecMsg) {
        this.payOrder = 0L;
        this.task = drawingTask;
        this.vecMsg = vecMsg;
    }

    public Drawing(DrawingTask drawingTask, ArrayList<MsgInfo> vecMsg, long payOrder) {
        this.task = drawingTask;
        this.vecMsg = vecMsg;
        this.payOrder = payOrder;
    }
}
