/*
 * Wraps a single optional list of TagDetail entries under JCE tag 0. writeTo omits the tag when
 * the list is null, and readFrom replaces the field with whatever list is decoded at tag 0.
 */
package selrolio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import zalvivo.TagDetail;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TagStorage extends JceStruct
{
    private static final long serialVersionUID = 0;
    public static ArrayList<TagDetail> cache_vctTagDetail = new ArrayList();

    @Nullable
    public ArrayList<TagDetail> vctTagDetail;

    // Prototype element that tells the reader the list's element type
    static
    {
        TagDetail detail = new TagDetail();
        cache_vctTagDetail.add(detail);
    }

    public TagStorage()
    {
        this.vctTagDetail = null;
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        this.vctTagDetail = ((ArrayList)input.read(cache_vctTagDetail, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        if (this.vctTagDetail != null) {
            output.write(this.vctTagDetail, 0);
        }
    }

    public TagStorage(ArrayList<TagDetail> vctTagDetail)
    {
        // Keeps the caller's list reference rather than a copy, so edits to that list are visible
        // when this struct is written.
        this.vctTagDetail = vctTagDetail;
    }
}
