/*
 * Wraps a nullable list of Long robot ids as a JCE struct under tag 0. A shared static sample list
 * guides decoding, and writing skips the tag when the list is null.
 */
package priredex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GreetingList extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared decoding template; its single 0L entry tells the reader that tag 0 holds Long
     * elements.
     */
    public static ArrayList<Long> cache_robotList = new ArrayList<>();

    static {
        cache_robotList.add(0L);
    }

    @Nullable
    public ArrayList<Long> robotList = null;

    public GreetingList() {
    }

    public GreetingList(ArrayList<Long> robotList) {
        this.robotList = robotList;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream inputStream) {
        this.robotList = (ArrayList) inputStream.read(cache_robotList, 0, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream outputStream) {
        ArrayList<Long> robotList = this.robotList;
        // A null list is left out of the output entirely, so a reader of the encoded bytes finds
        // no tag 0.
        if (robotList != null) {
            outputStream.write(robotList, 0);
        }
    }
}
