/*
 * Holds a response that maps song ID strings to SongResultItem results, plus an ErrorInfo, and
 * converts it to and from JCE tags 0 and 1. Reading uses the static cache objects as type
 * templates, and writing leaves out any null field.
 */
package udio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import fensaro.ErrorInfo;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SongQueryRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, SongResultItem> cache_songid2Result;
    public static ErrorInfo cache_errInfo;
    @Nullable
    public Map<String, SongResultItem> songid2Result = null;
    @Nullable
    public ErrorInfo errInfo = null;

    static {
        // A one-entry map from a string key to an empty SongResultItem tells the reader that tag 0
        // has string keys and SongResultItem values.
        cache_songid2Result = new HashMap();
        SongResultItem stringSongResultItemEntry = new SongResultItem();
        cache_songid2Result.put("", stringSongResultItemEntry);
        cache_errInfo = new ErrorInfo();
    }

    public SongQueryRsp() {
    }

    public SongQueryRsp(Map<String, SongResultItem> songid2Result) {
        this.songid2Result = songid2Result;
    }

    public SongQueryRsp(Map<String, SongResultItem> songid2Result, ErrorInfo errInfo) {
        this.songid2Result = songid2Result;
        this.errInfo = errInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional, and the Map cast relies on the template's key and value types
        // matching the stream.
        this.songid2Result = (Map) jceInputStream.read(cache_songid2Result, 0, false);
        this.errInfo = (ErrorInfo) jceInputStream.read(cache_errInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each SongResultItem value is encoded through its own writeTo, so its inner tags follow
        // that class's layout.
        Map<String, SongResultItem> map = this.songid2Result;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
        ErrorInfo errorInfo = this.errInfo;
        if (errorInfo != null) {
            jceOutputStream.write(errorInfo, 1);
        }
    }
}
