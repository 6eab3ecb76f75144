/*
 * Holds nine fields (strings, five nested JCE structs and a long) and converts them to and from
 * the JCE tagged binary format. writeTo emits each field under its own tag, 0 to 8, and skips any
 * null reference. readFrom reads the same tags back in the same ascending order and treats every
 * one as optional. The static cache_ objects are built once in the static initializer and shared
 * by every decode; each one tells the stream which struct class to create for its tag. The
 * constructors take longer and longer prefixes of the fields in tag order and leave the rest at
 * their defaults.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ImageToImageTask extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * These static instances are templates for decoding, not per-object state; readFrom passes
     * them to the stream for tags 1, 2, 3, 5 and 6. Changing their contents would affect every
     * later decode in the process.
     */
    public static AppConf cache_appConf;
    public static ImagesFrom cache_inputImages;
    public static ImagesTo cache_outputImages;
    public static ImagePorcessingResult cache_preProcessingResult;
    public static CallbackParam cache_callbackParam;
    @Nullable
    public String uid;
    @Nullable
    public AppConf appConf;
    @Nullable
    public ImagesFrom inputImages;
    @Nullable
    public ImagesTo outputImages;
    @Nullable
    public String strAiReqId;
    @Nullable
    public ImagePorcessingResult preProcessingResult;
    @Nullable
    public CallbackParam callbackParam;
    /**
     * This is a primitive, so it has no null state and is serialized on every write, unlike the
     * reference fields around it.
     */
    public long uProcessingMod;
    @Nullable
    public String inputPrompt;

    /**
     * Strings start as empty strings and structs start as null, so a fresh object written straight
     * away emits tags 0, 4, 7 and 8 only. The three strings are non-null and the long is always
     * written, while the four null structs are skipped.
     */
    public ImageToImageTask()
    {
        this.uid = "";
        this.appConf = null;
        this.inputImages = null;
        this.outputImages = null;
        this.strAiReqId = "";
        this.preProcessingResult = null;
        this.callbackParam = null;
        this.uProcessingMod = 0L;
        this.inputPrompt = "";
    }

    /**
     * Every read passes false as the required flag, so input that lacks a tag does not fail. Tags
     * are read in ascending order, and the numbers must match writeTo exactly, or data written by
     * one side lands in the wrong field on the other.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.uid = jceInputStream.readString(0, false);
        // The cached AppConf is passed only so the stream knows what type to build. The cast
        // relies on that template having the same class as the field.
        this.appConf = (AppConf)jceInputStream.read((JceStruct)cache_appConf, 1, false);
        this.inputImages = (ImagesFrom)jceInputStream.read((JceStruct)cache_inputImages, 2, false);
        this.outputImages = (ImagesTo)jceInputStream.read((JceStruct)cache_outputImages, 3, false);
        this.strAiReqId = jceInputStream.readString(4, false);
        this.preProcessingResult = (ImagePorcessingResult)jceInputStream.read((JceStruct)cache_preProcessingResult, 5, false);
        this.callbackParam = (CallbackParam)jceInputStream.read((JceStruct)cache_callbackParam, 6, false);
        // The current value goes in as the fallback, so if tag 7 is absent the field keeps what it
        // held before the call, 0 on a new object.
        this.uProcessingMod = jceInputStream.read(this.uProcessingMod, 7, false);
        this.inputPrompt = jceInputStream.readString(8, false);
    }

    /**
     * Each reference field is written only when it is non-null, so a null field simply leaves its
     * tag out of the output rather than writing a placeholder.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != this.uid)
        {
            jceOutputStream.write(this.uid, 0);
        }
        if (null != this.appConf)
        {
            jceOutputStream.write((JceStruct)this.appConf, 1);
        }
        if (null != this.inputImages)
        {
            jceOutputStream.write((JceStruct)this.inputImages, 2);
        }
        if (null != this.outputImages)
        {
            jceOutputStream.write((JceStruct)this.outputImages, 3);
        }
        if (null != this.strAiReqId)
        {
            jceOutputStream.write(this.strAiReqId, 4);
        }
        if (null != this.preProcessingResult)
        {
            jceOutputStream.write((JceStruct)this.preProcessingResult, 5);
        }
        if (null != this.callbackParam)
        {
            jceOutputStream.write((JceStruct)this.callbackParam, 6);
        }
        // Written without a null check because a long cannot be null; tag 7 is present in every
        // encoded task.
        jceOutputStream.write(this.uProcessingMod, 7);
        if (null != this.inputPrompt)
        {
            jceOutputStream.write(this.inputPrompt, 8);
        }
    }

    /**
     * Each overload first resets all nine fields to the same defaults as the no-argument
     * constructor and then assigns its arguments. Passing null for uid stores null, and writeTo
     * then leaves out tag 0.
     */
    public ImageToImageTask(final String uid)
    {
        this.uid = "";
        this.appConf = null;
        this.inputImages = null;
        this.outputImages = null;
        this.strAiReqId = "";
        this.preProcessingResult = null;
        this.callbackParam = null;
        this.uProcessingMod = 0L;
        this.inputPrompt = "";
        this.uid = uid;
    }

    public ImageToImageTask(final String uid, final AppConf appConf)
    {
        this.uid = "";
        this.appConf = null;
        this.inputImages = null;
        this.outputImages = null;
        this.strAiReqId = "";
        this.preProcessingResult = null;
        this.callbackParam = null;
        this.uProcessingMod = 0L;
        this.inputPrompt = "";
        this.uid = uid;
        this.appConf = appConf;
    }

    public ImageToImageTask(final String uid, final AppConf appConf, final ImagesFrom inputImages)
    {
        this.uid = "";
        this.appConf = null;
        this.inputImages = null;
        this.outputImages = null;
        this.strAiReqId = "";
        this.preProcessingResult = null;
        this.callbackParam = null;
        this.uProcessingMod = 0L;
        this.inputPrompt = "";
        this.uid = uid;
        this.appConf = appConf;
        this.inputImages = inputImages;
    }

    public ImageToImageTask(final String uid, final AppConf appConf, final ImagesFrom inputImages, final ImagesTo outputImages)
    {
        this.uid = "";
        this.appConf = null;
        this.inputImages = null;
        this.outputImages = null;
        this.strAiReqId = "";
        this.preProcessingResult = null;
        this.callbackParam = null;
        this.uProcessingMod = 0L;
        this.inputPrompt = "";
        this.uid = uid;
        this.appConf = appConf;
        this.inputImages = inputImages;
        this.outputImages = outputImages;
    }

    public ImageToImageTask(final String uid, final AppConf appConf, final ImagesFrom inputImages, final ImagesTo outputImages, final String strAiReqId)
    {
        this.uid = "";
        this.appConf = null;
        this.inputImages = null;
        this.outputImages = null;
        this.strAiReqId = "";
        this.preProcessingResult = null;
        this.callbackParam = null;
        this.uProcessingMod = 0L;
        this.inputPrompt = "";
        this.uid = uid;
        this.appConf = appConf;
        this.inputImages = inputImages;
        this.outputImages = outputImages;
        this.strAiReqId = strAiReqId;
    }

    public ImageToImageTask(final String uid, final AppConf appConf, final ImagesFrom inputImages, final ImagesTo outputImages, final String strAiReqId, final ImagePorcessingResult preProcessingResult)
    {
        this.uid = "";
        this.appConf = null;
        this.inputImages = null;
        this.outputImages = null;
        this.strAiReqId = "";
        this.preProcessingResult = null;
        this.callbackParam = null;
        this.uProcessingMod = 0L;
        this.inputPrompt = "";
        this.uid = uid;
        this.appConf = appConf;
        this.inputImages = inputImages;
        this.outputImages = outputImages;
        this.strAiReqId = strAiReqId;
        this.preProcessingResult = preProcessingResult;
    }

    public ImageToImageTask(final String uid, final AppConf appConf, final ImagesFrom inputImages, final ImagesTo outputImages, final String strAiReqId, final ImagePorcessingResult preProcessingResult, final CallbackParam callbackParam)
    {
        this.uid = "";
        this.appConf = null;
        this.inputImages = null;
        this.outputImages = null;
        this.strAiReqId = "";
        this.preProcessingResult = null;
        this.callbackParam = null;
        this.uProcessingMod = 0L;
        this.inputPrompt = "";
        this.uid = uid;
        this.appConf = appConf;
        this.inputImages = inputImages;
        this.outputImages = outputImages;
        this.strAiReqId = strAiReqId;
        this.preProcessingResult = preProcessingResult;
        this.callbackParam = callbackParam;
    }

    public ImageToImageTask(final String uid, final AppConf appConf, final ImagesFrom inputImages, final ImagesTo outputImages, final String strAiReqId, final ImagePorcessingResult preProcessingResult, final CallbackParam callbackParam, final long uProcessingMod)
    {
        this.uid = "";
        this.appConf = null;
        this.inputImages = null;
        this.outputImages = null;
        this.strAiReqId = "";
        this.preProcessingResult = null;
        this.callbackParam = null;
        this.uProcessingMod = 0L;
        this.inputPrompt = "";
        this.uid = uid;
        this.appConf = appConf;
        this.inputImages = inputImages;
        this.outputImages = outputImages;
        this.strAiReqId = strAiReqId;
        this.preProcessingResult = preProcessingResult;
        this.callbackParam = callbackParam;
        this.uProcessingMod = uProcessingMod;
    }

    /**
     * The only constructor that sets every field; each argument is stored by reference as given.
     */
    public ImageToImageTask(final String uid, final AppConf appConf, final ImagesFrom inputImages, final ImagesTo outputImages, final String strAiReqId, final ImagePorcessingResult preProcessingResult, final CallbackParam callbackParam, final long uProcessingMod, final String inputPrompt)
    {
        this.uid = "";
        this.appConf = null;
        this.inputImages = null;
        this.outputImages = null;
        this.strAiReqId = "";
        this.preProcessingResult = null;
        this.callbackParam = null;
        this.uProcessingMod = 0L;
        this.inputPrompt = "";
        this.uid = uid;
        this.appConf = appConf;
        this.inputImages = inputImages;
        this.outputImages = outputImages;
        this.strAiReqId = strAiReqId;
        this.preProcessingResult = preProcessingResult;
        this.callbackParam = callbackParam;
        this.uProcessingMod = uProcessingMod;
        this.inputPrompt = inputPrompt;
    }

    static {
        // Runs once when the class loads, so the templates exist before any readFrom call can use
        // them.
        ImageToImageTask.cache_appConf = new AppConf();
        ImageToImageTask.cache_inputImages = new ImagesFrom();
        ImageToImageTask.cache_outputImages = new ImagesTo();
        ImageToImageTask.cache_preProcessingResult = new ImagePorcessingResult();
        ImageToImageTask.cache_callbackParam = new CallbackParam();
    }
}
