/*
 * Holds one image-processing request as a JCE struct with eight optional tagged fields, tags 0 to
 * 7, and converts it to and from a JCE stream. The constructors fill a leading run of fields in
 * tag order. writeTo emits each non-null field under its tag, and readFrom reads the same tags
 * back in the same ascending order. The static cache objects are shared by all instances and only
 * tell the reader which type sits under a tag.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ImagePorcessingTask extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Type templates passed to the stream in readFrom; they are static, so every instance reads
     * through the same objects.
     */
    public static AppConf cache_appConf = new AppConf();
    public static ImageBaseInfo cache_inputImage = new ImageBaseInfo();
    public static CallbackParam cache_callbackParam = new CallbackParam();
    public static ArrayList<ImageBaseInfo> cache_inputImages = new ArrayList<>();
    /**
     * Strings start as "" and structs and lists start as null, and writeTo skips only nulls, so a
     * fresh object writes tags 0, 3, 4 and 6 but not 1, 2, 5 or 7.
     */
    @Nullable
    public String uid = "";
    @Nullable
    public AppConf appConf = null;
    @Nullable
    public ImageBaseInfo inputImage = null;
    /**
     * Primitive, so it has no null state and tag 3 is always written, even when it is 0.
     */
    public long uProcessingMod = 0;
    @Nullable
    public String strAiReqId = "";
    @Nullable
    public CallbackParam callbackParam = null;
    @Nullable
    public String clientUniqKey = "";
    @Nullable
    public ArrayList<ImageBaseInfo> inputImages = null;

    public ImagePorcessingTask() {
    }

    /**
     * Each longer constructor sets one more field in tag order, and unset fields keep their
     * defaults; for example, new ImagePorcessingTask(u, conf) leaves inputImage null and
     * uProcessingMod 0.
     */
    public ImagePorcessingTask(String uid) {
        this.uid = uid;
    }

    public ImagePorcessingTask(String uid, AppConf appConf) {
        this.uid = uid;
        this.appConf = appConf;
    }

    public ImagePorcessingTask(String uid, AppConf appConf, ImageBaseInfo inputImage) {
        this.uid = uid;
        this.appConf = appConf;
        this.inputImage = inputImage;
    }

    public ImagePorcessingTask(String uid, AppConf appConf, ImageBaseInfo inputImage, long uProcessingMod) {
        this.uid = uid;
        this.appConf = appConf;
        this.inputImage = inputImage;
        this.uProcessingMod = uProcessingMod;
    }

    public ImagePorcessingTask(String uid, AppConf appConf, ImageBaseInfo inputImage, long uProcessingMod, String strAiReqId) {
        this.uid = uid;
        this.appConf = appConf;
        this.inputImage = inputImage;
        this.uProcessingMod = uProcessingMod;
        this.strAiReqId = strAiReqId;
    }

    public ImagePorcessingTask(String uid, AppConf appConf, ImageBaseInfo inputImage, long uProcessingMod, String strAiReqId, CallbackParam callbackParam) {
        this.uid = uid;
        this.appConf = appConf;
        this.inputImage = inputImage;
        this.uProcessingMod = uProcessingMod;
        this.strAiReqId = strAiReqId;
        this.callbackParam = callbackParam;
    }

    public ImagePorcessingTask(String uid, AppConf appConf, ImageBaseInfo inputImage, long uProcessingMod, String strAiReqId, CallbackParam callbackParam, String clientUniqKey) {
        this.uid = uid;
        this.appConf = appConf;
        this.inputImage = inputImage;
        this.uProcessingMod = uProcessingMod;
        this.strAiReqId = strAiReqId;
        this.callbackParam = callbackParam;
        this.clientUniqKey = clientUniqKey;
    }

    public ImagePorcessingTask(String uid, AppConf appConf, ImageBaseInfo inputImage, long uProcessingMod, String strAiReqId, CallbackParam callbackParam, String clientUniqKey, ArrayList<ImageBaseInfo> inputImages) {
        this.uid = uid;
        this.appConf = appConf;
        this.inputImage = inputImage;
        this.uProcessingMod = uProcessingMod;
        this.strAiReqId = strAiReqId;
        this.callbackParam = callbackParam;
        this.clientUniqKey = clientUniqKey;
        this.inputImages = inputImages;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in ascending order, as writeTo writes them, and each is optional; a string
        // or struct tag that is missing can leave its field null.
        this.uid = jceInputStream.readString(0, false);
        this.appConf = (AppConf)jceInputStream.read(cache_appConf, 1, false);
        this.inputImage = (ImageBaseInfo)jceInputStream.read(cache_inputImage, 2, false);
        // The current value is passed in as the default, so a stream without tag 3 leaves
        // uProcessingMod unchanged.
        this.uProcessingMod = jceInputStream.read(this.uProcessingMod, 3, false);
        this.strAiReqId = jceInputStream.readString(4, false);
        this.callbackParam = (CallbackParam)jceInputStream.read(cache_callbackParam, 5, false);
        this.clientUniqKey = jceInputStream.readString(6, false);
        this.inputImages = (ArrayList<ImageBaseInfo>)jceInputStream.read(cache_inputImages, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is left out of the stream entirely, and a reader then sees that tag as
        // absent.
        if (this.uid != null) {
            jceOutputStream.write(this.uid, 0);
        }
        if (this.appConf != null) {
            jceOutputStream.write(this.appConf, 1);
        }
        if (this.inputImage != null) {
            jceOutputStream.write(this.inputImage, 2);
        }
        jceOutputStream.write(this.uProcessingMod, 3);
        if (this.strAiReqId != null) {
            jceOutputStream.write(this.strAiReqId, 4);
        }
        if (this.callbackParam != null) {
            jceOutputStream.write(this.callbackParam, 5);
        }
        if (this.clientUniqKey != null) {
            jceOutputStream.write(this.clientUniqKey, 6);
        }
        if (this.inputImages != null) {
            jceOutputStream.write(this.inputImages, 7);
        }
    }

    static {
        // Puts one element in the list template so the reader knows that the items under tag 7 are
        // ImageBaseInfo.
        cache_inputImages.add(new ImageBaseInfo());
    }
}
