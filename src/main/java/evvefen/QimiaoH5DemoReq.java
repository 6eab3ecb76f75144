/*
 * Carries a request with a list of face image strings, an ip image string and a string-to-string
 * extra-info map as JCE tags 0, 1 and 2. The static prototype list and map each hold one entry so
 * the stream knows the element, key and value types to decode. writeTo skips each field that is
 * null. A default-constructed instance therefore writes only tag 1, because ipImage starts as an
 * empty string while the list and map start null.
 */
package evvefen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QimiaoH5DemoReq extends JceStruct {
    public static ArrayList<String> cache_faceImages = new ArrayList<>();
    public static Map<String, String> cache_extraInfo = new HashMap();
    private static final long serialVersionUID = 0;
    @Nullable
    public Map<String, String> extraInfo;
    @Nullable
    public ArrayList<String> faceImages;
    @Nullable
    public String ipImage;

    static {
        // These entries serve only as type templates for the list element and the map key and
        // value.
        cache_faceImages.add("");
        cache_extraInfo.put("", "");
    }

    public QimiaoH5DemoReq() {
        this.faceImages = null;
        this.ipImage = "";
        this.extraInfo = null;
    }

    public QimiaoH5DemoReq(ArrayList<String> faceImages) {
        this.ipImage = "";
        this.extraInfo = null;
        this.faceImages = faceImages;
    }

    public QimiaoH5DemoReq(ArrayList<String> faceImages, String ipImage) {
        this.ipImage = "";
        this.extraInfo = null;
        this.faceImages = faceImages;
        this.ipImage = ipImage;
    }

    /**
     * Every constructor starts ipImage as an empty string, so tag 1 is omitted from writeTo only
     * when a caller passes null.
     */
    public QimiaoH5DemoReq(ArrayList<String> faceImages, String ipImage, Map<String, String> extraInfo) {
        this.faceImages = null;
        this.ipImage = "";
        this.extraInfo = null;
        this.faceImages = faceImages;
        this.ipImage = ipImage;
        this.extraInfo = extraInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.faceImages = (ArrayList) jceInputStream.read(cache_faceImages, 0, false);
        // Every tag is read as optional, so a stream missing any of them still decodes.
        this.ipImage = jceInputStream.readString(1, false);
        this.extraInfo = (Map) jceInputStream.read(cache_extraInfo, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> arrayList = this.faceImages;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        String str = this.ipImage;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        Map<String, String> map = this.extraInfo;
        if (map != null) {
            jceOutputStream.write(map, 2);
        }
    }
}
