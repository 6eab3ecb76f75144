/*
 * Groups painting tags in a map keyed by Long at JCE tag 0, together with a list of tag-type
 * strings at tag 1. writeTo skips null fields, and readFrom decodes both tags using static sample
 * containers built in the static block.
 */
package selrolio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PaintingTagSet extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<Long, PaintingTag> cache_mapTag;
    public static java.util.ArrayList<String> cache_vecTagType;
    @Nullable
    public Map<Long, PaintingTag> mapTag;
    @Nullable
    public java.util.ArrayList<String> vecTagType;
    
    public PaintingTagSet() {
        this.mapTag = null;
        this.vecTagType = null;
    }
    
    @Override
    public void readFrom(final JceInputStream inputStream) {
        this.mapTag = (Map) inputStream.read(PaintingTagSet.cache_mapTag, 0, false);
        this.vecTagType = (java.util.ArrayList) inputStream.read(PaintingTagSet.cache_vecTagType, 1, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream outputStream) {
        if (this.mapTag != null) {
            outputStream.write(this.mapTag, 0);
        }
        if (this.vecTagType != null) {
            outputStream.write(this.vecTagType, 1);
        }
    }
    
    
    /**
     * Leaves vecTagType null and keeps the caller's map itself rather than a copy.
     */
    public PaintingTagSet(final Map<Long, PaintingTag> mapTag) {
        this.vecTagType = null;
        this.mapTag = mapTag;
    }
    
    
    public PaintingTagSet(final Map<Long, PaintingTag> mapTag, final java.util.ArrayList<String> vecTagType) {
        this.mapTag = mapTag;
        this.vecTagType = vecTagType;
    }
    
    static {
        // The sample map gets one entry, key 0 mapped to a default PaintingTag, which gives the
        // JCE reader the key and value types to decode for tag 0.
        PaintingTagSet.cache_mapTag = (Map)new HashMap();
        final Long valueOf = 0L;
        final PaintingTag value = new PaintingTag();
        PaintingTagSet.cache_mapTag.put(valueOf, value);
        (PaintingTagSet.cache_vecTagType = new java.util.ArrayList<String>()).add("");
    }
}
