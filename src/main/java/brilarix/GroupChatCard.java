/*
 * Holds a group chat's card (id, name, face URL, description, tag list, member count and whether
 * the user is in the group) as a JCE struct with tags 0 to 6. readFrom and writeTo pair each field
 * with the same tag number, so the two methods must change together to keep matching what peers
 * send. Reference fields are written only when non-null. The count and the flag are always
 * written.
 */
package brilarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupChatCard extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String GroupId = "";
    @Nullable
    public String Name = "";
    @Nullable
    public String FaceUrl = "";
    @Nullable
    public String Desc = "";
    @Nullable
    public ArrayList<String> Tags = null;
    public int MemberNum = 0;
    /**
     * Defaults to true. readFrom passes the current value as the fallback for a missing tag, so a
     * fresh card decoding a stream that carries only tags 0 to 5 still reports InGroup as true.
     */
    public boolean InGroup = true;
    public static ArrayList<String> cache_Tags;

    static {
        // Decoding prototype for tag 4. The single empty string tells the list reader that the
        // elements are strings, so the list must keep that one element. It is static and shared by
        // every instance.
        cache_Tags = new ArrayList<>();
        cache_Tags.add("");
    }

    public GroupChatCard() {
    }

    public GroupChatCard(String GroupId) {
        this.GroupId = GroupId;
    }

    public GroupChatCard(String GroupId, String Name) {
        this.GroupId = GroupId;
        this.Name = Name;
    }

    public GroupChatCard(String GroupId, String Name, String FaceUrl) {
        this.GroupId = GroupId;
        this.Name = Name;
        this.FaceUrl = FaceUrl;
    }

    public GroupChatCard(String GroupId, String Name, String FaceUrl, String Desc) {
        this.GroupId = GroupId;
        this.Name = Name;
        this.FaceUrl = FaceUrl;
        this.Desc = Desc;
    }

    public GroupChatCard(String GroupId, String Name, String FaceUrl, String Desc, ArrayList<String> Tags) {
        this.GroupId = GroupId;
        this.Name = Name;
        this.FaceUrl = FaceUrl;
        this.Desc = Desc;
        this.Tags = Tags;
    }

    public GroupChatCard(String GroupId, String Name, String FaceUrl, String Desc, ArrayList<String> Tags, int MemberNum) {
        this.GroupId = GroupId;
        this.Name = Name;
        this.FaceUrl = FaceUrl;
        this.Desc = Desc;
        this.Tags = Tags;
        this.MemberNum = MemberNum;
    }

    /**
     * Each constructor fills a leading run of fields in tag order and leaves the rest at their
     * defaults. Tags is stored by reference, so later edits by the caller show up in what writeTo
     * sends.
     */
    public GroupChatCard(String GroupId, String Name, String FaceUrl, String Desc, ArrayList<String> Tags, int MemberNum, boolean InGroup) {
        this.GroupId = GroupId;
        this.Name = Name;
        this.FaceUrl = FaceUrl;
        this.Desc = Desc;
        this.Tags = Tags;
        this.MemberNum = MemberNum;
        this.InGroup = InGroup;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.GroupId = jceInputStream.readString(0, false);
        this.Name = jceInputStream.readString(1, false);
        this.FaceUrl = jceInputStream.readString(2, false);
        this.Desc = jceInputStream.readString(3, false);
        // The element type comes from cache_Tags, not from the field's current value.
        this.Tags = (ArrayList) jceInputStream.read(cache_Tags, 4, false);
        // Passing the current MemberNum lets a missing tag 5 leave the field as it was rather than
        // resetting it.
        this.MemberNum = jceInputStream.read(this.MemberNum, 5, false);
        this.InGroup = jceInputStream.read(this.InGroup, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.GroupId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        String str2 = this.Name;
        if (str2 != null) {
            jceOutputStream.write(str2, 1);
        }
        String str3 = this.FaceUrl;
        if (str3 != null) {
            jceOutputStream.write(str3, 2);
        }
        String str4 = this.Desc;
        if (str4 != null) {
            jceOutputStream.write(str4, 3);
        }
        ArrayList<String> arrayList = this.Tags;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 4);
        }
        // The count and the flag have no null state, so they are written every time, even when
        // they are zero or false.
        jceOutputStream.write(this.MemberNum, 5);
        jceOutputStream.write(this.InGroup, 6);
    }
}
