/*
 * Holds a group's name as tag 0 of a JCE struct; a null name is left out on write and comes back
 * as null on read.
 */
package cyribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public java.lang.String groupName = "";

    public GroupInfo() {
    }

    public GroupInfo(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.groupName) {
            outputStream.write(this.groupName, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The tag is not required, so a stream lacking tag 0 still decodes and leaves groupName
        // null.
        this.groupName = inputStream.readString(0, false);
    }
}
