/*
 * Bundles the inputs for an image request as a JCE struct: two nested FeatureRef structs, a style
 * code string, a gender int and a picture count, under tags 0 to 4. The nested refs and the string
 * are optional and are omitted when null, while gender and picNum are always encoded. The static
 * FeatureRef samples let the reader decode the nested refs.
 */
package torritix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ImageCloneParam extends JceStruct {
    /**
     * Static and shared by every instance; readFrom passes it to the reader as the type sample for
     * tag 0.
     */
    public static FeatureRef cache_faceRef = new FeatureRef();
    public static FeatureRef cache_ipRef = new FeatureRef();
    public static int cache_gender = 0;
    private static final long serialVersionUID = 0L;
    @Nullable
    public FeatureRef faceRef = null;
    @Nullable
    public FeatureRef ipRef = null;
    @Nullable
    public String styleCode = "";
    public int gender = 0;
    public long picNum = 0L;

    public ImageCloneParam() {
    }

    /**
     * Each wider constructor sets one more field in tag order. A caller can supply a prefix of the
     * fields and leave the rest at their defaults of null, empty or zero.
     */
    public ImageCloneParam(FeatureRef faceRef) {
        this.faceRef = faceRef;
    }

    public ImageCloneParam(FeatureRef faceRef, FeatureRef ipRef) {
        this.faceRef = faceRef;
        this.ipRef = ipRef;
    }

    public ImageCloneParam(FeatureRef faceRef, FeatureRef ipRef, String styleCode) {
        this.faceRef = faceRef;
        this.ipRef = ipRef;
        this.styleCode = styleCode;
    }

    public ImageCloneParam(FeatureRef faceRef, FeatureRef ipRef, String styleCode, int gender) {
        this.faceRef = faceRef;
        this.ipRef = ipRef;
        this.styleCode = styleCode;
        this.gender = gender;
    }

    public ImageCloneParam(FeatureRef faceRef, FeatureRef ipRef, String styleCode, int gender, long picNum) {
        this.faceRef = faceRef;
        this.ipRef = ipRef;
        this.styleCode = styleCode;
        this.gender = gender;
        this.picNum = picNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.faceRef = (FeatureRef) jceInputStream.read(cache_faceRef, 0, false);
        // The ref under tag 1 is decoded with its own sample, so the two nested refs never share
        // one object as their type source.
        this.ipRef = (FeatureRef) jceInputStream.read(cache_ipRef, 1, false);
        this.styleCode = jceInputStream.readString(2, false);
        this.gender = jceInputStream.read(this.gender, 3, false);
        this.picNum = jceInputStream.read(this.picNum, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.faceRef != null) {
            jceOutputStream.write(this.faceRef, 0);
        }
        if (this.ipRef != null) {
            jceOutputStream.write(this.ipRef, 1);
        }
        if (this.styleCode != null) {
            jceOutputStream.write(this.styleCode, 2);
        }
        // gender and picNum are primitives and are written on every call, even when zero, unlike
        // the three nullable fields above.
        jceOutputStream.write(this.gender, 3);
        jceOutputStream.write(this.picNum, 4);
    }
}
