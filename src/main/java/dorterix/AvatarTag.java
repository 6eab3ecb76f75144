/*
 * Wraps an optional list of TagDetail entries as a JCE struct under tag 0. writeTo writes the list
 * only when it is non-null, and readFrom reads it back using the shared sample list as the element
 * template.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AvatarTag extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance, like the matching list in AiGenPicDesc; both decode the
     * same TagDetail element type.
     */
    public static ArrayList<TagDetail> cache_vecTags = new ArrayList<>();

    static {
        // Sample element that tells the reader the list's element type
        TagDetail detail = new TagDetail();
        cache_vecTags.add(detail);
    }

    @Nullable
    public ArrayList<TagDetail> vecTags = null;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecTags != null) {
            jceOutputStream.write(this.vecTags, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecTags = (ArrayList<TagDetail>) jceInputStream.read(cache_vecTags, 0, false);
    }


    public AvatarTag() {
    }

    public AvatarTag(ArrayList<TagDetail> vecTags) {
        this.vecTags = vecTags;
    }
}
