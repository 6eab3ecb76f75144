package bravidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import obrozo.AreaInfo;

import y8.c_2;
import y8.d_2;

public final class GetUserAreaRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public AreaInfo areaInfo = null;

    /**
     * Static and shared by every instance, so each readFrom passes this same object in.
     */
    public static AreaInfo cache_areaInfo = new AreaInfo();

    public GetUserAreaRsp() {
    }

    public GetUserAreaRsp(AreaInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.areaInfo = (AreaInfo) jceInputStream.g(cache_areaInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        AreaInfo areaInfo = this.areaInfo;
        // A null areaInfo is omitted, and the message then carries no field 0.
        if (areaInfo != null) {
            jceOutputStream.k(areaInfo, 0);
        }
    }
}
