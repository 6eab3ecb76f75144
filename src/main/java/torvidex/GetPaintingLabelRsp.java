/*
 * Response wrapping one optional list of CommLabel, encoded in JCE as tag 0 and decoded through a
 * static template list.
 */
package torvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetPaintingLabelRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    @Nullable
    public ArrayList<CommLabel> vecLabel;
    /**
     * Holds one CommLabel, added in the static block below, and serves only as the element-type
     * hint passed to the reader.
     */
    public static ArrayList<CommLabel> cache_vecLabel = new ArrayList<>();

    static {
        cache_vecLabel.add(new CommLabel());
    }

    public GetPaintingLabelRsp() {
        this.vecLabel = null;
    }

    public GetPaintingLabelRsp(ArrayList<CommLabel> vecLabel) {
        this.vecLabel = vecLabel;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.vecLabel = (ArrayList) inputStream.read(cache_vecLabel, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        ArrayList<CommLabel> vecLabel = this.vecLabel;
        // A null list writes nothing, so the encoded struct is then empty.
        if (vecLabel != null) {
            outputStream.write(vecLabel, 0);
        }
    }
}
