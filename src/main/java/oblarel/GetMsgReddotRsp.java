/*
 * Response carrying an int count, a long time value and a list of UserItem, encoded in JCE under
 * tags 0, 1 and 2. The list is decoded through a static template holding one UserItem, and it is
 * the only field that writeTo may leave out.
 */
package oblarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMsgReddotRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    public long lAccTime;
    public int iReddots;
    @Nullable
    public ArrayList<UserItem> vecReddotUsers;
    /**
     * Static template shared by every instance. It is only passed to the reader as a type hint and
     * is never assigned to an instance field.
     */
    public static ArrayList<UserItem> cache_vecReddotUsers;

    static {
        ArrayList<UserItem> items = new ArrayList<>();
        cache_vecReddotUsers = items;
        items.add(new UserItem());
    }

    /**
     * The list starts null, so writing a fresh instance emits only tags 0 and 1.
     */
    public GetMsgReddotRsp() {
        this.iReddots = 0;
        this.lAccTime = 0;
        this.vecReddotUsers = null;
    }

    public GetMsgReddotRsp(int iReddots) {
        this.lAccTime = 0;
        this.vecReddotUsers = null;
        this.iReddots = iReddots;
    }

    public GetMsgReddotRsp(int iReddots, long lAccTime) {
        this.vecReddotUsers = null;
        this.iReddots = iReddots;
        this.lAccTime = lAccTime;
    }

    public GetMsgReddotRsp(int iReddots, long lAccTime, ArrayList<UserItem> vecReddotUsers) {
        this.iReddots = iReddots;
        this.lAccTime = lAccTime;
        this.vecReddotUsers = vecReddotUsers;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.iReddots = inputStream.read(this.iReddots, 0, false);
        this.lAccTime = inputStream.read(this.lAccTime, 1, false);
        // The cast is unchecked; the reader's list is taken as ArrayList<UserItem> because of the
        // template's element type.
        this.vecReddotUsers = (ArrayList) inputStream.read(cache_vecReddotUsers, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iReddots, 0);
        outputStream.write(this.lAccTime, 1);
        ArrayList<UserItem> vecReddotUsers = this.vecReddotUsers;
        if (vecReddotUsers != null) {
            outputStream.write(vecReddotUsers, 2);
        }
    }
}
