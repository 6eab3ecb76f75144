/*
 * Request struct with a passback string, an int count, a long uid and a long query bit at tags 0
 * to 3. Only passback can be null, and writeTo drops it in that case while always writing the
 * three numeric fields.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetWbAiRobotListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String passback = "";
    public int count = 0;
    public long uid = 0L;
    /**
     * Has no initializer, so Java's default of 0 applies, matching the explicit zeros in the
     * shorter constructors.
     */
    public long uQueryBit;

    public GetWbAiRobotListReq() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Unlike the numeric reads, this call is not given the current value, so the field is
        // replaced by whatever readString returns, including for a missing tag.
        passback = inputStream.readString(0, false);
        count = inputStream.read(count, 1, false);
        uid = inputStream.read(uid, 2, false);
        uQueryBit = inputStream.read(uQueryBit, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (passback != null) {
            outputStream.write(passback, 0);
        }
        outputStream.write(count, 1);
        outputStream.write(uid, 2);
        outputStream.write(uQueryBit, 3);
    }

    /**
     * Shorter constructors zero the fields they don't take, so new GetWbAiRobotListReq(s, 10)
     * sends a uid of 0 and a uQueryBit of 0.
     */
    public GetWbAiRobotListReq(String passback) {
        count = 0;
        uid = 0L;
        uQueryBit = 0L;
        this.passback = passback;
    }

    public GetWbAiRobotListReq(String passback, int count) {
        uid = 0L;
        uQueryBit = 0L;
        this.passback = passback;
        this.count = count;
    }

    public GetWbAiRobotListReq(String passback, int count, long uid) {
        uQueryBit = 0L;
        this.passback = passback;
        this.count = count;
        this.uid = uid;
    }

    public GetWbAiRobotListReq(String passback, int count, long uid, long uQueryBit) {
        this.passback = passback;
        this.count = count;
        this.uid = uid;
        this.uQueryBit = uQueryBit;
    }
}
