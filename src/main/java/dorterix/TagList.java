/*
 * Wraps a list of TagDetail records as one JCE struct under tag 0, read back as an optional field
 * and left out of the output when the list is null.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TagList extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared template for readFrom: the stream needs a sample element to know which type to decode
     * each list entry into, and the static block gives it one TagDetail.
     */
    public static ArrayList<TagDetail> cache_vecSubTagList = new ArrayList<>();
    @Nullable
    public ArrayList<TagDetail> vecSubTagList = null;

    static {
        cache_vecSubTagList.add(new TagDetail());
    }

    public TagList() {
    }

    public TagList(ArrayList<TagDetail> vecSubTagList) {
        this.vecSubTagList = vecSubTagList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecSubTagList = (ArrayList) jceInputStream.read(cache_vecSubTagList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<TagDetail> vecSubTagList = this.vecSubTagList;
        if (vecSubTagList != null) {
            jceOutputStream.write(vecSubTagList, 0);
        }
    }
}
