/*
 * Carries a batch outcome as JCE tags 0 to 3: a list of per-image items, an overall feature, a
 * status and a gender code. Decoding relies on the static cache objects built in the static block,
 * which tell the stream which types the list elements and the nested struct have. On write, a null
 * list or feature is omitted, while status and gender are always written.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 批量预处理结果
 **/
public final class BatchImageProcessingResult extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * The single element added in the static block serves as the element-type template when
     * readFrom decodes tag 0.
     */
    public static ArrayList<ImageProcessingResultItem> cache_resultList = new ArrayList<>();
    public static FeatureBaseInfo cache_overallFaceFeature;
    public static int cache_overallGender;

    //结果列表
    @Nullable
    public ArrayList<ImageProcessingResultItem> resultList = null;

    //整组图片的最终特征描述符
    @Nullable
    public FeatureBaseInfo overallFaceFeature = null;

    //预处理状态
    public int status = 0;

    //整组照片性别
    public int overallGender = 0;

    public BatchImageProcessingResult() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cache objects act only as type templates, and the decoded values are stored in the
        // fields. The int fields pass their current values as defaults, but the list and feature
        // do not, so whatever the stream returns for a missing tag replaces them.
        this.resultList = (ArrayList) jceInputStream.read(cache_resultList, 0, false);
        this.overallFaceFeature = (FeatureBaseInfo) jceInputStream.read(cache_overallFaceFeature, 1, false);
        // Status and gender keep their current values if tag 2 or tag 3 is absent.
        this.status = jceInputStream.read(this.status, 2, false);
        this.overallGender = jceInputStream.read(this.overallGender, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ImageProcessingResultItem> list = this.resultList;
        if (list != null) {
            jceOutputStream.write(list, 0);
        }
        FeatureBaseInfo featureBaseInfo = this.overallFaceFeature;
        if (featureBaseInfo != null) {
            jceOutputStream.write(featureBaseInfo, 1);
        }
        jceOutputStream.write(this.status, 2);
        jceOutputStream.write(this.overallGender, 3);
    }

    static {
        // Runs once at class load, before any readFrom, so the templates already exist when
        // decoding starts.
        ImageProcessingResultItem imageProcessingResultItem = new ImageProcessingResultItem();
        cache_resultList.add(imageProcessingResultItem);

        cache_overallFaceFeature = new FeatureBaseInfo();

        cache_overallGender = 0;
    }

    /**
     * The constructors fill their arguments in order and give every later field its default. For
     * example, the one-argument form leaves the feature null, so writeTo emits only tags 2 and 3
     * besides the list.
     */
    public BatchImageProcessingResult(ArrayList<ImageProcessingResultItem> resultList) {
        this.overallFaceFeature = null;
        this.status = 0;
        this.overallGender = 0;
        this.resultList = resultList;
    }

    public BatchImageProcessingResult(ArrayList<ImageProcessingResultItem> resultList, FeatureBaseInfo overallFaceFeature) {
        this.status = 0;
        this.overallGender = 0;
        this.resultList = resultList;
        this.overallFaceFeature = overallFaceFeature;
    }

    public BatchImageProcessingResult(ArrayList<ImageProcessingResultItem> resultList, FeatureBaseInfo overallFaceFeature, int status) {
        this.overallGender = 0;
        this.resultList = resultList;
        this.overallFaceFeature = overallFaceFeature;
        this.status = status;
    }

    public BatchImageProcessingResult(ArrayList<ImageProcessingResultItem> resultList, FeatureBaseInfo overallFaceFeature, int status, int overallGender) {
        this.resultList = resultList;
        this.overallFaceFeature = overallFaceFeature;
        this.status = status;
        this.overallGender = overallGender;
    }
}
