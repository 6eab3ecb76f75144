/*
 * Holds app configuration, a request id, a single processing result, callback parameters, an input
 * image record and a batch result, serialized as JCE tags 0 to 5. writeTo writes only the non-null
 * fields. readFrom reads the same tags as optional, using shared static templates to decide which
 * struct class each tag decodes into. The templates are created once in the static initializer.
 * Constructors set field prefixes in tag order.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MQImageProcessResult extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static AppConf cache_appConf;
    public static ImagePorcessingResult cache_result;
    public static CallbackParam cache_callbackParam;
    /**
     * Every reference field here has its own template, so all six tags can be decoded without any
     * caller-supplied type information.
     */
    public static ImageBaseInfo cache_inputImage;
    public static BatchImageProcessingResult cache_results;
    @Nullable
    public AppConf appConf;
    @Nullable
    public String strAiReqId;
    @Nullable
    public ImagePorcessingResult result;
    @Nullable
    public CallbackParam callbackParam;
    @Nullable
    public ImageBaseInfo inputImage;
    @Nullable
    public BatchImageProcessingResult results;

    /**
     * Only strAiReqId starts non-null, so a default object encodes to tag 1 alone.
     */
    public MQImageProcessResult()
    {
        this.appConf = null;
        this.strAiReqId = "";
        this.result = null;
        this.callbackParam = null;
        this.inputImage = null;
        this.results = null;
    }

    /**
     * The tag numbers here must line up with writeTo. The single result and the batch result are
     * separate tags, 2 and 5, and either or both may be absent.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.appConf = (AppConf)jceInputStream.read((JceStruct)MQImageProcessResult.cache_appConf, 0, false);
        this.strAiReqId = jceInputStream.readString(1, false);
        this.result = (ImagePorcessingResult)jceInputStream.read((JceStruct)MQImageProcessResult.cache_result, 2, false);
        this.callbackParam = (CallbackParam)jceInputStream.read((JceStruct)MQImageProcessResult.cache_callbackParam, 3, false);
        this.inputImage = (ImageBaseInfo)jceInputStream.read((JceStruct)MQImageProcessResult.cache_inputImage, 4, false);
        this.results = (BatchImageProcessingResult)jceInputStream.read((JceStruct)MQImageProcessResult.cache_results, 5, false);
    }

    /**
     * There is no primitive field in this struct, so every write is guarded and the output can be
     * empty if all fields are null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != this.appConf)
        {
            jceOutputStream.write((JceStruct)this.appConf, 0);
        }
        if (null != this.strAiReqId)
        {
            jceOutputStream.write(this.strAiReqId, 1);
        }
        if (null != this.result)
        {
            jceOutputStream.write((JceStruct)this.result, 2);
        }
        if (null != this.callbackParam)
        {
            jceOutputStream.write((JceStruct)this.callbackParam, 3);
        }
        if (null != this.inputImage)
        {
            jceOutputStream.write((JceStruct)this.inputImage, 4);
        }
        if (null != this.results)
        {
            jceOutputStream.write((JceStruct)this.results, 5);
        }
    }

    /**
     * Each overload resets all six fields to the no-argument defaults and then overwrites the ones
     * passed in. A null strAiReqId argument replaces the empty string, and writeTo then omits tag
     * 1.
     */
    public MQImageProcessResult(final AppConf appConf)
    {
        this.appConf = null;
        this.strAiReqId = "";
        this.result = null;
        this.callbackParam = null;
        this.inputImage = null;
        this.results = null;
        this.appConf = appConf;
    }

    public MQImageProcessResult(final AppConf appConf, final String strAiReqId)
    {
        this.appConf = null;
        this.strAiReqId = "";
        this.result = null;
        this.callbackParam = null;
        this.inputImage = null;
        this.results = null;
        this.appConf = appConf;
        this.strAiReqId = strAiReqId;
    }

    public MQImageProcessResult(final AppConf appConf, final String strAiReqId, final ImagePorcessingResult result)
    {
        this.appConf = null;
        this.strAiReqId = "";
        this.result = null;
        this.callbackParam = null;
        this.inputImage = null;
        this.results = null;
        this.appConf = appConf;
        this.strAiReqId = strAiReqId;
        this.result = result;
    }

    public MQImageProcessResult(final AppConf appConf, final String strAiReqId, final ImagePorcessingResult result, final CallbackParam callbackParam)
    {
        this.appConf = null;
        this.strAiReqId = "";
        this.result = null;
        this.callbackParam = null;
        this.inputImage = null;
        this.results = null;
        this.appConf = appConf;
        this.strAiReqId = strAiReqId;
        this.result = result;
        this.callbackParam = callbackParam;
    }

    public MQImageProcessResult(final AppConf appConf, final String strAiReqId, final ImagePorcessingResult result, final CallbackParam callbackParam, final ImageBaseInfo inputImage)
    {
        this.appConf = null;
        this.strAiReqId = "";
        this.result = null;
        this.callbackParam = null;
        this.inputImage = null;
        this.results = null;
        this.appConf = appConf;
        this.strAiReqId = strAiReqId;
        this.result = result;
        this.callbackParam = callbackParam;
        this.inputImage = inputImage;
    }

    /**
     * The full constructor keeps references to the caller's objects rather than copying them.
     */
    public MQImageProcessResult(final AppConf appConf, final String strAiReqId, final ImagePorcessingResult result, final CallbackParam callbackParam, final ImageBaseInfo inputImage, final BatchImageProcessingResult results)
    {
        this.appConf = null;
        this.strAiReqId = "";
        this.result = null;
        this.callbackParam = null;
        this.inputImage = null;
        this.results = null;
        this.appConf = appConf;
        this.strAiReqId = strAiReqId;
        this.result = result;
        this.callbackParam = callbackParam;
        this.inputImage = inputImage;
        this.results = results;
    }

    static {
        // Runs once at class load, before any readFrom can use these templates.
        MQImageProcessResult.cache_appConf = new AppConf();
        MQImageProcessResult.cache_result = new ImagePorcessingResult();
        MQImageProcessResult.cache_callbackParam = new CallbackParam();
        MQImageProcessResult.cache_inputImage = new ImageBaseInfo();
        MQImageProcessResult.cache_results = new BatchImageProcessingResult();
    }
}
