package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import jce.JceInputStream;
import jce.JceOutputStream;

/**
 * Numbers are userNick 0, userGender 1 and relationDesc 2. This is the relation part of both
 * RobotChat, at number 5, and RobotDetailChat, at number 4.
 */
public final class Relation extends JceStruct {
    public static int cache_userGender;
    private static final long serialVersionUID = 0;
    @Nullable
    public String relationDesc = "";
    @Nullable
    public String userNick = "";
    public int userGender = 0;

    public Relation() {
    }

    public Relation(String userNick) {
        this.userNick = userNick;
    }

    public Relation(String userNick, int userGender) {
        this.userNick = userNick;
        this.userGender = userGender;
    }

    public Relation(String userNick, int userGender, String relationDesc) {
        this.userNick = userNick;
        this.userGender = userGender;
        this.relationDesc = relationDesc;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.userNick = jceInputStream.y(0, false);
        this.userGender = jceInputStream.e(this.userGender, 1, false);
        this.relationDesc = jceInputStream.y(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String userNick = this.userNick;
        if (userNick != null) {
            jceOutputStream.m(userNick, 0);
        }
        // userGender is an int and is always written, 0 included. Only null strings are omitted.
        jceOutputStream.i(this.userGender, 1);
        String relationDesc = this.relationDesc;
        if (relationDesc != null) {
            jceOutputStream.m(relationDesc, 2);
        }
    }
}
