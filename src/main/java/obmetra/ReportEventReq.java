/*
 * A request that reports one Event for a user id and a robotId, encoded as JCE tags 0 to 2 with
 * the Event nested at tag 2. The two ids are always written, and the event only when non-null.
 */
package obmetra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ReportEventReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uid = 0;
    public long robotId = 0;
    @Nullable
    public Event event = null;
    /**
     * Prototype that tells the reader to decode tag 2 as an Event. It is created at class load and
     * shared by all instances.
     */
    public static Event cache_event = new Event();

    public ReportEventReq() {
    }

    public ReportEventReq(long uid) {
        this.uid = uid;
    }

    public ReportEventReq(long uid, long robotId) {
        this.uid = uid;
        this.robotId = robotId;
    }

    public ReportEventReq(long uid, long robotId, Event event) {
        this.uid = uid;
        this.robotId = robotId;
        this.event = event;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.robotId = jceInputStream.read(this.robotId, 1, false);
        this.event = (Event) jceInputStream.read(cache_event, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.robotId, 1);
        Event event = this.event;
        if (event != null) {
            jceOutputStream.write(event, 2);
        }
    }
}
