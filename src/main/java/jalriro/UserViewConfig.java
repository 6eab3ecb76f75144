/*
 * Holds five view settings, a long, three ints and a boolean, encoded as JCE tags 0 to 4 in field
 * order. Each overloaded constructor sets a leading run of those fields and leaves the rest at
 * their initial values, and readFrom keeps any field whose tag is absent, so the defaults matter
 * both when building and when decoding.
 */
package jalriro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserViewConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uPhoneGrade = 0;
    public int iVisibleRange = 0;
    public int iFPS = 0;
    /**
     * Unlike the numeric fields this starts as true, so a default-built instance, or a stream
     * without tag 3, yields true here.
     */
    public boolean bAnimationFlag = true;
    public int iImgScale = 0;

    public UserViewConfig() {
    }

    public UserViewConfig(long uPhoneGrade) {
        this.uPhoneGrade = uPhoneGrade;
    }

    public UserViewConfig(long uPhoneGrade, int iVisibleRange) {
        this.uPhoneGrade = uPhoneGrade;
        this.iVisibleRange = iVisibleRange;
    }

    public UserViewConfig(long uPhoneGrade, int iVisibleRange, int iFPS) {
        this.uPhoneGrade = uPhoneGrade;
        this.iVisibleRange = iVisibleRange;
        this.iFPS = iFPS;
    }

    public UserViewConfig(long uPhoneGrade, int iVisibleRange, int iFPS, boolean bAnimationFlag) {
        this.uPhoneGrade = uPhoneGrade;
        this.iVisibleRange = iVisibleRange;
        this.iFPS = iFPS;
        this.bAnimationFlag = bAnimationFlag;
    }

    public UserViewConfig(long uPhoneGrade, int iVisibleRange, int iFPS, boolean bAnimationFlag, int iImgScale) {
        this.uPhoneGrade = uPhoneGrade;
        this.iVisibleRange = iVisibleRange;
        this.iFPS = iFPS;
        this.bAnimationFlag = bAnimationFlag;
        this.iImgScale = iImgScale;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Example: reading a stream that holds only tag 0 with value 5 into a fresh instance gives
        // uPhoneGrade 5, iVisibleRange 0, iFPS 0, bAnimationFlag true and iImgScale 0.
        this.uPhoneGrade = jceInputStream.read(this.uPhoneGrade, 0, false);
        this.iVisibleRange = jceInputStream.read(this.iVisibleRange, 1, false);
        this.iFPS = jceInputStream.read(this.iFPS, 2, false);
        this.bAnimationFlag = jceInputStream.read(this.bAnimationFlag, 3, false);
        this.iImgScale = jceInputStream.read(this.iImgScale, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All five tags are always written, default values included, in the same order that
        // readFrom reads them.
        jceOutputStream.write(this.uPhoneGrade, 0);
        jceOutputStream.write(this.iVisibleRange, 1);
        jceOutputStream.write(this.iFPS, 2);
        jceOutputStream.write(this.bAnimationFlag, 3);
        jceOutputStream.write(this.iImgScale, 4);
    }
}
