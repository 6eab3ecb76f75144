/*
 * Wraps one GroupFullInfo struct at tag 0. The struct is decoded through the static cache_fullInfo
 * template and encoded only when it is non-null.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import dravivik.GroupFullInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetGroupInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared sample instance that tells the reader which struct type to decode at tag 0.
     */
    public static GroupFullInfo cache_fullInfo = new GroupFullInfo();
    @Nullable
    public GroupFullInfo fullInfo = null;

    public GetGroupInfoRsp() {
    }

    public GetGroupInfoRsp(GroupFullInfo fullInfo) {
        this.fullInfo = fullInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.fullInfo = (GroupFullInfo) jceInputStream.read(cache_fullInfo, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        GroupFullInfo fullInfo = this.fullInfo;
        if (fullInfo != null) {
            jceOutputStream.write(fullInfo, 0);
        }
    }
}
