/*
 * Encodes uID, robotID, robotGender and robotTagEnName at JCE tags 0 to 3, with the same tags and
 * constructor ladder as GetGrowthAbsReq. Only the string field is optional on the wire.
 */
package veltetor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetGrowthCardReq extends JceStruct {
    public static int cache_robotGender;
    private static final long serialVersionUID = 0L;
    public long uID = 0L;
    public long robotID = 0L;
    public int robotGender = 0;
    @Nullable
    public String robotTagEnName = "";

    public GetGrowthCardReq() {
    }

    public GetGrowthCardReq(long uID) {
        this.uID = uID;
    }

    public GetGrowthCardReq(long uID, long robotID) {
        this.uID = uID;
        this.robotID = robotID;
    }

    public GetGrowthCardReq(long uID, long robotID, int robotGender) {
        this.uID = uID;
        this.robotID = robotID;
        this.robotGender = robotGender;
    }

    public GetGrowthCardReq(long uID, long robotID, int robotGender, String robotTagEnName) {
        this.uID = uID;
        this.robotID = robotID;
        this.robotGender = robotGender;
        this.robotTagEnName = robotTagEnName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The numeric reads fall back to the current values, so a missing tag keeps 0 on a new
        // instance.
        this.uID = jceInputStream.read(this.uID, 0, false);
        this.robotID = jceInputStream.read(this.robotID, 1, false);
        this.robotGender = jceInputStream.read(this.robotGender, 2, false);
        // The string read has no fallback and may replace the "" default with readString's result.
        this.robotTagEnName = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uID, 0);
        jceOutputStream.write(this.robotID, 1);
        jceOutputStream.write(this.robotGender, 2);
        String robotTagEnName = this.robotTagEnName;
        // Only a non-null robotTagEnName reaches tag 3; the other three tags are always written.
        if (robotTagEnName != null) {
            jceOutputStream.write(robotTagEnName, 3);
        }

    }
}
