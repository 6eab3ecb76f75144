/*
 * Holds a list of ImagePic entries and a face-feature id string, encoded as JCE tags 0 and 1.
 * Either field may be null; a null field is left out on write and comes back null on read.
 */
package selritia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class DrawingResult extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<ImagePic> cache_picList;
    @Nullable
    public ArrayList<ImagePic> picList = null;
    @Nullable
    public String faceFeatureID = "";

    static {
        // The single blank ImagePic gives the JCE list decoder its element type. Without it, the
        // decoder has no template for the entries under tag 0.
        ArrayList<ImagePic> arrayList = new ArrayList<>();
        cache_picList = arrayList;
        arrayList.add(new ImagePic());
    }

    public DrawingResult() {
    }

    public DrawingResult(ArrayList<ImagePic> arrayList) {
        this.picList = arrayList;
    }

    public DrawingResult(ArrayList<ImagePic> arrayList, String faceFeatureID) {
        this.picList = arrayList;
        this.faceFeatureID = faceFeatureID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.picList = (ArrayList) jceInputStream.read(cache_picList, 0, false);
        this.faceFeatureID = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ImagePic> arrayList = this.picList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        String str = this.faceFeatureID;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
    }
}
