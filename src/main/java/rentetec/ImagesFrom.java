/*
 * Groups an optional template record, a list of image records and an optional feature record,
 * encoded as JCE tags 0, 1 and 2. writeTo skips whichever fields are null, so a default object
 * encodes to nothing. readFrom decodes each tag with a shared static template, and all three tags
 * are optional.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ImagesFrom extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static ImageTemplateInfo cache_imageTemplateInfo;
    /**
     * A one-element list so the stream can read the element type when decoding tag 1.
     */
    public static ArrayList<ImageBaseInfo> cache_vecImages;
    public static FeatureBaseInfo cache_overallFaceFeature;
    @Nullable
    public ImageTemplateInfo imageTemplateInfo;
    @Nullable
    public ArrayList<ImageBaseInfo> vecImages;
    @Nullable
    public FeatureBaseInfo overallFaceFeature;

    public ImagesFrom()
    {
        this.imageTemplateInfo = null;
        this.vecImages = null;
        this.overallFaceFeature = null;
    }

    /**
     * Reading in tag order 0, 1, 2 mirrors writeTo; a missing tag is not treated as an error.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.imageTemplateInfo = (ImageTemplateInfo)jceInputStream.read((JceStruct)ImagesFrom.cache_imageTemplateInfo, 0, false);
        this.vecImages = (ArrayList<ImageBaseInfo>)jceInputStream.read((Object)ImagesFrom.cache_vecImages, 1, false);
        this.overallFaceFeature = (FeatureBaseInfo)jceInputStream.read((JceStruct)ImagesFrom.cache_overallFaceFeature, 2, false);
    }

    /**
     * All three fields are references, so any of them may be absent from the output.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != this.imageTemplateInfo)
        {
            jceOutputStream.write((JceStruct)this.imageTemplateInfo, 0);
        }
        if (null != this.vecImages)
        {
            jceOutputStream.write(this.vecImages, 1);
        }
        if (null != this.overallFaceFeature)
        {
            jceOutputStream.write((JceStruct)this.overallFaceFeature, 2);
        }
    }

    /**
     * Each overload sets every field to null first, then assigns its own arguments.
     */
    public ImagesFrom(final ImageTemplateInfo imageTemplateInfo)
    {
        this.imageTemplateInfo = null;
        this.vecImages = null;
        this.overallFaceFeature = null;
        this.imageTemplateInfo = imageTemplateInfo;
    }

    public ImagesFrom(final ImageTemplateInfo imageTemplateInfo, final ArrayList<ImageBaseInfo> vecImages)
    {
        this.imageTemplateInfo = null;
        this.vecImages = null;
        this.overallFaceFeature = null;
        this.imageTemplateInfo = imageTemplateInfo;
        this.vecImages = vecImages;
    }

    public ImagesFrom(final ImageTemplateInfo imageTemplateInfo, final ArrayList<ImageBaseInfo> vecImages, final FeatureBaseInfo overallFaceFeature)
    {
        this.imageTemplateInfo = null;
        this.vecImages = null;
        this.overallFaceFeature = null;
        this.imageTemplateInfo = imageTemplateInfo;
        this.vecImages = vecImages;
        this.overallFaceFeature = overallFaceFeature;
    }

    static {
        // Built once at class load; shared by all decodes of this type.
        ImagesFrom.cache_imageTemplateInfo = new ImageTemplateInfo();
        ImagesFrom.cache_vecImages = new ArrayList<>();
        ImagesFrom.cache_vecImages.add(new ImageBaseInfo());
        ImagesFrom.cache_overallFaceFeature = new FeatureBaseInfo();
    }
}
