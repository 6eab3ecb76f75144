package selnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import jce.JceInputStream;
import jce.JceOutputStream;

/**
 * Three fields, numbered 0 to 2. readFrom and writeTo must use the same number for each field, or
 * values end up in the wrong field.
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
        // String reads pass no current value, so whatever this call returns replaces the field.
        this.userNick = jceInputStream.y(0, false);
        this.userGender = jceInputStream.e(this.userGender, 1, false);
        this.relationDesc = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null nickname is left out of the output, but the gender int is always written.
        if (this.userNick != null) {
            jceOutputStream.m(this.userNick, 0);
        }
        jceOutputStream.i(this.userGender, 1);
        if (this.relationDesc != null) {
            jceOutputStream.m(this.relationDesc, 2);
        }
    }
}
