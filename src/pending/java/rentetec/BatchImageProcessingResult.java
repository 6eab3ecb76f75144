package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import y8.c_2;
import y8.d_2;

/**
 * 批量预处理结果
 **/
public final class BatchImageProcessingResult extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Static sample passed to the resultList read. It holds one ImageProcessingResultItem, added
     * in the static block. Every instance and thread shares it, so its contents must stay
     * untouched.
     */
    public static ArrayList<ImageProcessingResultItem> cache_resultList = new ArrayList<>();
    /**
     * Same role for overallFaceFeature: one FeatureBaseInfo shared by all reads.
     */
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
    public void readFrom(c_2 jceInputStream) {
        // The result is cast to a raw ArrayList, and the element type is not checked here.
        this.resultList = (ArrayList) jceInputStream.h(cache_resultList, 0, false);
        this.overallFaceFeature = (FeatureBaseInfo) jceInputStream.g(cache_overallFaceFeature, 1, false);
        this.status = jceInputStream.e(this.status, 2, false);
        this.overallGender = jceInputStream.e(this.overallGender, 3, false);
    }

    /**
     * resultList and overallFaceFeature are skipped when null. status and overallGender are always
     * written, even at 0.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<ImageProcessingResultItem> list = this.resultList;
        if (list != null) {
            jceOutputStream.n(list, 0);
        }
        FeatureBaseInfo featureBaseInfo = this.overallFaceFeature;
        if (featureBaseInfo != null) {
            jceOutputStream.k(featureBaseInfo, 1);
        }
        jceOutputStream.i(this.status, 2);
        jceOutputStream.i(this.overallGender, 3);
    }

    static {
        // Builds the one-element sample list before any readFrom can run, since static
        // initialisation finishes before the class is used.
        ImageProcessingResultItem imageProcessingResultItem = new ImageProcessingResultItem();
        cache_resultList.add(imageProcessingResultItem);

        cache_overallFaceFeature = new FeatureBaseInfo();

        cache_overallGender = 0;
    }

    /**
     * Trailing fields default to null or 0, as the initializers do.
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
