/*
 * Holds one relation entry, a nickname, a gender code and a description, and moves it to and from
 * JCE tagged binary form. writeTo and readFrom share tags 0 to 2, and because selnotia.Relation
 * uses the same tags and types, bytes written by either class decode in the other.
 */
package dalnoro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Same fields and numbering as selnotia.Relation, but a separate class. Changes to
 * one are not carried to the other.
 */
public final class Relation extends JceStruct {

    public static int cache_userGender;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String userNick;
    public int userGender;
    @Nullable
    public String relationDesc;

    public Relation() {
        this.userNick = "";
        this.userGender = 0;
        this.relationDesc = "";
    }

    public Relation(String userNick) {
        this.userNick = userNick;
        this.userGender = 0;
        this.relationDesc = "";
    }

    public Relation(String userNick, int userGender) {
        this.userNick = userNick;
        this.userGender = userGender;
        this.relationDesc = "";
    }

    public Relation(String userNick, int userGender, String relationDesc) {
        this.userNick = userNick;
        this.userGender = userGender;
        this.relationDesc = relationDesc;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.userNick = jceInputStream.readString(0, false);
        this.userGender = jceInputStream.read(this.userGender, 1, false);
        this.relationDesc = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped, so their tag is left off the wire entirely.
        if (this.userNick != null) {
            jceOutputStream.write(this.userNick, 0);
        }
        jceOutputStream.write(this.userGender, 1);
        if (this.relationDesc != null) {
            jceOutputStream.write(this.relationDesc, 2);
        }
    }
}
