/*
 * Wraps a list of AiBasicInfo entries as a JCE struct under tag 0. writeTo omits the tag while the
 * list is null, and readFrom decodes it against a static one-element prototype list. The
 * constructor keeps the caller's list by reference.
 */
package ixraria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AiList extends JceStruct {

    private static final long serialVersionUID = 0L;

    public AiList() {

    }

    public AiList(ArrayList<AiBasicInfo> vecAiList) {
        this.vecAiList = vecAiList;
    }

    @Nullable
    public ArrayList<AiBasicInfo> vecAiList = null;

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != vecAiList) {
            _os.write(vecAiList, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        vecAiList = (ArrayList<AiBasicInfo>) _is.read(cache_vecAiList, 0, false);
    }

    public static ArrayList<AiBasicInfo> cache_vecAiList;

    static {
        // A single default AiBasicInfo tells the reader that tag 0 holds AiBasicInfo structs.
        cache_vecAiList = new ArrayList<>();
        AiBasicInfo info = new AiBasicInfo();
        cache_vecAiList.add(info);
    }
}
