/*
 * Describes a user by numeric uid and nickname, encoded as JCE tags 0 and 1; cell_userinfo nests
 * it. uid is always written and the nickname only when non-null. readFrom keeps uid's current
 * value if tag 0 is absent.
 */
package dalnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class s_user extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uid = 0;
    @Nullable
    public String strNick = "";

    public s_user() {
    }

    public s_user(long uid) {
        this.uid = uid;
    }

    public s_user(long uid, String strNick) {
        this.uid = uid;
        this.strNick = strNick;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.strNick = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        String str = this.strNick;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
    }
}
