/*
 * Describes one group with five strings and a list of CommLabel, encoded in JCE under tags 0 to 5.
 * It is the element type of the list in GetProfileGroupRsp, so its readFrom and writeTo run once
 * per element when that response is encoded or decoded. Every field is optional on the wire:
 * readFrom overwrites each field with the reader's result, and writeTo omits any field that is
 * null.
 */
package torvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ProfileGroup extends JceStruct {
    private static final long serialVersionUID = 0;

    @Nullable
    public String strDesc;
    @Nullable
    public String strGenderName;
    @Nullable
    public String strHello;
    @Nullable
    public String strHiddenDesc;
    @Nullable
    public String strName;
    @Nullable
    public ArrayList<CommLabel> vecLabelList;
    /**
     * Static template holding one CommLabel, passed to the reader for tag 4 so it knows which
     * struct to build for each label.
     */
    public static ArrayList<CommLabel> cache_vecLabelList = new ArrayList<>();

    static {
        cache_vecLabelList.add(new CommLabel());
    }

    /**
     * The strings start empty and the label list starts null, so a default instance writes tags 0,
     * 1, 2, 3 and 5 but not tag 4.
     */
    public ProfileGroup() {
        this.strName = "";
        this.strDesc = "";
        this.strHello = "";
        this.strHiddenDesc = "";
        this.vecLabelList = null;
        this.strGenderName = "";
    }

    /**
     * Each constructor takes a leading run of the fields in tag order and fills the rest with the
     * no-arg defaults. For example, ProfileGroup("a", "b") leaves strHello, strHiddenDesc and
     * strGenderName empty and vecLabelList null.
     */
    public ProfileGroup(String strName) {
        this.strDesc = "";
        this.strHello = "";
        this.strHiddenDesc = "";
        this.vecLabelList = null;
        this.strGenderName = "";
        this.strName = strName;
    }

    public ProfileGroup(String strName, String strDesc) {
        this.strHello = "";
        this.strHiddenDesc = "";
        this.vecLabelList = null;
        this.strGenderName = "";
        this.strName = strName;
        this.strDesc = strDesc;
    }

    public ProfileGroup(String strName, String strDesc, String strHello) {
        this.strHiddenDesc = "";
        this.vecLabelList = null;
        this.strGenderName = "";
        this.strName = strName;
        this.strDesc = strDesc;
        this.strHello = strHello;
    }

    public ProfileGroup(String strName, String strDesc, String strHello, String strHiddenDesc) {
        this.vecLabelList = null;
        this.strGenderName = "";
        this.strName = strName;
        this.strDesc = strDesc;
        this.strHello = strHello;
        this.strHiddenDesc = strHiddenDesc;
    }

    public ProfileGroup(String strName, String strDesc, String strHello, String strHiddenDesc, ArrayList<CommLabel> vecLabelList) {
        this.strGenderName = "";
        this.strName = strName;
        this.strDesc = strDesc;
        this.strHello = strHello;
        this.strHiddenDesc = strHiddenDesc;
        this.vecLabelList = vecLabelList;
    }

    public ProfileGroup(String strName, String strDesc, String strHello, String strHiddenDesc, ArrayList<CommLabel> vecLabelList, String strGenderName) {
        this.strName = strName;
        this.strDesc = strDesc;
        this.strHello = strHello;
        this.strHiddenDesc = strHiddenDesc;
        this.vecLabelList = vecLabelList;
        this.strGenderName = strGenderName;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // The tags here must match those in writeTo; the label list sits at tag 4, between the
        // hidden description and the gender name.
        this.strName = inputStream.readString(0, false);
        this.strDesc = inputStream.readString(1, false);
        this.strHello = inputStream.readString(2, false);
        this.strHiddenDesc = inputStream.readString(3, false);
        // Unchecked cast of the decoded list to ArrayList<CommLabel>, based on the template's
        // element type.
        this.vecLabelList = (ArrayList) inputStream.read(cache_vecLabelList, 4, false);
        this.strGenderName = inputStream.readString(5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        // Each field is checked for null separately, so any subset of tags may be emitted; a
        // reader then sees the skipped tags as absent.
        String strName = this.strName;
        if (strName != null) {
            outputStream.write(strName, 0);
        }
        String strDesc = this.strDesc;
        if (strDesc != null) {
            outputStream.write(strDesc, 1);
        }
        String strHello = this.strHello;
        if (strHello != null) {
            outputStream.write(strHello, 2);
        }
        String strHiddenDesc = this.strHiddenDesc;
        if (strHiddenDesc != null) {
            outputStream.write(strHiddenDesc, 3);
        }
        ArrayList<CommLabel> vecLabelList = this.vecLabelList;
        if (vecLabelList != null) {
            outputStream.write(vecLabelList, 4);
        }
        String strGenderName = this.strGenderName;
        if (strGenderName != null) {
            outputStream.write(strGenderName, 5);
        }
    }
}
