/*
 * Holds a list of group ID strings as a JCE struct, with readFrom and writeTo mirroring each other
 * on tag 0. Decoding takes the static cache_vecGroupID as a template for the list's element type.
 * Encoding leaves tag 0 out whenever vecGroupID is null.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetGroupInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<String> cache_vecGroupID = null;
    @Nullable
    public ArrayList<String> vecGroupID = null;

    static {
        // The one empty-string element only tells the JCE reader that the list holds strings.
        cache_vecGroupID = new ArrayList<>();
        cache_vecGroupID.add("");
    }

    public BatchGetGroupInfoReq() {
    }

    public BatchGetGroupInfoReq(ArrayList<String> vecGroupID) {
        this.vecGroupID = vecGroupID;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vecGroupID = (ArrayList) jceInputStream.read(cache_vecGroupID, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> vecGroupID = this.vecGroupID;
        if (vecGroupID != null) {
            jceOutputStream.write(vecGroupID, 0);
        }
    }
}
