/*
 * Holds a text description plus an optional list of TagDetail entries as a JCE struct, with the
 * text under tag 0 and the list under tag 2. writeTo skips either field when it is null, and
 * readFrom uses the shared sample list to decode each element as a TagDetail.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AiGenPicDesc extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance; readFrom passes it only as a type template, so its
     * single sample element is never handed out as data.
     */
    public static ArrayList<TagDetail> cache_tagList = new ArrayList<>();

    static {
        // Sample element that tells the reader the list's element type
        TagDetail detail = new TagDetail();
        cache_tagList.add(detail);
    }

    @Nullable
    public String strDescText = "";
    @Nullable
    public ArrayList<TagDetail> tagList = null;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strDescText != null) {
            jceOutputStream.write(this.strDescText, 0);
        }
        if (this.tagList != null) {
            jceOutputStream.write(this.tagList, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strDescText = jceInputStream.readString(0, false);
        // The cast is unchecked; the element type comes from the sample in cache_tagList, not from
        // this declaration.
        this.tagList = (ArrayList<TagDetail>) jceInputStream.read(cache_tagList, 2, false);
    }


    public AiGenPicDesc() {
    }

    public AiGenPicDesc(String strDescText) {
        this.strDescText = strDescText;
    }

    public AiGenPicDesc(String strDescText, ArrayList<TagDetail> tagList) {
        this.strDescText = strDescText;
        this.tagList = tagList;
    }

}
