/*
 * Holds a status code, a list of image records, a request id, callback parameters, app
 * configuration, extra safety data and a uid, serialized as JCE tags 0 to 6. writeTo always writes
 * the int status and writes the other fields only when they are non-null. readFrom reads all seven
 * tags as optional. The decode templates, including a one-element list for the image list, are
 * shared statics built in the static initializer. Constructors fill prefixes of the fields in tag
 * order.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ImageToImagesResult extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * The list holds one ImageBaseInfo so that decoding tag 1 can learn the element type from it;
     * an empty template would give the stream no element to copy the type from.
     */
    public static ArrayList<ImageBaseInfo> cache_vecImages;
    public static CallbackParam cache_callbackParam;
    public static AppConf cache_appConf;
    public static SafeInfo cache_safeInfo;
    /**
     * Primitive, so tag 0 is emitted on every write; a default object therefore encodes tags 0, 2
     * and 6, since strAiReqId and uid start as non-null strings.
     */
    public int iStatus;
    @Nullable
    public ArrayList<ImageBaseInfo> vecImages;
    @Nullable
    public String strAiReqId;
    @Nullable
    public CallbackParam callbackParam;
    @Nullable
    public AppConf appConf;
    @Nullable
    public SafeInfo safeInfo;
    @Nullable
    public String uid;

    public ImageToImagesResult()
    {
        this.iStatus = 0;
        this.vecImages = null;
        this.strAiReqId = "";
        this.callbackParam = null;
        this.appConf = null;
        this.safeInfo = null;
        this.uid = "";
    }

    /**
     * All tags are optional on read. If tag 0 is missing, iStatus keeps its prior value because
     * that value is passed in as the fallback.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.iStatus = jceInputStream.read(this.iStatus, 0, false);
        // The list template only tells the stream how to decode; the list it returns becomes the
        // field, and the unchecked cast assumes the elements really are ImageBaseInfo.
        this.vecImages = (ArrayList<ImageBaseInfo>)jceInputStream.read((Object)ImageToImagesResult.cache_vecImages, 1, false);
        this.strAiReqId = jceInputStream.readString(2, false);
        this.callbackParam = (CallbackParam)jceInputStream.read((JceStruct)ImageToImagesResult.cache_callbackParam, 3, false);
        this.appConf = (AppConf)jceInputStream.read((JceStruct)ImageToImagesResult.cache_appConf, 4, false);
        this.safeInfo = (SafeInfo)jceInputStream.read((JceStruct)ImageToImagesResult.cache_safeInfo, 5, false);
        this.uid = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Written unconditionally, unlike the reference fields that follow.
        jceOutputStream.write(this.iStatus, 0);
        if (null != this.vecImages)
        {
            jceOutputStream.write(this.vecImages, 1);
        }
        if (null != this.strAiReqId)
        {
            jceOutputStream.write(this.strAiReqId, 2);
        }
        if (null != this.callbackParam)
        {
            jceOutputStream.write((JceStruct)this.callbackParam, 3);
        }
        if (null != this.appConf)
        {
            jceOutputStream.write((JceStruct)this.appConf, 4);
        }
        if (null != this.safeInfo)
        {
            jceOutputStream.write((JceStruct)this.safeInfo, 5);
        }
        if (null != this.uid)
        {
            jceOutputStream.write(this.uid, 6);
        }
    }

    /**
     * Every overload resets all seven fields before assigning its arguments, so fields not passed
     * in match the no-argument constructor.
     */
    public ImageToImagesResult(final int iStatus)
    {
        this.iStatus = 0;
        this.vecImages = null;
        this.strAiReqId = "";
        this.callbackParam = null;
        this.appConf = null;
        this.safeInfo = null;
        this.uid = "";
        this.iStatus = iStatus;
    }

    public ImageToImagesResult(final int iStatus, final ArrayList<ImageBaseInfo> vecImages)
    {
        this.iStatus = 0;
        this.vecImages = null;
        this.strAiReqId = "";
        this.callbackParam = null;
        this.appConf = null;
        this.safeInfo = null;
        this.uid = "";
        this.iStatus = iStatus;
        this.vecImages = vecImages;
    }

    public ImageToImagesResult(final int iStatus, final ArrayList<ImageBaseInfo> vecImages, final String strAiReqId)
    {
        this.iStatus = 0;
        this.vecImages = null;
        this.strAiReqId = "";
        this.callbackParam = null;
        this.appConf = null;
        this.safeInfo = null;
        this.uid = "";
        this.iStatus = iStatus;
        this.vecImages = vecImages;
        this.strAiReqId = strAiReqId;
    }

    public ImageToImagesResult(final int iStatus, final ArrayList<ImageBaseInfo> vecImages, final String strAiReqId, final CallbackParam callbackParam)
    {
        this.iStatus = 0;
        this.vecImages = null;
        this.strAiReqId = "";
        this.callbackParam = null;
        this.appConf = null;
        this.safeInfo = null;
        this.uid = "";
        this.iStatus = iStatus;
        this.vecImages = vecImages;
        this.strAiReqId = strAiReqId;
        this.callbackParam = callbackParam;
    }

    public ImageToImagesResult(final int iStatus, final ArrayList<ImageBaseInfo> vecImages, final String strAiReqId, final CallbackParam callbackParam, final AppConf appConf)
    {
        this.iStatus = 0;
        this.vecImages = null;
        this.strAiReqId = "";
        this.callbackParam = null;
        this.appConf = null;
        this.safeInfo = null;
        this.uid = "";
        this.iStatus = iStatus;
        this.vecImages = vecImages;
        this.strAiReqId = strAiReqId;
        this.callbackParam = callbackParam;
        this.appConf = appConf;
    }

    public ImageToImagesResult(final int iStatus, final ArrayList<ImageBaseInfo> vecImages, final String strAiReqId, final CallbackParam callbackParam, final AppConf appConf, final SafeInfo safeInfo)
    {
        this.iStatus = 0;
        this.vecImages = null;
        this.strAiReqId = "";
        this.callbackParam = null;
        this.appConf = null;
        this.safeInfo = null;
        this.uid = "";
        this.iStatus = iStatus;
        this.vecImages = vecImages;
        this.strAiReqId = strAiReqId;
        this.callbackParam = callbackParam;
        this.appConf = appConf;
        this.safeInfo = safeInfo;
    }

    /**
     * The full constructor stores the caller's list and structs directly, so later changes to them
     * by the caller show up in this object.
     */
    public ImageToImagesResult(final int iStatus, final ArrayList<ImageBaseInfo> vecImages, final String strAiReqId, final CallbackParam callbackParam, final AppConf appConf, final SafeInfo safeInfo, final String uid)
    {
        this.iStatus = 0;
        this.vecImages = null;
        this.strAiReqId = "";
        this.callbackParam = null;
        this.appConf = null;
        this.safeInfo = null;
        this.uid = "";
        this.iStatus = iStatus;
        this.vecImages = vecImages;
        this.strAiReqId = strAiReqId;
        this.callbackParam = callbackParam;
        this.appConf = appConf;
        this.safeInfo = safeInfo;
        this.uid = uid;
    }

    static {
        // Adding a single element to the template list is what makes the list decodable for tag 1;
        // removing it would leave decoding of the image list without an element type.
        ImageToImagesResult.cache_vecImages = new ArrayList<>();
        ImageToImagesResult.cache_vecImages.add(new ImageBaseInfo());
        ImageToImagesResult.cache_callbackParam = new CallbackParam();
        ImageToImagesResult.cache_appConf = new AppConf();
        ImageToImagesResult.cache_safeInfo = new SafeInfo();
    }
}
