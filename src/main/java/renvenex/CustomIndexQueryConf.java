/*
 * Wraps one optional map from string keys to UnionType values as a JCE struct whose single field
 * sits at tag 0. writeTo omits the map when it is null, and readFrom uses the shared cache_rules
 * sample to learn the map's element types.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CustomIndexQueryConf extends JceStruct
{
    private static final long serialVersionUID=0L;
    @Nullable
    public Map<String, UnionType> rules;
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null!=this.rules)
        {
            jceOutputStream.write(this.rules,0);
        }
    }

    public static Map<String, UnionType> cache_rules;

    // Sample entry that tells the reader the map's key and value types.
    static
    {
        cache_rules=new HashMap<>();
        // The value is a new UnionType, so the reader sees struct-typed map values rather than
        // plain strings.
        UnionType l_rule= new UnionType();
        cache_rules.put("",l_rule);
    }

    public CustomIndexQueryConf()
    {
        this.rules=null;
    }

    public CustomIndexQueryConf(final Map<String, UnionType> rules)
    {
        this.rules=rules;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.rules=(Map<String, UnionType>) jceInputStream.read(cache_rules, 0, false);
    }

}
