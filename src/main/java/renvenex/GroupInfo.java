/*
 * Models a group record as a JCE struct made of two longs, two strings and an optional map of
 * integer keys to byte arrays. readFrom and writeTo use tags 0 to 3 for the long and string fields
 * and jump to tag 10 for customData. The numbering therefore has a gap that both sides must keep.
 * Longs are always written, while the strings and the map are written only when they are non-null.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupInfo extends JceStruct
{
    private static final long serialVersionUID=0L;
    public long gid;
    @Nullable
    public String name;
    @Nullable
    public String headImg;
    public long lastUpdateTs;
    @Nullable
    public Map<Integer, byte[]> customData;
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Each long read passes the current value as its default, so an absent long tag leaves the
        // field as the constructor set it.
        this.gid=jceInputStream.read(this.gid, 0, false);
        this.name=jceInputStream.readString(1, false);
        this.headImg=jceInputStream.readString(2, false);
        this.lastUpdateTs=jceInputStream.read(this.lastUpdateTs, 3, false);
        // This tag-10 number must stay equal to the one in writeTo. cache_customData supplies the
        // Integer key and byte[] value types.
        this.customData=(Map<Integer, byte[]>) jceInputStream.read(cache_customData, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.gid,0);
        if (null!=this.name)
        {
            jceOutputStream.write(this.name,1);
        }

        if (null!=this.headImg)
        {
            jceOutputStream.write(this.headImg,2);
        }

        jceOutputStream.write(this.lastUpdateTs,3);
        if (null!=this.customData)
        {
            jceOutputStream.write(this.customData,10);
        }
    }

    public static Map<Integer, byte[]> cache_customData;

    // Sample entry that tells the reader the map's key and value types.
    static
    {
        cache_customData=new HashMap<>();
        Integer l_key=0;
        byte[] l_value= new byte[]{0};
        cache_customData.put(l_key,l_value);
    }

    public GroupInfo()
    {
        // Defaults give a zero gid and lastUpdateTs, empty strings and no custom map. A default
        // group therefore writes tags 0 to 3 and omits tag 10.
        this.gid=0L;
        this.name="";
        this.headImg="";
        this.lastUpdateTs=0L;
        this.customData=null;
    }

    public GroupInfo(final long gid)
    {
        this.name="";
        this.headImg="";
        this.lastUpdateTs=0L;
        this.customData=null;
        this.gid=gid;
    }

    public GroupInfo(final long gid,final String name)
    {
        this.headImg="";
        this.lastUpdateTs=0L;
        this.customData=null;
        this.gid=gid;
        this.name=name;
    }

    public GroupInfo(final long gid,final String name,final String headImg)
    {
        this.lastUpdateTs=0L;
        this.customData=null;
        this.gid=gid;
        this.name=name;
        this.headImg=headImg;
    }

    public GroupInfo(final long gid,final String name,final String headImg,final long lastUpdateTs)
    {
        this.customData=null;
        this.gid=gid;
        this.name=name;
        this.headImg=headImg;
        this.lastUpdateTs=lastUpdateTs;
    }

    public GroupInfo(final long gid,final String name,final String headImg,final long lastUpdateTs,final Map<Integer, byte[]> customData)
    {
        this.gid=gid;
        this.name=name;
        this.headImg=headImg;
        this.lastUpdateTs=lastUpdateTs;
        this.customData=customData;
    }

}
