/*
 * Pairs a DrawingTask with a list of MsgInfo records as a JCE struct, with the task at tag 0 and
 * the list at tag 1. Its first two tags match Drawing's, but it has no payOrder at tag 2. readFrom
 * hands the static cache_task and cache_vecMsg objects to the reader as templates, and writeTo
 * omits either field when it is null.
 */
package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DrawingWithSafe extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static DrawingTask cache_task = new DrawingTask();
    public static ArrayList<MsgInfo> cache_vecMsg = new ArrayList<>();
    @Nullable
    public DrawingTask task = null;
    @Nullable
    public ArrayList<MsgInfo> vecMsg = null;

    static {
        // Sample element that tells the reader the list's element type
        cache_vecMsg.add(new MsgInfo());
    }

    public DrawingWithSafe() {
    }

    public DrawingWithSafe(DrawingTask drawingTask) {
        this.task = drawingTask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.task = (DrawingTask) jceInputStream.read(cache_task, 0, false);
        this.vecMsg = (ArrayList) jceInputStream.read(cache_vecMsg, 1, false);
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
    }

    public DrawingWithSafe(DrawingTask drawingTask, ArrayList<MsgInfo> vecMsg) {
        this.task = drawingTask;
        this.vecMsg = vecMsg;
    }
}
