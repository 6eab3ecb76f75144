/*
 * Packs a single optional string-to-string map into a JCE struct at tag 0. readFrom gets the map's
 * shape from the shared cache_values sample, and writeTo writes nothing when the map is null.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DataReportItem extends JceStruct
{
    private static final long serialVersionUID=0L;
    @Nullable
    public Map<String, String> values;
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null!=this.values)
        {
            jceOutputStream.write(this.values,0);
        }
    }

    public static Map<String, String> cache_values;

    // Sample entry that tells the reader the map's key and value types.
    static
    {
        cache_values=new HashMap<>();
        cache_values.put("","");
    }

    public DataReportItem()
    {
        // Because the map starts null, a new item that is never filled serializes to an empty
        // struct with no tag 0.
        this.values=null;
    }

    public DataReportItem(final Map<String, String> values)
    {
        this.values=values;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.values=(Map<String, String>) jceInputStream.read(cache_values, 0, false);
    }

}
