/*
 * Holds four optional fields and moves them to and from a tagged JCE stream: readFrom reads tags 0
 * to 3 and writeTo writes the same tags, skipping any field that is null. The static cache_extConf
 * map is shared by every instance and is handed to the reader so it knows what types the tag-3 map
 * holds. Constructors fill unset strings with empty text and leave extConf null unless it is
 * given.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AppConfig extends JceStruct
{
    private static final long serialVersionUID=0L;
    @Nullable
    public String appid;
    @Nullable
    public String appkey;
    @Nullable
    public String lang;
    @Nullable
    public Map<String, String> extConf;
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Tag numbers here must match those in writeTo. The false flag marks each tag as optional,
        // so a missing tag does not make the read fail.
        this.appid=jceInputStream.readString(0, false);
        this.appkey=jceInputStream.readString(1, false);
        this.lang=jceInputStream.readString(2, false);
        this.extConf=(Map<String, String>) jceInputStream.read(cache_extConf, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Null fields are left out of the stream rather than written. A default-constructed
        // instance writes three empty strings at tags 0 to 2 and nothing at tag 3.
        if (null!=this.appid)
        {
            jceOutputStream.write(this.appid,0);
        }

        if (null!=this.appkey)
        {
            jceOutputStream.write(this.appkey,1);
        }

        if (null!=this.lang)
        {
            jceOutputStream.write(this.lang,2);
        }

        if (null!=this.extConf)
        {
            jceOutputStream.write(this.extConf,3);
        }
    }

    public static Map<String, String> cache_extConf;

    // Sample entry that tells the reader the map's key and value types.
    static
    {
        cache_extConf=new HashMap<>();
        cache_extConf.put("","");
    }

    public AppConfig()
    {
        this.appid="";
        this.appkey="";
        this.lang="";
        this.extConf=null;
    }

    public AppConfig(final String appid)
    {
        this.appkey="";
        this.lang="";
        this.extConf=null;
        this.appid=appid;
    }

    public AppConfig(final String appid,final String appkey)
    {
        this.lang="";
        this.extConf=null;
        this.appid=appid;
        this.appkey=appkey;
    }

    public AppConfig(final String appid,final String appkey,final String lang)
    {
        this.extConf=null;
        this.appid=appid;
        this.appkey=appkey;
        this.lang=lang;
    }

    public AppConfig(final String appid,final String appkey,final String lang,final Map<String, String> extConf)
    {
        this.appid=appid;
        this.appkey=appkey;
        this.lang=lang;
        this.extConf=extConf;
    }

}
