/*
 * Response struct holding a list of AbsRobotInfo, a passback string, a has-more flag and two long
 * counters at tags 0 to 4. Decoding takes the list's element type from the static cache_robotList
 * prototype. Encoding omits the list and the string when null and always writes the flag and the
 * counters. The constructors fill any omitted trailing argument with the same defaults as the
 * field initializers.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetWbAiRobotListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<AbsRobotInfo> robotList = null;
    @Nullable
    public String passback = "";
    /**
     * Defaults to true, so a decoded message lacking tag 2 reports true rather than false. Every
     * constructor that doesn't take bHasMore restates this default.
     */
    public boolean bHasMore = true;
    public long total = 0L;
    public long uTotalLimit = 0L;

    public GetWbAiRobotListRsp() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        robotList = (ArrayList) inputStream.read(cache_robotList, 0, false);
        passback = inputStream.readString(1, false);
        // bHasMore, total and uTotalLimit fall back to their current values. For example, a stream
        // with only tags 0 and 1 decodes as bHasMore true, total 0 and uTotalLimit 0.
        bHasMore = inputStream.read(bHasMore, 2, false);
        total = inputStream.read(total, 3, false);
        uTotalLimit = inputStream.read(uTotalLimit, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (robotList != null) {
            outputStream.write(robotList, 0);
        }
        if (passback != null) {
            outputStream.write(passback, 1);
        }

        // Primitive fields are written unconditionally, including a false flag or zero counters.
        outputStream.write(bHasMore, 2);
        outputStream.write(total, 3);
        outputStream.write(uTotalLimit, 4);
    }

    public GetWbAiRobotListRsp(ArrayList<AbsRobotInfo> robotList) {
        this.passback = "";
        this.bHasMore = true;
        this.total = 0L;
        this.uTotalLimit = 0L;
        this.robotList = robotList;
    }

    public GetWbAiRobotListRsp(ArrayList<AbsRobotInfo> robotList, String passback) {
        this.bHasMore = true;
        this.total = 0L;
        this.uTotalLimit = 0L;
        this.robotList = robotList;
        this.passback = passback;
    }

    public GetWbAiRobotListRsp(ArrayList<AbsRobotInfo> robotList, String passback, boolean bHasMore) {
        this.total = 0L;
        this.uTotalLimit = 0L;
        this.robotList = robotList;
        this.passback = passback;
        this.bHasMore = bHasMore;
    }

    public GetWbAiRobotListRsp(ArrayList<AbsRobotInfo> robotList, String passback, boolean bHasMore, long total) {
        this.uTotalLimit = 0L;
        this.robotList = robotList;
        this.passback = passback;
        this.bHasMore = bHasMore;
        this.total = total;
    }

    public GetWbAiRobotListRsp(ArrayList<AbsRobotInfo> robotList, String passback, boolean bHasMore, long total, long uTotalLimit) {
        this.robotList = robotList;
        this.passback = passback;
        this.bHasMore = bHasMore;
        this.total = total;
        this.uTotalLimit = uTotalLimit;
    }

    /**
     * Shared across all instances and passed to the stream only as a decoding prototype.
     */
    public static ArrayList<AbsRobotInfo> cache_robotList = new ArrayList<>();

    // Sample element so the decoder knows the list's element type
    static {
        cache_robotList.add(new AbsRobotInfo());
    }
}
