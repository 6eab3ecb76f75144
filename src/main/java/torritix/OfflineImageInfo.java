/*
 * Describes one stored image as a JCE struct: an id, full and thumbnail image strings, a map from
 * string keys to BoundingBox, several descriptive strings and a gender int, under tags 0 to 8.
 * readFrom and writeTo visit the fields in the same ascending tag order. Every field except gender
 * is optional and is omitted from the output when null. Decoding the map relies on the static
 * sample map for its key and value types, and each BoundingBox value then decodes its own Position
 * list.
 */
package torritix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OfflineImageInfo extends JceStruct {
    /**
     * Static and shared by all instances. readFrom takes the map's types from its existing entry,
     * so that entry needs to stay in place.
     */
    public static Map<String, BoundingBox> cache_mapKey2Boundingbox = new HashMap();
    public static int cache_gender;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strImgId = "";
    @Nullable
    public String strFullImg = "";
    @Nullable
    public String strThumbnail = "";
    @Nullable
    public Map<String, BoundingBox> mapKey2Boundingbox = null;
    @Nullable
    public String strLoraDict = "";
    @Nullable
    public String strSeed = "";
    @Nullable
    public String strPortriatInfo = "";
    @Nullable
    public String tag = "";
    /**
     * Unlike the string fields, gender is a primitive. It is always written, and a missing tag 8
     * on input leaves its current value in place.
     */
    public int gender = 0;

    static {
        // Sample entry that tells the reader the map's key and value types
        BoundingBox boundingBox = new BoundingBox();
        cache_mapKey2Boundingbox.put("", boundingBox);
        cache_gender = 0;
    }

    public OfflineImageInfo() {
    }

    /**
     * The constructors form a chain, each adding the next field in tag order. For example, the
     * four-argument form sets tags 0 to 3 and leaves strLoraDict, strSeed, strPortriatInfo and tag
     * at their empty defaults and gender at zero.
     */
    public OfflineImageInfo(String strImgId) {
        this.strImgId = strImgId;
    }

    public OfflineImageInfo(String strImgId, String strFullImg) {
        this.strImgId = strImgId;
        this.strFullImg = strFullImg;
    }

    public OfflineImageInfo(String strImgId, String strFullImg, String strThumbnail) {
        this.strImgId = strImgId;
        this.strFullImg = strFullImg;
        this.strThumbnail = strThumbnail;
    }

    public OfflineImageInfo(String strImgId, String strFullImg, String strThumbnail, Map<String, BoundingBox> mapKey2Boundingbox) {
        this.strImgId = strImgId;
        this.strFullImg = strFullImg;
        this.strThumbnail = strThumbnail;
        this.mapKey2Boundingbox = mapKey2Boundingbox;
    }

    public OfflineImageInfo(String strImgId, String strFullImg, String strThumbnail, Map<String, BoundingBox> mapKey2Boundingbox, String strLoraDict) {
        this.strImgId = strImgId;
        this.strFullImg = strFullImg;
        this.strThumbnail = strThumbnail;
        this.mapKey2Boundingbox = mapKey2Boundingbox;
        this.strLoraDict = strLoraDict;
    }

    public OfflineImageInfo(String strImgId, String strFullImg, String strThumbnail, Map<String, BoundingBox> mapKey2Boundingbox, String strLoraDict, String strSeed) {
        this.strImgId = strImgId;
        this.strFullImg = strFullImg;
        this.strThumbnail = strThumbnail;
        this.mapKey2Boundingbox = mapKey2Boundingbox;
        this.strLoraDict = strLoraDict;
        this.strSeed = strSeed;
    }

    public OfflineImageInfo(String strImgId, String strFullImg, String strThumbnail, Map<String, BoundingBox> mapKey2Boundingbox, String strLoraDict, String strSeed, String strPortriatInfo) {
        this.strImgId = strImgId;
        this.strFullImg = strFullImg;
        this.strThumbnail = strThumbnail;
        this.mapKey2Boundingbox = mapKey2Boundingbox;
        this.strLoraDict = strLoraDict;
        this.strSeed = strSeed;
        this.strPortriatInfo = strPortriatInfo;
    }

    public OfflineImageInfo(String strImgId, String strFullImg, String strThumbnail, Map<String, BoundingBox> mapKey2Boundingbox, String strLoraDict, String strSeed, String strPortriatInfo, String tag) {
        this.strImgId = strImgId;
        this.strFullImg = strFullImg;
        this.strThumbnail = strThumbnail;
        this.mapKey2Boundingbox = mapKey2Boundingbox;
        this.strLoraDict = strLoraDict;
        this.strSeed = strSeed;
        this.strPortriatInfo = strPortriatInfo;
        this.tag = tag;
    }

    public OfflineImageInfo(String strImgId, String strFullImg, String strThumbnail, Map<String, BoundingBox> mapKey2Boundingbox, String strLoraDict, String strSeed, String strPortriatInfo, String tag, int gender) {
        this.strImgId = strImgId;
        this.strFullImg = strFullImg;
        this.strThumbnail = strThumbnail;
        this.mapKey2Boundingbox = mapKey2Boundingbox;
        this.strLoraDict = strLoraDict;
        this.strSeed = strSeed;
        this.strPortriatInfo = strPortriatInfo;
        this.tag = tag;
        this.gender = gender;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Changing any tag number here without the same change in writeTo and the peer's schema
        // would decode values into the wrong fields.
        this.strImgId = jceInputStream.readString(0, false);
        this.strFullImg = jceInputStream.readString(1, false);
        this.strThumbnail = jceInputStream.readString(2, false);
        // When tag 3 is absent, the result can be null.
        this.mapKey2Boundingbox = (Map) jceInputStream.read(cache_mapKey2Boundingbox, 3, false);
        this.strLoraDict = jceInputStream.readString(4, false);
        this.strSeed = jceInputStream.readString(5, false);
        this.strPortriatInfo = jceInputStream.readString(6, false);
        this.tag = jceInputStream.readString(7, false);
        this.gender = jceInputStream.read(this.gender, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are omitted, but the empty defaults are not null. A newly built object
        // therefore writes every tag except 3, whose map defaults to null.
        if (this.strImgId != null) {
            jceOutputStream.write(this.strImgId, 0);
        }
        if (this.strFullImg != null) {
            jceOutputStream.write(this.strFullImg, 1);
        }
        if (this.strThumbnail != null) {
            jceOutputStream.write(this.strThumbnail, 2);
        }
        if (this.mapKey2Boundingbox != null) {
            jceOutputStream.write(this.mapKey2Boundingbox, 3);
        }
        if (this.strLoraDict != null) {
            jceOutputStream.write(this.strLoraDict, 4);
        }
        if (this.strSeed != null) {
            jceOutputStream.write(this.strSeed, 5);
        }
        if (this.strPortriatInfo != null) {
            jceOutputStream.write(this.strPortriatInfo, 6);
        }
        if (this.tag != null) {
            jceOutputStream.write(this.tag, 7);
        }
        jceOutputStream.write(this.gender, 8);
    }
}
