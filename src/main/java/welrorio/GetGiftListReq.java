/*
 * Request carrying reqId, gender and robotId, which writeTo encodes as JCE tags 0, 1 and 2 and
 * readFrom decodes in the same order.
 */
package welrorio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetGiftListReq extends JceStruct {
    public static int cache_gender = 0;
    private static final long serialVersionUID = 0;
    @Nullable
    public String reqId = "";
    public int gender = 0;
    public long robotId = 0;

    public GetGiftListReq() {
    }

    public GetGiftListReq(String reqId) {
        this.reqId = reqId;
    }

    public GetGiftListReq(String reqId, int gender) {
        this.reqId = reqId;
        this.gender = gender;
    }

    public GetGiftListReq(String reqId, int gender, long robotId) {
        this.reqId = reqId;
        this.gender = gender;
        this.robotId = robotId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // reqId becomes null when tag 0 is absent. gender and robotId fall back to their current
        // values, which are passed in as defaults.
        this.reqId = _os.readString(0, false);
        this.gender = _os.read(this.gender, 1, false);
        this.robotId = _os.read(this.robotId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // reqId is the only field that can be null, so tag 0 is the only tag writeTo may omit.
        String reqId = this.reqId;
        if (reqId != null) {
            _os.write(reqId, 0);
        }
        _os.write(this.gender, 1);
        _os.write(this.robotId, 2);
    }
}
