/*
 * Describes a linked user as a JCE struct: two strings, a gender code, a list of RelationTag
 * structs and an access code at tags 0 to 4. readFrom decodes each tag with the field's current
 * value as fallback for numbers, and writeTo encodes them in tag order, skipping null strings and
 * a null list. Because the tag 0 field is a string, even tag 0 can be omitted from the output.
 */
package selnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class BelongUser extends JceStruct {

    @Nullable
    public String creatorUid;
    @Nullable
    public String title;
    public int gender;
    @Nullable
    public ArrayList<RelationTag> relationList;
    public int access;

    public BelongUser() {


        this.creatorUid = "";
        this.title = "";
        this.gender = 0;
        this.relationList = null;
        this.access = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        // creatorUid is read without a default; a missing tag 0 can leave it null, and writeTo
        // then omits tag 0 too.
        creatorUid = jceInputStream.readString(0, false);
        title = jceInputStream.readString(1, false);
        gender = jceInputStream.read(gender, 2, false);
        // cache_relationList holds one blank RelationTag so the decoder knows to build each list
        // element as that struct type; the cast is unchecked.
        relationList = (ArrayList<RelationTag>) jceInputStream.read(cache_relationList, 3, false);
        access = jceInputStream.read(access, 4, false);

    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

        if (null != creatorUid) {
            jceOutputStream.write(creatorUid, 0);
        }
        if (null != title) {
            jceOutputStream.write(title, 1);
        }
        jceOutputStream.write(gender, 2);
        if (null != relationList) {
            jceOutputStream.write(relationList, 3);
        }
        // access is always written, so tag 4 closes every encoded record even when it is 0.
        jceOutputStream.write(access, 4);

    }

    public static int cache_gender;
    public static ArrayList<RelationTag> cache_relationList;
    public static int cache_access;

    static {
        cache_relationList = new ArrayList<>();
        RelationTag tag = new RelationTag();
        cache_relationList.add(tag);
        cache_access = 0;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Telescoping constructors in tag order; fields not taken get the no-argument defaults, with
     * relationList null so tag 3 stays out of the output until a list is given.
     */
    public BelongUser(String creatorUid) {

        this.title = "";
        this.gender = 0;
        this.relationList = null;
        this.access = 0;
        this.creatorUid = creatorUid;
    }

    public BelongUser(String creatorUid, String title) {
        this.gender = 0;
        this.relationList = null;
        this.access = 0;
        this.creatorUid = creatorUid;
        this.title = title;
    }

    public BelongUser(String creatorUid, String title, int gender) {

        this.relationList = null;
        this.access = 0;
        this.creatorUid = creatorUid;
        this.title = title;
        this.gender = gender;
    }

    public BelongUser(String creatorUid, String title, int gender, ArrayList<RelationTag> relationList) {

        this.access = 0;
        this.creatorUid = creatorUid;
        this.title = title;
        this.gender = gender;
        this.relationList = relationList;
    }

    public BelongUser(String creatorUid, String title, int gender, ArrayList<RelationTag> relationList, int access) {

        this.creatorUid = creatorUid;
        this.title = title;
        this.gender = gender;
        this.relationList = relationList;
        this.access = access;
    }
}
