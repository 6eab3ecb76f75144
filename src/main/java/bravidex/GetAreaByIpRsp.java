/*
 * Wraps an optional AreaInfo as tag 0 of a JCE struct; writeTo emits it only when it is set, and
 * readFrom decodes it using the shared cache_areaInfo as the template.
 */
package bravidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import obrozo.AreaInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetAreaByIpRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public AreaInfo areaInfo = null;

    /**
     * Shared by every instance and passed to read only as the template for decoding tag 0.
     */
    public static AreaInfo cache_areaInfo = new AreaInfo();

    public GetAreaByIpRsp() {
    }

    public GetAreaByIpRsp(AreaInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.areaInfo = (AreaInfo) jceInputStream.read(cache_areaInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        AreaInfo areaInfo = this.areaInfo;
        // With a null areaInfo, nothing is written and the encoded struct has no fields.
        if (areaInfo != null) {
            jceOutputStream.write(areaInfo, 0);
        }
    }
}
