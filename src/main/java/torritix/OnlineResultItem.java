/*
 * Carries one result of an online request as a JCE struct under tags 0 to 5: an int return code,
 * image URL and business info strings, a list of ImagePic, a face feature id and an int error
 * source. The two ints are always written, while the strings and the list are omitted when null.
 * The static list sample lets the reader build ImagePic elements when decoding tag 3.
 */
package torritix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OnlineResultItem extends JceStruct {
    public static ArrayList<ImagePic> cache_picList = new ArrayList();
    public static int cache_errFrom;
    private static final long serialVersionUID = 0L;
    /**
     * Written first, under tag 0, on every call to writeTo, even when it is zero.
     */
    public int iRet = 0;
    @Nullable
    public String strImgUrl = "";
    @Nullable
    public String strBizInfo = "";
    @Nullable
    public ArrayList<ImagePic> picList = null;
    @Nullable
    public String faceFeatureID = "";
    public int errFrom = 0;

    static {
        // Sample element that tells the reader the list's element type
        ImagePic imagePic = new ImagePic();
        cache_picList.add(imagePic);
        cache_errFrom = 0;
    }

    public OnlineResultItem() {
    }

    /**
     * Each constructor fills one more field in tag order. For example, the three-argument form
     * sets iRet, strImgUrl and strBizInfo, and leaves picList null, faceFeatureID empty and
     * errFrom zero.
     */
    public OnlineResultItem(int iRet) {
        this.iRet = iRet;
    }

    public OnlineResultItem(int iRet, String strImgUrl) {
        this.iRet = iRet;
        this.strImgUrl = strImgUrl;
    }

    public OnlineResultItem(int iRet, String strImgUrl, String strBizInfo) {
        this.iRet = iRet;
        this.strImgUrl = strImgUrl;
        this.strBizInfo = strBizInfo;
    }

    public OnlineResultItem(int iRet, String strImgUrl, String strBizInfo, ArrayList<ImagePic> picList) {
        this.iRet = iRet;
        this.strImgUrl = strImgUrl;
        this.strBizInfo = strBizInfo;
        this.picList = picList;
    }

    public OnlineResultItem(int iRet, String strImgUrl, String strBizInfo, ArrayList<ImagePic> picList, String faceFeatureID) {
        this.iRet = iRet;
        this.strImgUrl = strImgUrl;
        this.strBizInfo = strBizInfo;
        this.picList = picList;
        this.faceFeatureID = faceFeatureID;
    }

    public OnlineResultItem(int iRet, String strImgUrl, String strBizInfo, ArrayList<ImagePic> picList, String faceFeatureID, int errFrom) {
        this.iRet = iRet;
        this.strImgUrl = strImgUrl;
        this.strBizInfo = strBizInfo;
        this.picList = picList;
        this.faceFeatureID = faceFeatureID;
        this.errFrom = errFrom;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both int reads pass the field's current value, so a missing tag 0 or 5 keeps what the
        // object already held.
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.strImgUrl = jceInputStream.readString(1, false);
        this.strBizInfo = jceInputStream.readString(2, false);
        // When tag 3 is absent, the list can come back null. Each decoded element is an ImagePic
        // because of the sample in cache_picList.
        this.picList = (ArrayList) jceInputStream.read(cache_picList, 3, false);
        this.faceFeatureID = jceInputStream.readString(4, false);
        this.errFrom = jceInputStream.read(this.errFrom, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        if (this.strImgUrl != null) {
            jceOutputStream.write(this.strImgUrl, 1);
        }
        if (this.strBizInfo != null) {
            jceOutputStream.write(this.strBizInfo, 2);
        }
        if (this.picList != null) {
            // A null list is skipped, while an empty list still writes tag 3.
            jceOutputStream.write(this.picList, 3);
        }
        if (this.faceFeatureID != null) {
            jceOutputStream.write(this.faceFeatureID, 4);
        }
        // errFrom closes the struct under tag 5 and is written even when zero.
        jceOutputStream.write(this.errFrom, 5);
    }
}
