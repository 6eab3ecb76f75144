/*
 * Wraps a list of ResultPic entries as a JCE struct, with the list under tag 0. readFrom builds
 * the list using cache_picList and its one sample element as the type template. writeTo leaves tag
 * 0 out entirely when picList is null.
 */
package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DrawingResult extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<ResultPic> cache_picList = new ArrayList<>();
    @Nullable
    public ArrayList<ResultPic> picList = null;

    static {
        // Sample element that tells the reader the list's element type
        cache_picList.add(new ResultPic());
    }

    public DrawingResult() {
    }

    public DrawingResult(ArrayList<ResultPic> picList) {
        this.picList = picList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.picList = (ArrayList) jceInputStream.read(cache_picList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ResultPic> picList = this.picList;
        if (picList != null) {
            jceOutputStream.write(picList, 0);
        }
    }
}
