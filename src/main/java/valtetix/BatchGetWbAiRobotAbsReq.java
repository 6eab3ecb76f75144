/*
 * Request that asks for robot summaries in a batch. It carries a list of robot ids at tag 0 and a
 * query bitmask at tag 1, and its writeTo and readFrom use the same tag numbering.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetWbAiRobotAbsReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<Long> vecRobotId;
    /**
     * Tag 1; as a primitive it is always written, with 0 when it was never set.
     */
    public long uQueryBitMask;

    public BatchGetWbAiRobotAbsReq() {
        this.vecRobotId = null;
        this.uQueryBitMask = 0L;
    }

    public BatchGetWbAiRobotAbsReq(ArrayList<Long> vecRobotId) {
        this.uQueryBitMask = 0L;
        this.vecRobotId = vecRobotId;
    }

    public BatchGetWbAiRobotAbsReq(ArrayList<Long> vecRobotId, long uQueryBitMask) {
        this.vecRobotId = vecRobotId;
        this.uQueryBitMask = uQueryBitMask;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vecRobotId) _os.write(this.vecRobotId, 0);
        _os.write(this.uQueryBitMask, 1);
    }

    /**
     * Holds a single sample Long (value 0) so the input stream can infer the element type of the
     * list at tag 0; it is shared by all instances.
     */
    static public ArrayList<Long> cache_vecRobotId;

    static {
        cache_vecRobotId = new ArrayList();
        Long robotId = 0L;
        cache_vecRobotId.add(robotId);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A null list is skipped on write, so on read an absent tag 0 depends on the stream's
        // handling of a missing optional value.
        this.vecRobotId = (ArrayList) _is.read(cache_vecRobotId, 0, false);
        this.uQueryBitMask = _is.read(this.uQueryBitMask, 1, false);
    }

}
