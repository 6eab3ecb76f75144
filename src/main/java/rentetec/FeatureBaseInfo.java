/*
 * Wraps a single feature id string as JCE tag 0. writeTo emits it unless it is null, and readFrom
 * replaces it with whatever tag 0 decodes to.
 */
package rentetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String featureId = this.strFeatureId;
        if (featureId != null) {
            jceOutputStream.write(featureId, 0);
        }
    }


    public FeatureBaseInfo(String strFeatureId) {
        this.strFeatureId = strFeatureId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // This tag number must match the one used in writeTo, or the id would be read from a
        // different tag.
        this.strFeatureId = jceInputStream.readString(0, false);
    }
}
