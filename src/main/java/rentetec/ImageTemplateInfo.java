/*
 * Holds the settings for one image template as a JCE struct with eleven optional tagged fields,
 * tags 0 to 10. Most fields are strings, along with two string-to-string maps and a double mask
 * scale. The constructors fill a leading run of fields in tag order. writeTo emits each non-null
 * field under its tag, and readFrom reads the tags back in the same ascending order. The two
 * static maps serve only as type templates for the reader and are filled once in the static block.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ImageTemplateInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Declared without a value and created in the static block below; readFrom hands them to the
     * stream so it knows the key and value types of tags 6 and 10.
     */
    public static Map<String, String> cache_mapPrompts;
    public static Map<String, String> cache_extraInfo;
    /**
     * The nine string fields start as "" and the two maps start as null; because writeTo skips
     * only nulls, a fresh object writes every string tag and tag 7, but not tags 6 or 10.
     */
    @Nullable
    public String strImageId = "";
    @Nullable
    public String strBaseStyle = "";
    @Nullable
    public String strStyle = "";
    @Nullable
    public String strLoraDict = "";
    @Nullable
    public String strSeed = "";
    @Nullable
    public String strPortraitInfo = "";
    @Nullable
    public Map<String, String> mapPrompts = null;
    /**
     * Primitive, so it cannot be null and tag 7 is written every time, even at 0.0.
     */
    public double maskScale = 0.0;
    @Nullable
    public String strMaskImage = "";
    @Nullable
    public String strStyleId = "";
    @Nullable
    public Map<String, String> extraInfo = null;

    public ImageTemplateInfo() {
    }

    /**
     * Each longer constructor adds the next field in tag order, and unset fields keep their
     * defaults; for example, the seven-argument form sets mapPrompts but leaves maskScale at 0.0
     * and extraInfo null.
     */
    public ImageTemplateInfo(String strImageId) {
        this.strImageId = strImageId;
    }

    public ImageTemplateInfo(String strImageId, String strBaseStyle) {
        this.strImageId = strImageId;
        this.strBaseStyle = strBaseStyle;
    }

    public ImageTemplateInfo(String strImageId, String strBaseStyle, String strStyle) {
        this.strImageId = strImageId;
        this.strBaseStyle = strBaseStyle;
        this.strStyle = strStyle;
    }

    public ImageTemplateInfo(String strImageId, String strBaseStyle, String strStyle, String strLoraDict) {
        this.strImageId = strImageId;
        this.strBaseStyle = strBaseStyle;
        this.strStyle = strStyle;
        this.strLoraDict = strLoraDict;
    }

    public ImageTemplateInfo(String strImageId, String strBaseStyle, String strStyle, String strLoraDict, String strSeed) {
        this.strImageId = strImageId;
        this.strBaseStyle = strBaseStyle;
        this.strStyle = strStyle;
        this.strLoraDict = strLoraDict;
        this.strSeed = strSeed;
    }

    public ImageTemplateInfo(String strImageId, String strBaseStyle, String strStyle, String strLoraDict, String strSeed, String strPortraitInfo) {
        this.strImageId = strImageId;
        this.strBaseStyle = strBaseStyle;
        this.strStyle = strStyle;
        this.strLoraDict = strLoraDict;
        this.strSeed = strSeed;
        this.strPortraitInfo = strPortraitInfo;
    }

    public ImageTemplateInfo(String strImageId, String strBaseStyle, String strStyle, String strLoraDict, String strSeed, String strPortraitInfo, Map<String, String> mapPrompts) {
        this.strImageId = strImageId;
        this.strBaseStyle = strBaseStyle;
        this.strStyle = strStyle;
        this.strLoraDict = strLoraDict;
        this.strSeed = strSeed;
        this.strPortraitInfo = strPortraitInfo;
        this.mapPrompts = mapPrompts;
    }

    public ImageTemplateInfo(String strImageId, String strBaseStyle, String strStyle, String strLoraDict, String strSeed, String strPortraitInfo, Map<String, String> mapPrompts, double maskScale) {
        this.strImageId = strImageId;
        this.strBaseStyle = strBaseStyle;
        this.strStyle = strStyle;
        this.strLoraDict = strLoraDict;
        this.strSeed = strSeed;
        this.strPortraitInfo = strPortraitInfo;
        this.mapPrompts = mapPrompts;
        this.maskScale = maskScale;
    }

    public ImageTemplateInfo(String strImageId, String strBaseStyle, String strStyle, String strLoraDict, String strSeed, String strPortraitInfo, Map<String, String> mapPrompts, double maskScale, String strMaskImage) {
        this.strImageId = strImageId;
        this.strBaseStyle = strBaseStyle;
        this.strStyle = strStyle;
        this.strLoraDict = strLoraDict;
        this.strSeed = strSeed;
        this.strPortraitInfo = strPortraitInfo;
        this.mapPrompts = mapPrompts;
        this.maskScale = maskScale;
        this.strMaskImage = strMaskImage;
    }

    public ImageTemplateInfo(String strImageId, String strBaseStyle, String strStyle, String strLoraDict, String strSeed, String strPortraitInfo, Map<String, String> mapPrompts, double maskScale, String strMaskImage, String strStyleId) {
        this.strImageId = strImageId;
        this.strBaseStyle = strBaseStyle;
        this.strStyle = strStyle;
        this.strLoraDict = strLoraDict;
        this.strSeed = strSeed;
        this.strPortraitInfo = strPortraitInfo;
        this.mapPrompts = mapPrompts;
        this.maskScale = maskScale;
        this.strMaskImage = strMaskImage;
        this.strStyleId = strStyleId;
    }

    public ImageTemplateInfo(String strImageId, String strBaseStyle, String strStyle, String strLoraDict, String strSeed, String strPortraitInfo, Map<String, String> mapPrompts, double maskScale, String strMaskImage, String strStyleId, Map<String, String> extraInfo) {
        this.strImageId = strImageId;
        this.strBaseStyle = strBaseStyle;
        this.strStyle = strStyle;
        this.strLoraDict = strLoraDict;
        this.strSeed = strSeed;
        this.strPortraitInfo = strPortraitInfo;
        this.mapPrompts = mapPrompts;
        this.maskScale = maskScale;
        this.strMaskImage = strMaskImage;
        this.strStyleId = strStyleId;
        this.extraInfo = extraInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each tag is optional and is read in ascending order to match writeTo; a missing string
        // tag can leave its field null even though it started as "".
        this.strImageId = jceInputStream.readString(0, false);
        this.strBaseStyle = jceInputStream.readString(1, false);
        this.strStyle = jceInputStream.readString(2, false);
        this.strLoraDict = jceInputStream.readString(3, false);
        this.strSeed = jceInputStream.readString(4, false);
        this.strPortraitInfo = jceInputStream.readString(5, false);
        // Unchecked cast: the stream builds the map with the types it takes from the template's
        // single entry, and this map becomes the new value of mapPrompts.
        this.mapPrompts = (Map<String, String>)jceInputStream.read(cache_mapPrompts, 6, false);
        // The current maskScale is passed in as the default, so a stream without tag 7 leaves it
        // unchanged.
        this.maskScale = jceInputStream.read(this.maskScale, 7, false);
        this.strMaskImage = jceInputStream.readString(8, false);
        this.strStyleId = jceInputStream.readString(9, false);
        this.extraInfo = (Map<String, String>)jceInputStream.read(cache_extraInfo, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is left out, so the reader sees its tag as absent; with both maps null, the
        // output carries tags 0 to 5 and 7 to 9.
        if (this.strImageId != null) {
            jceOutputStream.write(this.strImageId, 0);
        }
        if (this.strBaseStyle != null) {
            jceOutputStream.write(this.strBaseStyle, 1);
        }
        if (this.strStyle != null) {
            jceOutputStream.write(this.strStyle, 2);
        }
        if (this.strLoraDict != null) {
            jceOutputStream.write(this.strLoraDict, 3);
        }
        if (this.strSeed != null) {
            jceOutputStream.write(this.strSeed, 4);
        }
        if (this.strPortraitInfo != null) {
            jceOutputStream.write(this.strPortraitInfo, 5);
        }
        if (this.mapPrompts != null) {
            jceOutputStream.write(this.mapPrompts, 6);
        }
        jceOutputStream.write(this.maskScale, 7);
        if (this.strMaskImage != null) {
            jceOutputStream.write(this.strMaskImage, 8);
        }
        if (this.strStyleId != null) {
            jceOutputStream.write(this.strStyleId, 9);
        }
        if (this.extraInfo != null) {
            jceOutputStream.write(this.extraInfo, 10);
        }
    }

    static {
        // Fills each template map with one String entry so the reader can learn the key and value
        // types for tags 6 and 10; this runs once, when the class loads, and before any readFrom
        // call can use the maps.
        cache_mapPrompts = new HashMap<String, String>();
        cache_mapPrompts.put("", "");
        cache_extraInfo = new HashMap<String, String>();
        cache_extraInfo.put("", "");
    }
}
