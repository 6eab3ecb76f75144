/*
 * Response struct with two optional lists: CommLabel entries at tag 0 and scene strings at tag 1.
 * Each list is decoded against its own static single-element sample built in the static block, and
 * writeTo skips any list that is null.
 */
package torvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetCommLabelRsp extends JceStruct
{
    private static final long serialVersionUID = 0;
    public static ArrayList<CommLabel> cache_vecLabelList = new ArrayList();
    public static ArrayList<String> cache_vecScene;

    @Nullable
    public ArrayList<CommLabel> vecLabelList;

    @Nullable
    public ArrayList<String> vecScene;

    // Prototype elements that tell the reader each list's element type
    static
    {
        CommLabel label = new CommLabel();
        cache_vecLabelList.add(label);
        (cache_vecScene = new ArrayList<>()).add("");
    }

    public GetCommLabelRsp()
    {
        this.vecLabelList = null;
        this.vecScene = null;
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        this.vecLabelList = ((ArrayList)input.read(cache_vecLabelList, 0, false));
        this.vecScene = ((ArrayList)input.read(cache_vecScene, 1, false));
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        if (this.vecLabelList != null) {
            output.write(this.vecLabelList, 0);
        }
        if (this.vecScene != null) {
            output.write(this.vecScene, 1);
        }
    }

    /**
     * vecScene stays null here, so writeTo emits only tag 0 unless vecScene is set later.
     */
    public GetCommLabelRsp(ArrayList<CommLabel> vecLabelList)
    {
        this.vecScene = null;
        this.vecLabelList = vecLabelList;
    }

    public GetCommLabelRsp(ArrayList<CommLabel> vecLabelList, ArrayList<String> vecScene)
    {
        this.vecLabelList = vecLabelList;
        this.vecScene = vecScene;
    }
}
