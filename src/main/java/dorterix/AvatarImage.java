/*
 * Describes an avatar image as a JCE struct: a URL, a thumbnail, strEncrypId and a map from string
 * keys to BoundingBox values. writeTo emits the non-null fields under tags 0, 3, 4 and 5, and
 * readFrom decodes the same tags. The static sample map tells the reader the key and value types.
 * Each BoundingBox in turn holds a list of Position entries, so decoding the map goes down two
 * levels of nested structs.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AvatarImage extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance; its empty-string key also gives the reader the map's
     * key type.
     */
    public static Map<String, BoundingBox> cache_mapBoxList = new HashMap<String,BoundingBox>();

    static {
        // Sample entry that tells the reader the map's value type
        BoundingBox box = new BoundingBox();
        cache_mapBoxList.put("", box);
    }
    @Nullable
    public String strImageUrl = "";
    @Nullable
    public String strThumbnail = "";
    @Nullable
    public String strEncrypId = "";
    @Nullable
    public Map<String, BoundingBox> mapBoxList = null;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strImageUrl != null) {
            jceOutputStream.write(this.strImageUrl, 0);
        }
        if (this.strThumbnail != null) {
            jceOutputStream.write(this.strThumbnail, 3);
        }
        if (this.strEncrypId != null) {
            jceOutputStream.write(this.strEncrypId, 4);
        }
        // mapBoxList defaults to null, so a new AvatarImage writes no tag 5 until a map is
        // assigned; an empty map, being non-null, is still written.
        if (this.mapBoxList != null) {
            jceOutputStream.write(this.mapBoxList, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strImageUrl = jceInputStream.readString(0, false);
        this.strThumbnail = jceInputStream.readString(3, false);
        this.strEncrypId = jceInputStream.readString(4, false);
        // The cast is unchecked; the key and value types come from the sample in cache_mapBoxList,
        // not from this declaration.
        this.mapBoxList = (Map<String, BoundingBox>) jceInputStream.read(cache_mapBoxList, 5, false);
    }


    public AvatarImage() {
    }

    public AvatarImage(String strImageUrl) {
        this.strImageUrl = strImageUrl;
    }

    public AvatarImage(String strImageUrl, String strThumbnail) {
        this.strImageUrl = strImageUrl;
        this.strThumbnail = strThumbnail;
    }

    public AvatarImage(String strImageUrl, String strThumbnail, String strEncrypId) {
        this.strImageUrl = strImageUrl;
        this.strThumbnail = strThumbnail;
        this.strEncrypId = strEncrypId;
    }

    public AvatarImage(String strImageUrl, String strThumbnail, String strEncrypId, Map<String, BoundingBox> mapBoxList) {
        this.strImageUrl = strImageUrl;
        this.strThumbnail = strThumbnail;
        this.strEncrypId = strEncrypId;
        this.mapBoxList = mapBoxList;
    }
}
