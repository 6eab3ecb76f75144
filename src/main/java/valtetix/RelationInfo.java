/*
 * Struct holding a title string, an int gender and a relation string at tags 0, 1 and 2. writeTo
 * always emits the int and emits each string only when it is non-null. readFrom reads the tags
 * back in the same order.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RelationInfo extends JceStruct {
    public static int cache_gender;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTitle = "";
    public int gender = 0;
    @Nullable
    public String strRelation = "";

    public RelationInfo() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        strTitle = inputStream.readString(0, false);
        // The int read falls back to the current value, so a message without tag 1 leaves gender
        // at 0.
        gender = inputStream.read(gender, 1, false);
        strRelation = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (strTitle != null) {
            outputStream.write(strTitle, 0);
        }
        outputStream.write(gender, 1);
        if (strRelation != null) {
            outputStream.write(strRelation, 2);
        }
    }

    /**
     * Both shorter constructors set the fields they don't take to 0 or "", so those tags are still
     * written on encode.
     */
    public RelationInfo(String strTitle) {
        this.gender = 0;
        this.strRelation = "";
        this.strTitle = strTitle;
    }

    public RelationInfo(String strTitle, int gender) {
        this.strRelation = "";
        this.strTitle = strTitle;
        this.gender = gender;
    }

    public RelationInfo(String strTitle, int gender, String strRelation) {
        this.strTitle = strTitle;
        this.gender = gender;
        this.strRelation = strRelation;
    }
}
