/*
 * Describes a relation by nickname, an int gender code and a description, encoded at tags 0, 1 and
 * 2. userGender is a primitive and so is always written, while the two strings are written only
 * when non-null.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
        this.userNick = jceInputStream.readString(0, false);
        // Passing this.userGender as the default keeps the prior value if tag 1 is absent; the two
        // strings become null instead.
        this.userGender = jceInputStream.read(this.userGender, 1, false);
        this.relationDesc = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String userNick = this.userNick;
        if (userNick != null) {
            jceOutputStream.write(userNick, 0);
        }
        // Written between the two guarded strings, which keeps the tags in the ascending 0, 1, 2
        // order that readFrom consumes them in.
        jceOutputStream.write(this.userGender, 1);
        String relationDesc = this.relationDesc;
        if (relationDesc != null) {
            jceOutputStream.write(relationDesc, 2);
        }
    }
}
