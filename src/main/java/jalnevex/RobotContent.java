/*
 * Wraps a list of Robot entries together with a version number and serializes them as JCE tags 0
 * and 1. The static one-element list tells the reader that list elements are Robot structs. A null
 * list is omitted from the output, while the version is always written.
 */
package jalnevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RobotContent extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Robot> cache_vecRobot;

    @Nullable
    public ArrayList<Robot> vecRobot;
    public long version;

    // Sample element that tells the reader which element type to decode
    static {
        cache_vecRobot = new ArrayList<>();
        cache_vecRobot.add(new Robot());
    }

    public RobotContent() {
        this.vecRobot = null;
        this.version = 0;
    }

    public RobotContent(ArrayList<Robot> vecRobot) {
        this.version = 0;
        this.vecRobot = vecRobot;
    }

    public RobotContent(ArrayList<Robot> vecRobot, long version) {
        this.vecRobot = vecRobot;
        this.version = version;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The list takes the reader's result, while version falls back to its current value when
        // tag 1 is absent.
        this.vecRobot = (ArrayList) jceInputStream.read(cache_vecRobot, 0, false);
        this.version = jceInputStream.read(this.version, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Robot> vecRobot = this.vecRobot;
        if (vecRobot != null) {
            jceOutputStream.write(vecRobot, 0);
        }
        jceOutputStream.write(this.version, 1);
    }
}
