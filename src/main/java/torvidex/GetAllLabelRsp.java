/*
 * Response struct holding an optional list of TagDetail entries at JCE tag 0, decoded with the
 * static cache list as the element-type sample. TagStorage's list uses the same TagDetail type, so
 * changes to TagDetail affect decoding in both structs.
 */
package torvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import zalvivo.TagDetail;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetAllLabelRsp extends JceStruct
{
    private static final long serialVersionUID = 0;
    public static ArrayList<TagDetail> cache_vctLabel = new ArrayList();

    @Nullable
    public ArrayList<TagDetail> vctLabel;

    // Prototype element that tells the reader the list's element type
    static
    {
        TagDetail detail = new TagDetail();
        cache_vctLabel.add(detail);
    }

    public GetAllLabelRsp()
    {
        this.vctLabel = null;
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        // Replaces vctLabel with the decoded list. A response without tag 0 does not throw,
        // because isRequire is false.
        this.vctLabel = ((ArrayList)input.read(cache_vctLabel, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        if (this.vctLabel != null) {
            output.write(this.vctLabel, 0);
        }
    }

    public GetAllLabelRsp(ArrayList<TagDetail> vctLabel)
    {
        this.vctLabel = vctLabel;
    }
}
