package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * 通用基础单人物特征
 **/
public final class FeatureBaseInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    //长期特征id
    @Nullable
    public String strFeatureId = "";

    public FeatureBaseInfo() {

    }

    /**
     * The only field, number 0, is skipped when null, leaving nothing to write.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String featureId = this.strFeatureId;
        if (featureId != null) {
            jceOutputStream.m(featureId, 0);
        }
    }


    public FeatureBaseInfo(String strFeatureId) {
        this.strFeatureId = strFeatureId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strFeatureId = jceInputStream.y(0, false);
    }
}
