/*
 * Carries one portrait record as JCE tags 0 to 5: a JSON text, a lora id, a numeric seed, an image
 * id, a base style and a style. Reads and writes walk the tags in the same order. The numeric seed
 * is the only field that is always written, and each string is skipped on write when null. There
 * is no nested struct, so decoding needs no static template.
 */
package torritix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PortraitInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    //image json info
    @Nullable
    public String strPortraitJson = "";

    //lora id
    @Nullable
    public String strLoraId = "";

    //seed id
    public long lSeedId = 0L;

    //image id
    @Nullable
    public String strImgId = "";

    //base_style
    @Nullable
    public String strBaseStyle = "";

    //style
    @Nullable
    public String strStyle = "";

    public PortraitInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPortraitJson = jceInputStream.readString(0, false);
        this.strLoraId = jceInputStream.readString(1, false);
        // The seed passes its current value as the default, so it survives a missing tag 2, unlike
        // the strings, which are read with no default.
        this.lSeedId = jceInputStream.read(this.lSeedId, 2, false);
        this.strImgId = jceInputStream.readString(3, false);
        this.strBaseStyle = jceInputStream.readString(4, false);
        this.strStyle = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String portraitJson = this.strPortraitJson;
        if (portraitJson != null) {
            jceOutputStream.write(portraitJson, 0);
        }
        String loraId = this.strLoraId;
        if (loraId != null) {
            jceOutputStream.write(loraId, 1);
        }
        jceOutputStream.write(this.lSeedId, 2);
        String imgId = this.strImgId;
        if (imgId != null) {
            jceOutputStream.write(imgId, 3);
        }
        String baseStyle = this.strBaseStyle;
        if (baseStyle != null) {
            jceOutputStream.write(baseStyle, 4);
        }
        String style = this.strStyle;
        if (style != null) {
            jceOutputStream.write(style, 5);
        }
    }

    /**
     * The constructors take leading fields in tag order. For example, new PortraitInfo(json, lora,
     * 42) sets seed 42 and leaves the image id and both styles empty, and writeTo then emits all
     * six tags, three of them as empty strings.
     */
    public PortraitInfo(String strPortraitJson) {
        this.strLoraId = "";
        this.lSeedId = 0L;
        this.strImgId = "";
        this.strBaseStyle = "";
        this.strStyle = "";
        this.strPortraitJson = strPortraitJson;
    }

    public PortraitInfo(String strPortraitJson, String strLoraId) {
        this.lSeedId = 0L;
        this.strImgId = "";
        this.strBaseStyle = "";
        this.strStyle = "";
        this.strPortraitJson = strPortraitJson;
        this.strLoraId = strLoraId;
    }

    public PortraitInfo(String strPortraitJson, String strLoraId, long lSeedId) {
        this.strImgId = "";
        this.strBaseStyle = "";
        this.strStyle = "";
        this.strPortraitJson = strPortraitJson;
        this.strLoraId = strLoraId;
        this.lSeedId = lSeedId;
    }

    public PortraitInfo(String strPortraitJson, String strLoraId, long lSeedId, String strImgId) {
        this.strBaseStyle = "";
        this.strStyle = "";
        this.strPortraitJson = strPortraitJson;
        this.strLoraId = strLoraId;
        this.lSeedId = lSeedId;
        this.strImgId = strImgId;
    }

    public PortraitInfo(String strPortraitJson, String strLoraId, long lSeedId, String strImgId, String strBaseStyle) {
        this.strStyle = "";
        this.strPortraitJson = strPortraitJson;
        this.strLoraId = strLoraId;
        this.lSeedId = lSeedId;
        this.strImgId = strImgId;
        this.strBaseStyle = strBaseStyle;
    }

    /**
     * Every argument is stored as given, so any null string passed here is dropped from the output
     * by writeTo.
     */
    public PortraitInfo(String strPortraitJson, String strLoraId, long lSeedId, String strImgId, String strBaseStyle, String strStyle) {
        this.strPortraitJson = strPortraitJson;
        this.strLoraId = strLoraId;
        this.lSeedId = lSeedId;
        this.strImgId = strImgId;
        this.strBaseStyle = strBaseStyle;
        this.strStyle = strStyle;
    }
}
