/*
 * Describes one growth push as a JCE struct: a GrowthRightInfo, a MedalInfo, an int type, a
 * MissionPush and robotID at tags 0 to 4. The three struct fields are optional: each is decoded
 * through its own static cache_ template and written only when non-null. type and robotID are
 * always written. MissionPush from this package nests under tag 3, so changing its tags changes
 * this event's encoding.
 */
package veltetor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import tordelin.GrowthRightInfo;

import zenvirio.MedalInfo;

public final class GrowthPushEvent extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared template instances: readFrom passes them to the reader for the struct types, and the
     * decoded data goes to the instance fields rather than into these.
     */
    public static GrowthRightInfo cache_rightInfo = new GrowthRightInfo();
    @Nullable
    public GrowthRightInfo rightInfo;
    public static MedalInfo cache_medalInfo = new MedalInfo();
    @Nullable
    public MedalInfo medalInfo;
    public static int cache_type = 0;
    public int type;
    public static MissionPush cache_missInfo = new MissionPush();
    @Nullable
    public MissionPush missInfo;
    public long robotID;

    /**
     * All struct fields start null, so a fresh event encodes only tags 2 and 4.
     */
    public GrowthPushEvent() {
        this.rightInfo = null;
        this.medalInfo = null;
        this.type = 0;
        this.missInfo = null;
        this.robotID = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.rightInfo = (GrowthRightInfo)jceInputStream.read(cache_rightInfo, 0, false);
        this.medalInfo = (MedalInfo)jceInputStream.read(cache_medalInfo, 1, false);
        // type and robotID pass their current values as the fallback for a missing tag.
        this.type = jceInputStream.read(this.type, 2, false);
        this.missInfo = (MissionPush)jceInputStream.read(cache_missInfo, 3, false);
        this.robotID = jceInputStream.read(this.robotID, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null structs are skipped, so the receiver sees those tags as absent; for example, an
        // event with only missInfo set writes tags 2, 3 and 4.
        GrowthRightInfo rightInfo = this.rightInfo;
        if (rightInfo != null) {
            jceOutputStream.write(rightInfo, 0);
        }

        MedalInfo medalInfo = this.medalInfo;
        if (medalInfo != null) {
            jceOutputStream.write(medalInfo, 1);
        }

        jceOutputStream.write(this.type, 2);
        MissionPush missInfo = this.missInfo;
        if (missInfo != null) {
            jceOutputStream.write(missInfo, 3);
        }

        jceOutputStream.write(this.robotID, 4);
    }

    public GrowthPushEvent(GrowthRightInfo rightInfo) {
        this.medalInfo = null;
        this.type = 0;
        this.missInfo = null;
        this.robotID = 0L;
        this.rightInfo = rightInfo;
    }

    public GrowthPushEvent(GrowthRightInfo rightInfo, MedalInfo medalInfo) {
        this.type = 0;
        this.missInfo = null;
        this.robotID = 0L;
        this.rightInfo = rightInfo;
        this.medalInfo = medalInfo;
    }

    public GrowthPushEvent(GrowthRightInfo rightInfo, MedalInfo medalInfo, int type) {
        this.missInfo = null;
        this.robotID = 0L;
        this.rightInfo = rightInfo;
        this.medalInfo = medalInfo;
        this.type = type;
    }

    public GrowthPushEvent(GrowthRightInfo rightInfo, MedalInfo medalInfo, int type, MissionPush missInfo) {
        this.robotID = 0L;
        this.rightInfo = rightInfo;
        this.medalInfo = medalInfo;
        this.type = type;
        this.missInfo = missInfo;
    }

    /**
     * Full constructor; the shorter constructors above take the fields in tag order and zero or
     * null the rest.
     */
    public GrowthPushEvent(GrowthRightInfo rightInfo, MedalInfo medalInfo, int type, MissionPush missInfo, long robotID) {
        this.rightInfo = rightInfo;
        this.medalInfo = medalInfo;
        this.type = type;
        this.missInfo = missInfo;
        this.robotID = robotID;
    }
}
