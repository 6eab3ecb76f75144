/*
 * Describes one image as JCE tags 0 to 4: a format code, a URL, a source code, a business type and
 * a feature id. ImagePorcessingResult nests it as the final image and decodes it through its own
 * template instance. The numeric fields are always written and keep their current values when
 * absent on read. The two strings are written only when they are non-null.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 通用基础图片信息
 **/
public final class ImageBaseInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static int cache_imageFormat;
    public static int cache_eFrom;

    //图片格式
    public int imageFormat = 0;

    //图片url
    @Nullable
    public String strImageUrl = "";

    //来源协议
    public int eFrom = 0;

    //业务类型
    public long busType = 0L;

    //长期特征id
    @Nullable
    public String strFeatureId = "";

    public ImageBaseInfo() {

    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The reads follow the tag numbers used in writeTo. Changing a tag on one side only would
        // make that field be read from a different tag.
        this.imageFormat = jceInputStream.read(this.imageFormat, 0, false);
        this.strImageUrl = jceInputStream.readString(1, false);
        this.eFrom = jceInputStream.read(this.eFrom, 2, false);
        this.busType = jceInputStream.read(this.busType, 3, false);
        this.strFeatureId = jceInputStream.readString(4, false);
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.imageFormat, 0);
        String imageUrl = this.strImageUrl;
        if (imageUrl != null) {
            jceOutputStream.write(imageUrl, 1);
        }
        jceOutputStream.write(this.eFrom, 2);
        jceOutputStream.write(this.busType, 3);
        String featureId = this.strFeatureId;
        if (featureId != null) {
            jceOutputStream.write(featureId, 4);
        }
    }


    static {
        cache_imageFormat = 0;
        cache_eFrom = 0;
    }

    /**
     * The shorter constructors take the leading fields in tag order and reset the rest. For
     * example, new ImageBaseInfo(1, url) gives eFrom 0, busType 0 and an empty feature id, and
     * these are still written at tags 2 to 4.
     */
    public ImageBaseInfo(int imageFormat) {
        this.strImageUrl = "";
        this.eFrom = 0;
        this.busType = 0L;
        this.strFeatureId = "";
        this.imageFormat = imageFormat;
    }

    public ImageBaseInfo(int imageFormat, String strImageUrl) {
        this.eFrom = 0;
        this.busType = 0L;
        this.strFeatureId = "";
        this.imageFormat = imageFormat;
        this.strImageUrl = strImageUrl;
    }

    public ImageBaseInfo(int imageFormat, String strImageUrl, int eFrom) {
        this.busType = 0L;
        this.strFeatureId = "";
        this.imageFormat = imageFormat;
        this.strImageUrl = strImageUrl;
        this.eFrom = eFrom;
    }

    public ImageBaseInfo(int imageFormat, String strImageUrl, int eFrom, long busType) {
        this.strFeatureId = "";
        this.imageFormat = imageFormat;
        this.strImageUrl = strImageUrl;
        this.eFrom = eFrom;
        this.busType = busType;
    }

    public ImageBaseInfo(int imageFormat, String strImageUrl, int eFrom, long busType, String strFeatureId) {
        this.imageFormat = imageFormat;
        this.strImageUrl = strImageUrl;
        this.eFrom = eFrom;
        this.busType = busType;
        this.strFeatureId = strFeatureId;
    }
}
