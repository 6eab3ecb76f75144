/*
 * Carries templateName (tag 0), Desc (tag 1) and a list of robotVids strings (tag 2) in a JCE
 * struct. readFrom decodes the list through the static cache_robotVids template. writeTo skips any
 * field that is null. The fields are declared in a different order from their tags, and only the
 * tag numbers set the wire layout.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetGroupChatTempRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<String> cache_robotVids;
    @Nullable
    public String Desc = "";
    @Nullable
    public ArrayList<String> robotVids = null;
    @Nullable
    public String templateName = "";

    static {
        // Builds the template list with one empty string, which tells the reader that tag 2 holds
        // strings.
        ArrayList<String> robotVids = new ArrayList<>();
        cache_robotVids = robotVids;
        robotVids.add("");
    }

    public GetGroupChatTempRsp() {
    }

    /**
     * Constructors fill fields in tag order; fields left out keep their defaults ("" for the
     * strings, null for robotVids, which writeTo then omits).
     */
    public GetGroupChatTempRsp(String templateName) {
        this.templateName = templateName;
    }

    public GetGroupChatTempRsp(String templateName, String desc) {
        this.templateName = templateName;
        this.Desc = desc;
    }

    public GetGroupChatTempRsp(String templateName, String desc, ArrayList<String> robotVids) {
        this.templateName = templateName;
        this.Desc = desc;
        this.robotVids = robotVids;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.templateName = jceInputStream.readString(0, false);
        this.Desc = jceInputStream.readString(1, false);
        // Tag 2 is decoded from the shared template, and the cast back to ArrayList matches the
        // field type.
        this.robotVids = (ArrayList) jceInputStream.read(cache_robotVids, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String templateName = this.templateName;
        if (templateName != null) {
            jceOutputStream.write(templateName, 0);
        }
        String desc = this.Desc;
        if (desc != null) {
            jceOutputStream.write(desc, 1);
        }
        ArrayList<String> robotVids = this.robotVids;
        if (robotVids != null) {
            jceOutputStream.write(robotVids, 2);
        }
    }
}
