/*
 * Holds the result for one processed image as a JCE struct with five optional tagged fields, tags
 * 0 to 4: the input image, a portrait-detection value, feature data, a sub error code and a
 * message. Constructors fill a leading run of fields. writeTo emits each non-null field under its
 * tag, and readFrom reads the same tags back in ascending order, using the static struct templates
 * to learn the nested types.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ImageProcessingResultItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared type templates handed to the stream in readFrom; they are static, so every instance
     * reads through the same objects.
     */
    public static ImageBaseInfo cache_inputImage = new ImageBaseInfo();
    public static int cache_portraitDetection = 0;
    public static FeatureBaseInfo cache_featureBaseInfo = new FeatureBaseInfo();
    @Nullable
    public ImageBaseInfo inputImage = null;
    /**
     * portraitDetection and subErrCode are primitive, so tags 1 and 3 are written on every call,
     * even when their value is 0.
     */
    public int portraitDetection = 0;
    @Nullable
    public FeatureBaseInfo featureBaseInfo = null;
    public int subErrCode = 0;
    @Nullable
    public String errMsg = "";

    public ImageProcessingResultItem() {
    }

    public ImageProcessingResultItem(ImageBaseInfo inputImage) {
        this.inputImage = inputImage;
    }

    public ImageProcessingResultItem(ImageBaseInfo inputImage, int portraitDetection) {
        this.inputImage = inputImage;
        this.portraitDetection = portraitDetection;
    }

    public ImageProcessingResultItem(ImageBaseInfo inputImage, int portraitDetection, FeatureBaseInfo featureBaseInfo) {
        this.inputImage = inputImage;
        this.portraitDetection = portraitDetection;
        this.featureBaseInfo = featureBaseInfo;
    }

    public ImageProcessingResultItem(ImageBaseInfo inputImage, int portraitDetection, FeatureBaseInfo featureBaseInfo, int subErrCode) {
        this.inputImage = inputImage;
        this.portraitDetection = portraitDetection;
        this.featureBaseInfo = featureBaseInfo;
        this.subErrCode = subErrCode;
    }

    public ImageProcessingResultItem(ImageBaseInfo inputImage, int portraitDetection, FeatureBaseInfo featureBaseInfo, int subErrCode, String errMsg) {
        this.inputImage = inputImage;
        this.portraitDetection = portraitDetection;
        this.featureBaseInfo = featureBaseInfo;
        this.subErrCode = subErrCode;
        this.errMsg = errMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is optional. The two ints pass their current values as defaults, so a missing
        // tag 1 or 3 keeps the previous value, while a missing struct or string tag can leave its
        // field null.
        this.inputImage = (ImageBaseInfo)jceInputStream.read(cache_inputImage, 0, false);
        this.portraitDetection = jceInputStream.read(this.portraitDetection, 1, false);
        this.featureBaseInfo = (FeatureBaseInfo)jceInputStream.read(cache_featureBaseInfo, 2, false);
        this.subErrCode = jceInputStream.read(this.subErrCode, 3, false);
        this.errMsg = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is skipped, so a result built with only inputImage writes tags 0, 1, 3 and
        // 4, because errMsg starts as "".
        if (this.inputImage != null) {
            jceOutputStream.write(this.inputImage, 0);
        }
        jceOutputStream.write(this.portraitDetection, 1);
        if (this.featureBaseInfo != null) {
            jceOutputStream.write(this.featureBaseInfo, 2);
        }
        jceOutputStream.write(this.subErrCode, 3);
        if (this.errMsg != null) {
            jceOutputStream.write(this.errMsg, 4);
        }
    }
}
