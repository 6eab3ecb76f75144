/*
 * Decodes and encodes one page of results: a list of Photo at tag 0, a strPassback string at tag 1
 * and a long uHasMore at tag 2. The list and string tags are skipped on write when null, while
 * uHasMore is always written.
 */
package syredor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PhotoGetListRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Sample list filled once in the static block; readFrom passes it only to show the stream
     * which element type to decode.
     */
    public static ArrayList<Photo> cache_vecPhoto;
    @Nullable
    public ArrayList<Photo> vecPhoto;
    @Nullable
    public String strPassback;
    public long uHasMore;

    public PhotoGetListRsp() {
        this.vecPhoto = null;
        this.strPassback = "";
        this.uHasMore = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // When tag 0 is absent the stream returns no list, so vecPhoto can be null after reading.
        this.vecPhoto = (ArrayList) inputStream.read(cache_vecPhoto, 0, false);
        this.strPassback = inputStream.readString(1, false);
        this.uHasMore = inputStream.read(this.uHasMore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.vecPhoto != null) {
            outputStream.write(this.vecPhoto, 0);
        }
        if (this.strPassback != null) {
            outputStream.write(this.strPassback, 1);
        }
        outputStream.write(this.uHasMore, 2);
    }

    public PhotoGetListRsp(ArrayList<Photo> vecPhoto) {
        this.strPassback = "";
        this.uHasMore = 0L;
        this.vecPhoto = vecPhoto;
    }

    public PhotoGetListRsp(ArrayList<Photo> vecPhoto, String strPassback) {
        this.uHasMore = 0L;
        this.vecPhoto = vecPhoto;
        this.strPassback = strPassback;
    }

    public PhotoGetListRsp(ArrayList<Photo> vecPhoto, String strPassback, long uHasMore) {
        this.vecPhoto = vecPhoto;
        this.strPassback = strPassback;
        this.uHasMore = uHasMore;
    }

    static {
        // The list holds exactly one default Photo so the JCE reader has an element to take the
        // type from; an empty sample would give it none.
        ArrayList<Photo> arrayList = new ArrayList<>();
        Photo photo = new Photo();
        arrayList.add(photo);
        cache_vecPhoto = arrayList;
    }
}
