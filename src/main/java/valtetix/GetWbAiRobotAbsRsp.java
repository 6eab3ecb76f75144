/*
 * Pairs an optional RobotAbstract with an optional Relation, both nested JCE structs at tags 0 and
 * 1. Decoding passes the static cache_ instances to the stream as type prototypes, and encoding
 * skips whichever field is null.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import selnotia.Relation;

public final class GetWbAiRobotAbsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public RobotAbstract info = null;
    @Nullable
    public Relation relation = null;

    public GetWbAiRobotAbsRsp() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        info = (RobotAbstract) inputStream.read(cache_info, 0, false);
        relation = (Relation) inputStream.read(cache_relation, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null field is left out entirely, so its tag does not appear on the wire.
        if (info != null) {
            outputStream.write(info, 0);
        }
        if (relation != null) {
            outputStream.write(relation, 1);
        }
    }

    public GetWbAiRobotAbsRsp(RobotAbstract info) {
        this.relation = null;
        this.info = info;
    }

    public GetWbAiRobotAbsRsp(RobotAbstract info, Relation relation) {
        this.info = info;
        this.relation = relation;
    }

    /**
     * These are shared by every instance; readFrom only hands them to the stream to describe the
     * nested type, and the field receives the value the read returns.
     */
    public static RobotAbstract cache_info = new RobotAbstract();
    public static Relation cache_relation = new Relation();
}
