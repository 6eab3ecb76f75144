/*
 * Reads and writes the response as one optional string map at tag 0. The map is not required when
 * read, and a null map is left out on write.
 */
package proto_evvivo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;

/**
 * The bundle config URL of each project, by project name.
 */
public final class GetEvvivoConfRsp extends JceStruct {
    @Nullable
    public java.util.Map<String, String> mapUrl = null;

    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.mapUrl = (java.util.Map<String, String>) paramJceInputStream.read(cache_mapUrl, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (null != this.mapUrl) {
            paramJceOutputStream.write(this.mapUrl, 0);
        }
    }

    /**
     * Passed to the map read as a template: its one String-to-String entry tells the stream which
     * key and value types to decode.
     */
    static public java.util.Map<String, String> cache_mapUrl;
    static {
        cache_mapUrl = new HashMap<String, String>();
        cache_mapUrl.put("", "");
    }
}
