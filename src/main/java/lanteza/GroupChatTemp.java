/*
 * Holds a group chat template (a name, a description and a list of long ids) and converts it to
 * and from the JCE tagged binary format. readFrom reads tags 0, 1 and 2 as optional. writeTo emits
 * the same tags but skips any field that is null, so a written record may lack some of them.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GroupChatTemp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Prototype list handed to the JCE reader for tag 2 so it knows the element type. The single
     * 0L added below supplies a Long sample, and all instances share this one static list.
     */
    public static ArrayList<Long> cache_robotIds = new ArrayList<Long>();
    static {
        cache_robotIds.add(0L);
    }
    @Nullable
    public String templateName = "";
    @Nullable
    public String Desc = "";
    @Nullable
    public ArrayList<Long> robotIds = null;

    @Override
    public void readFrom(JceInputStream localJceInputStream) {
        this.templateName = localJceInputStream.readString(0, false);
        this.Desc = localJceInputStream.readString(1, false);
        this.robotIds = (ArrayList<Long>) localJceInputStream.read(cache_robotIds, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream localJceOutputStream) {
        if (null != this.templateName) {
            localJceOutputStream.write(this.templateName, 0);
        }
        if (null != this.Desc) {
            localJceOutputStream.write(this.Desc, 1);
        }
        if (null != this.robotIds) {
            localJceOutputStream.write(this.robotIds, 2);
        }
    }

    public GroupChatTemp() {
    }

    public GroupChatTemp(String templateName) {
        this.templateName = templateName;
    }

    public GroupChatTemp(String templateName, String Desc) {
        this.templateName = templateName;
        this.Desc = Desc;
    }

    public GroupChatTemp(String templateName, String Desc, ArrayList<Long> robotIds) {

        this.templateName = templateName;
        this.Desc = Desc;
        this.robotIds = robotIds;
    }

}
