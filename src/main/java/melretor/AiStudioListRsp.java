/*
 * Response struct holding a list of AiStudioItem on tag 0, decoded with the help of a shared
 * prototype list.
 */
package melretor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AiStudioListRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Prototype passed to the decoder; its single sample element tells the JCE reader which struct
     * type to build for each list entry.
     */
    public static ArrayList<AiStudioItem> cache_studioList = new ArrayList<>();

    static {
        AiStudioItem item = new AiStudioItem();
        cache_studioList.add(item);
    }

    @Nullable
    public ArrayList<AiStudioItem> studioList = null;

    public AiStudioListRsp() {
    }

    public AiStudioListRsp(ArrayList<AiStudioItem> studioList) {
        this.studioList = studioList;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // The cast is unchecked; the element type of the decoded list comes only from the sample
        // held in cache_studioList.
        this.studioList = (ArrayList)input.read(cache_studioList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        ArrayList<AiStudioItem> studioList = this.studioList;
        if (studioList != null) {
            output.write(studioList, 0);
        }

    }
}
