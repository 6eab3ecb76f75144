/*
 * JCE struct pairing growthValue at tag 0 with an optional MedalInfo at tag 1. readFrom decodes
 * the MedalInfo through the static cache_medalInfo template. writeTo skips tag 1 when medalInfo is
 * null.
 */
package veltetor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import zenvirio.MedalInfo;

public final class GetGrowthMedalRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int growthValue;
    public static MedalInfo cache_medalInfo = new MedalInfo();
    @Nullable
    public MedalInfo medalInfo;

    public GetGrowthMedalRsp() {
        this.growthValue = 0;
        // medalInfo starts null, so a fresh instance writes only tag 0.
        this.medalInfo = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.growthValue = jceInputStream.read(this.growthValue, 0, false);
        // The reader takes the struct type from cache_medalInfo and returns its own instance for
        // the field.
        this.medalInfo = (MedalInfo)jceInputStream.read(cache_medalInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.growthValue, 0);
        MedalInfo medalInfo = this.medalInfo;
        if (medalInfo != null) {
            jceOutputStream.write(medalInfo, 1);
        }

    }

    public GetGrowthMedalRsp(int growthValue) {
        this.medalInfo = null;
        this.growthValue = growthValue;
    }

    public GetGrowthMedalRsp(int growthValue, MedalInfo medalInfo) {
        this.growthValue = growthValue;
        this.medalInfo = medalInfo;
    }
}
