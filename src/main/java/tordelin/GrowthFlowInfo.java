/*
 * Carries two long identifiers and two int growth counts. writeTo encodes them as JCE tags 0 to 3
 * and readFrom decodes them in that same order. Constructors set a leading prefix of these four
 * fields.
 */
package tordelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GrowthFlowInfo extends JceStruct {
    public static int cache_growthLevel;
    private static final long serialVersionUID = 0L;
    public long uID = 0L;
    public long robotID = 0L;
    public int growthValue = 0;
    public int growthLevel = 0;

    public GrowthFlowInfo() {
    }

    public GrowthFlowInfo(long uID) {
        this.uID = uID;
    }

    public GrowthFlowInfo(long uID, long robotID) {
        this.uID = uID;
        this.robotID = robotID;
    }

    public GrowthFlowInfo(long uID, long robotID, int growthValue) {
        this.uID = uID;
        this.robotID = robotID;
        this.growthValue = growthValue;
    }

    public GrowthFlowInfo(long uID, long robotID, int growthValue, int growthLevel) {
        this.uID = uID;
        this.robotID = robotID;
        this.growthValue = growthValue;
        this.growthLevel = growthLevel;
    }

    /**
     * Each read passes the field's current value as the fallback and marks the tag optional, so an
     * absent tag leaves its field as it was.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uID = jceInputStream.read(this.uID, 0, false);
        this.robotID = jceInputStream.read(this.robotID, 1, false);
        this.growthValue = jceInputStream.read(this.growthValue, 2, false);
        this.growthLevel = jceInputStream.read(this.growthLevel, 3, false);
    }

    /**
     * All four fields are primitives, so each of tags 0 to 3 is written on every call with no null
     * checks.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uID, 0);
        jceOutputStream.write(this.robotID, 1);
        jceOutputStream.write(this.growthValue, 2);
        jceOutputStream.write(this.growthLevel, 3);
    }
}
