/*
 * Request pairing a robotId at JCE tag 0 with an optional list of asset id strings at tag 1.
 * readFrom and writeTo use the same two tags in that order.
 */
package welrorio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetPrivateMsgReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Element-type template for tag 1. The static block adds one empty string so the list decoder
     * knows the elements are strings.
     */
    public static ArrayList<String> cache_assetId = new ArrayList<>();
    @Nullable
    public ArrayList<String> assetId = null;
    public long robotId = 0;

    static {
        cache_assetId.add("");
    }

    public GetPrivateMsgReq() {
    }

    public GetPrivateMsgReq(long robotId) {
        this.robotId = robotId;
    }

    public GetPrivateMsgReq(long robotId, ArrayList<String> assetId) {
        this.robotId = robotId;
        this.assetId = assetId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.robotId = _os.read(this.robotId, 0, false);
        this.assetId = (ArrayList) _os.read(cache_assetId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.robotId, 0);
        // A null list omits tag 1, but an empty list is still written.
        ArrayList<String> assetId = this.assetId;
        if (assetId != null) {
            _os.write(assetId, 1);
        }
    }
}
