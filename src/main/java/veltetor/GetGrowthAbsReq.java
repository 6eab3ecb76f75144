/*
 * Encodes uID, robotID, robotGender and robotTagEnName as JCE tags 0 to 3. The constructors fill
 * these in tag order and leave the later fields at 0 or "". readFrom and writeTo must keep the
 * same tag for each field.
 */
package veltetor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetGrowthAbsReq extends JceStruct {
    public static int cache_robotGender;
    private static final long serialVersionUID = 0L;
    public long uID = 0L;
    public long robotID = 0L;
    public int robotGender = 0;
    @Nullable
    public String robotTagEnName = "";

    public GetGrowthAbsReq() {
    }

    public GetGrowthAbsReq(long uID) {
        this.uID = uID;
    }

    public GetGrowthAbsReq(long uID, long robotID) {
        this.uID = uID;
        this.robotID = robotID;
    }

    public GetGrowthAbsReq(long uID, long robotID, int robotGender) {
        this.uID = uID;
        this.robotID = robotID;
        this.robotGender = robotGender;
    }

    public GetGrowthAbsReq(long uID, long robotID, int robotGender, String robotTagEnName) {
        this.uID = uID;
        this.robotID = robotID;
        this.robotGender = robotGender;
        this.robotTagEnName = robotTagEnName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The three numeric reads fall back to the current field values, so a missing tag keeps 0
        // on a new instance.
        this.uID = jceInputStream.read(this.uID, 0, false);
        this.robotID = jceInputStream.read(this.robotID, 1, false);
        this.robotGender = jceInputStream.read(this.robotGender, 2, false);
        // No fallback is passed, so an absent tag 3 overwrites the "" default with readString's
        // result.
        this.robotTagEnName = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uID, 0);
        jceOutputStream.write(this.robotID, 1);
        jceOutputStream.write(this.robotGender, 2);
        String robotTagEnName = this.robotTagEnName;
        // A null robotTagEnName is skipped, so the output then holds only tags 0 to 2.
        if (robotTagEnName != null) {
            jceOutputStream.write(robotTagEnName, 3);
        }

    }
}
