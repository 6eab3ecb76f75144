/*
 * Record for one PGC entry: id, name, labels, description, pictures, gender, mode, a prompt struct
 * and a greeting string, mapped to JCE tags 0 through 8. writeTo emits the tags in ascending order
 * and skips any null reference field. readFrom reads them back in that same order, using the
 * static cache_ values as type templates for the list and struct fields. Each shorter constructor
 * fills a leading run of fields in tag order and leaves the rest at their declared defaults.
 */
package calviria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PGCInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    // 0
    public long PGCID = 0;
    // 1
    @Nullable
    public String name = "";
    // 2
    @Nullable
    public ArrayList<PGCLabel> labels = null;
    // 3
    @Nullable
    public String desc = "";
    // 4
    @Nullable
    public ArrayList<PGCPic> pics = null;
    // 5
    public int gender = 0;
    // 6
    public int mode = 0;
    // 7 prompt
    @Nullable
    public PgcPrompt stPrompt = null;
    // 8
    @Nullable
    public String strHello = "";


    public PGCInfo() {
    }

    /**
     * Stores every argument as given. A null passed for a reference field becomes an absent tag
     * when the object is written.
     */
    public PGCInfo(
            long PGCID,
            String name,
            ArrayList<PGCLabel> labels,
            String desc,
            ArrayList<PGCPic> pics,
            int gender,
            int mode,
            PgcPrompt stPrompt,
            String strHello
    ) {
        this.PGCID = PGCID;
        this.name = name;
        this.labels = labels;
        this.desc = desc;
        this.pics = pics;
        this.gender = gender;
        this.mode = mode;
        this.stPrompt = stPrompt;
        this.strHello = strHello;
    }


    /**
     * One-element template so the list read at tag 2 knows to build PGCLabel elements. It is
     * shared by every readFrom call and must keep its single element.
     */
    static public ArrayList<PGCLabel> cache_labels;

    static {
        cache_labels = new ArrayList<PGCLabel>();
        PGCLabel label = new PGCLabel();
        cache_labels.add(label);
    }

    /**
     * Same pattern for tag 4: the single PGCPic marks the element type of the pictures list.
     */
    static public ArrayList<PGCPic> cache_pics;

    static {
        cache_pics = new ArrayList<PGCPic>();
        PGCPic pic = new PGCPic();
        cache_pics.add(pic);
    }

    static public int cache_gender;

    static {
        cache_gender = 0;
    }


    /**
     * Template for tag 7. It is handed to the stream only to name the struct type; readFrom stores
     * the value the stream returns.
     */
    static public PgcPrompt cache_stPrompt;
    static {
        cache_stPrompt = new PgcPrompt();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads pass the field's current value as the default, so an absent tag keeps the
        // existing value instead of resetting it.
        this.PGCID = jceInputStream.read(this.PGCID, 0, false);
        // String fields are replaced by whatever readString returns for the tag, so the "" default
        // does not survive a read that lacks the tag.
        this.name = jceInputStream.readString(1, false);
        // Unchecked cast. It is correct only while cache_labels holds PGCLabel elements.
        this.labels = (ArrayList<PGCLabel>) jceInputStream.read(cache_labels, 2, false);
        this.desc = jceInputStream.readString(3, false);
        this.pics = (ArrayList<PGCPic>) jceInputStream.read(cache_pics, 4, false);
        this.gender = jceInputStream.read(this.gender, 5, false);
        this.mode = jceInputStream.read(this.mode, 6, false);
        this.stPrompt = (PgcPrompt) jceInputStream.read(cache_stPrompt, 7, false);
        this.strHello = jceInputStream.readString(8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // gender and mode are written even when 0, unlike the reference fields, so the reader
        // always finds tags 0, 5 and 6.
        jceOutputStream.write(this.PGCID, 0);
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
        if (this.labels != null) {
            jceOutputStream.write(this.labels, 2);
        }
        if (this.desc != null) {
            jceOutputStream.write(this.desc, 3);
        }
        if (this.pics != null) {
            jceOutputStream.write(this.pics, 4);
        }
        jceOutputStream.write(this.gender, 5);
        jceOutputStream.write(this.mode, 6);
        if (this.stPrompt != null) {
            jceOutputStream.write(this.stPrompt, 7);
        }
        if (this.strHello != null) {
            jceOutputStream.write(this.strHello, 8);
        }
    }

    /**
     * Each shorter constructor sets the first n fields of the full constructor in the same order.
     * For example, PGCInfo(7L, "a") gives PGCID 7 and name "a", and leaves labels null and desc
     * "".
     */
    public PGCInfo(long PGCID) {
        this.PGCID = PGCID;
    }

    public PGCInfo(long PGCID, String name) {
        this.PGCID = PGCID;
        this.name = name;
    }

    public PGCInfo(long PGCID, String name, ArrayList<PGCLabel> labels) {
        this.PGCID = PGCID;
        this.name = name;
        this.labels = labels;
    }

    public PGCInfo(long PGCID, String name, ArrayList<PGCLabel> labels, String desc) {
        this.PGCID = PGCID;
        this.name = name;
        this.labels = labels;
        this.desc = desc;
    }

    public PGCInfo(long PGCID, String name, ArrayList<PGCLabel> labels, String desc, ArrayList<PGCPic> pics) {
        this.PGCID = PGCID;
        this.name = name;
        this.labels = labels;
        this.desc = desc;
        this.pics = pics;
    }

    public PGCInfo(long PGCID, String name, ArrayList<PGCLabel> labels, String desc, ArrayList<PGCPic> pics, int gender) {
        this.PGCID = PGCID;
        this.name = name;
        this.labels = labels;
        this.desc = desc;
        this.pics = pics;
        this.gender = gender;
    }

    public PGCInfo(long PGCID, String name, ArrayList<PGCLabel> labels, String desc, ArrayList<PGCPic> pics, int gender, int mode) {
        this.PGCID = PGCID;
        this.name = name;
        this.labels = labels;
        this.desc = desc;
        this.pics = pics;
        this.gender = gender;
        this.mode = mode;
    }

    public PGCInfo(long PGCID, String name, ArrayList<PGCLabel> labels, String desc, ArrayList<PGCPic> pics, int gender, int mode, PgcPrompt stPrompt) {
        this.PGCID = PGCID;
        this.name = name;
        this.labels = labels;
        this.desc = desc;
        this.pics = pics;
        this.gender = gender;
        this.mode = mode;
        this.stPrompt = stPrompt;
    }
}
