/*
 * Response that wraps a list of PGCInfo records under JCE tag 0. writeTo omits a null list, and
 * readFrom decodes the list using the shared one-element template below.
 */
package calviria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetPGCListRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<PGCInfo> PGCs = null;

    public GetPGCListRsp() {
    }

    public GetPGCListRsp(ArrayList<PGCInfo> PGCs) {
        this.PGCs = PGCs;
    }
    /**
     * Template list whose single PGCInfo tells the stream which element type to decode for tag 0.
     * Every readFrom call shares it, so it must keep exactly one element.
     */
    static public ArrayList<PGCInfo> cache_PGCs;

    static {
        cache_PGCs = new ArrayList<PGCInfo>();
        PGCInfo info = new PGCInfo();
        cache_PGCs.add(info);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast is unchecked and depends on the template's element type matching what the peer
        // wrote at tag 0.
        this.PGCs = (ArrayList<PGCInfo>) jceInputStream.read(cache_PGCs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list leaves tag 0 absent, which the optional read on the receiving side accepts.
        if (this.PGCs != null) {
            jceOutputStream.write(this.PGCs, 0);
        }
    }
}
