/*
 * Holds a map from string keys to GroupBaseInfo values as a JCE struct at tag 0. readFrom decodes
 * the map using the static cache_mapGroupInfo as a template. writeTo skips the tag when the map is
 * null, so a null field and a missing tag match each other.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import dravivik.GroupBaseInfo;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetGroupInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<String, GroupBaseInfo> cache_mapGroupInfo = new HashMap<>();
    @Nullable
    public Map<String, GroupBaseInfo> mapGroupInfo = null;

    static {
        // The single entry gives the reader a sample key type (String) and value type
        // (GroupBaseInfo) for decoding tag 0.
        cache_mapGroupInfo.put("", new GroupBaseInfo());
    }

    public BatchGetGroupInfoRsp() {
    }

    public BatchGetGroupInfoRsp(Map<String, GroupBaseInfo> mapGroupInfo) {
        this.mapGroupInfo = mapGroupInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.mapGroupInfo = (Map) jceInputStream.read(cache_mapGroupInfo, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, GroupBaseInfo> mapGroupInfo = this.mapGroupInfo;
        if (mapGroupInfo != null) {
            jceOutputStream.write(mapGroupInfo, 0);
        }
    }
}
