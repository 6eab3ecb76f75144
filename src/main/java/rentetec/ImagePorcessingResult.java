/*
 * Holds the result for one processed image as JCE tags 0 to 4: the final image info as a nested
 * struct, a content prompt, a portrait detection code, a mask image string and a feature id.
 * Decoding the nested ImageBaseInfo uses the static template cache_finalImageInfo. The static
 * block creates it at class load, so it exists before the first readFrom. On write, each null
 * reference field is left out, and the detection code is always written.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ImagePorcessingResult extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static ImageBaseInfo cache_finalImageInfo;
    public static int cache_portraitDetection;

    /**
     * Null by default, so a freshly built instance writes no tag 0 until an image info is set.
     */
    @Nullable
    public ImageBaseInfo finalImageInfo = null;

    @Nullable
    public String strContentPrompt = "";

    //人像检测结果
    public int portraitDetection = 0;

    @Nullable
    public String strMaskImage = "";

    @Nullable
    public String strFeatureId = "";

    public ImagePorcessingResult() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The template tells the stream which struct type tag 0 holds, and the cast narrows the
        // returned value to ImageBaseInfo.
        this.finalImageInfo = (ImageBaseInfo) jceInputStream.read(cache_finalImageInfo, 0, false);
        this.strContentPrompt = jceInputStream.readString(1, false);
        // The detection code keeps its current value when tag 2 is absent.
        this.portraitDetection = jceInputStream.read(this.portraitDetection, 2, false);
        this.strMaskImage = jceInputStream.readString(3, false);
        this.strFeatureId = jceInputStream.readString(4, false);
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ImageBaseInfo imageBaseInfo = this.finalImageInfo;
        if (imageBaseInfo != null) {
            jceOutputStream.write(imageBaseInfo, 0);
        }
        String contentPrompt = this.strContentPrompt;
        if (contentPrompt != null) {
            jceOutputStream.write(contentPrompt, 1);
        }
        jceOutputStream.write(this.portraitDetection, 2);
        String maskImage = this.strMaskImage;
        if (maskImage != null) {
            jceOutputStream.write(maskImage, 3);
        }
        String featureId = this.strFeatureId;
        if (featureId != null) {
            jceOutputStream.write(featureId, 4);
        }
    }


    static {
        cache_finalImageInfo = new ImageBaseInfo();

        cache_portraitDetection = 0;
    }

    /**
     * Each shorter constructor fills the leading fields in tag order and resets the rest. For
     * example, new ImagePorcessingResult(info, prompt, 1) leaves the mask and feature id empty, so
     * tags 3 and 4 are written as empty strings.
     */
    public ImagePorcessingResult(ImageBaseInfo finalImageInfo) {
        this.strContentPrompt = "";
        this.portraitDetection = 0;
        this.strMaskImage = "";
        this.strFeatureId = "";
        this.finalImageInfo = finalImageInfo;
    }

    public ImagePorcessingResult(ImageBaseInfo finalImageInfo, String strContentPrompt) {
        this.portraitDetection = 0;
        this.strMaskImage = "";
        this.strFeatureId = "";
        this.finalImageInfo = finalImageInfo;
        this.strContentPrompt = strContentPrompt;
    }

    public ImagePorcessingResult(ImageBaseInfo finalImageInfo, String strContentPrompt, int portraitDetection) {
        this.strMaskImage = "";
        this.strFeatureId = "";
        this.finalImageInfo = finalImageInfo;
        this.strContentPrompt = strContentPrompt;
        this.portraitDetection = portraitDetection;
    }

    public ImagePorcessingResult(ImageBaseInfo finalImageInfo, String strContentPrompt, int portraitDetection, String strMaskImage) {
        this.strFeatureId = "";
        this.finalImageInfo = finalImageInfo;
        this.strContentPrompt = strContentPrompt;
        this.portraitDetection = portraitDetection;
        this.strMaskImage = strMaskImage;
    }

    /**
     * The full constructor stores every argument as given, including nulls, and writeTo then omits
     * those tags.
     */
    public ImagePorcessingResult(ImageBaseInfo finalImageInfo, String strContentPrompt, int portraitDetection, String strMaskImage, String strFeatureId) {
        this.finalImageInfo = finalImageInfo;
        this.strContentPrompt = strContentPrompt;
        this.portraitDetection = portraitDetection;
        this.strMaskImage = strMaskImage;
        this.strFeatureId = strFeatureId;
    }
}
