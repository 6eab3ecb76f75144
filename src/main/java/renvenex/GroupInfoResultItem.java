/*
 * Couples an int ret at tag 0 with an optional nested GroupInfo at tag 1 for JCE transfer. When
 * reading, it uses the shared cache_groupInfo as the type sample.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupInfoResultItem extends JceStruct
{
    private static final long serialVersionUID=0L;
    public int ret;
    @Nullable
    public GroupInfo groupInfo;
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.ret=jceInputStream.read(this.ret, 0, false);
        this.groupInfo=(GroupInfo) jceInputStream.read(cache_groupInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // The nested GroupInfo is written as a struct under tag 1 only when present, so a result
        // that carries only ret encodes tag 0 alone.
        jceOutputStream.write(this.ret,0);
        if (null!=this.groupInfo)
        {
            jceOutputStream.write(this.groupInfo,1);
        }
    }

    public static GroupInfo cache_groupInfo=new GroupInfo();

    public GroupInfoResultItem()
    {
        this.ret=0;
        this.groupInfo=null;
    }

    public GroupInfoResultItem(final int ret)
    {
        this.groupInfo=null;
        this.ret=ret;
    }

    public GroupInfoResultItem(final int ret,final GroupInfo groupInfo)
    {
        this.ret=ret;
        this.groupInfo=groupInfo;
    }

}
