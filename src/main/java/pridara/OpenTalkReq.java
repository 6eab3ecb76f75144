/*
 * Request combining a robot id (tag 0), a list of ChatDialog entries (tag 1), a ReqBase header
 * (tag 2) and an id string strRid (tag 3). Each constructor fills a longer prefix of these fields.
 * readFrom decodes all four in ascending tag order, using the static templates for the list and
 * the header. writeTo emits the same tags in the same order and skips any field that is null.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import cyribex.ChatDialog;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpenTalkReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * One-element list whose ChatDialog tells the JCE reader the element type to decode for tag 1.
     * It is filled in the static block before any readFrom.
     */
    public static ArrayList<ChatDialog> cache_vecDialogs;
    /**
     * Template ReqBase for decoding the header at tag 2, also built in the static block.
     */
    public static ReqBase cache_stReqBase;

    static
    {
        cache_vecDialogs = new ArrayList();
        ChatDialog dialog = new ChatDialog();
        cache_vecDialogs.add(dialog);
        cache_stReqBase = new ReqBase();
        
    }

    @Nullable
    public String strRobotId = "";
    @Nullable
    public ArrayList<ChatDialog> vecDialogs = null;
    @Nullable
    public ReqBase stReqBase = null;
    @Nullable
    public String strRid = "";

    public OpenTalkReq()
    {

    }

    public OpenTalkReq(String strRobotId)
    {
        this.strRobotId = strRobotId;
    }

    public OpenTalkReq(String strRobotId, ArrayList<ChatDialog> vecDialogs)
    {
        this.strRobotId = strRobotId;
        this.vecDialogs = vecDialogs;
    }

    public OpenTalkReq(String strRobotId, ArrayList<ChatDialog> vecDialogs, ReqBase stReqBase)
    {
        this.strRobotId = strRobotId;
        this.vecDialogs = vecDialogs;
        this.stReqBase = stReqBase;
    }

    public OpenTalkReq(String strRobotId, ArrayList<ChatDialog> vecDialogs, ReqBase stReqBase, String strRid)
    {
        this.strRobotId = strRobotId;
        this.vecDialogs = vecDialogs;
        this.stReqBase = stReqBase;
        this.strRid = strRid;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.strRobotId = inputStream.readString(0, false);
        // The decoded list and struct come back from the reader as new values; the cache_
        // templates only describe their types.
        this.vecDialogs = (ArrayList)inputStream.read(cache_vecDialogs, 1, false);
        this.stReqBase = (ReqBase)inputStream.read(cache_stReqBase, 2, false);
        this.strRid = inputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (null != this.strRobotId)
        {
            outputStream.write(this.strRobotId, 0);
        }

        // A null dialog list is left out, while an empty list is still written as tag 1.
        if (null != this.vecDialogs)
        {
            outputStream.write(this.vecDialogs, 1);
        }

        if (null != this.stReqBase)
        {
            outputStream.write(this.stReqBase, 2);
        }

        if (null != this.strRid)
        {
            outputStream.write(this.strRid, 3);
        }

    }
}
