/*
 * Holds one picture entry as JCE tags 0 to 4: a URL string, width, height, a text string and a
 * robot id. readFrom and writeTo use the same tag for each field. writeTo skips either string when
 * it is null and always writes the three longs.
 */
package talbetia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GreetingPictureItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPicUrl = "";
    public long width = 0L;
    public long height = 0L;
    @Nullable
    public String greetingText = "";
    public long robotId = 0L;

    @Override
    public void readFrom(JceInputStream inputStream) {
        strPicUrl = inputStream.readString(0, false);
        // Width and height are read as optional, with their current values as defaults, so an
        // entry that lacks them keeps 0 on a fresh object. Nothing here checks that they are
        // positive.
        width = inputStream.read(width, 1, false);
        height = inputStream.read(height, 2, false);
        greetingText = inputStream.readString(3, false);
        robotId = inputStream.read(robotId, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (strPicUrl != null) {
            outputStream.write(strPicUrl, 0);
        }
        outputStream.write(width, 1);
        outputStream.write(height, 2);
        if (greetingText != null) {
            outputStream.write(greetingText, 3);
        }
        outputStream.write(robotId, 4);
    }

    /**
     * The constructors set a leading run of fields in tag order. For example,
     * GreetingPictureItem(url, 640, 480) leaves greetingText as "" and robotId as 0.
     */
    public GreetingPictureItem() {
    }

    public GreetingPictureItem(String strPicUrl) {
        this.strPicUrl = strPicUrl;
    }

    public GreetingPictureItem(String strPicUrl, long width) {
        this.strPicUrl = strPicUrl;
        this.width = width;
    }

    public GreetingPictureItem(String strPicUrl, long width, long height) {
        this.strPicUrl = strPicUrl;
        this.width = width;
        this.height = height;
    }

    public GreetingPictureItem(String strPicUrl, long width, long height, String greetingText) {
        this.strPicUrl = strPicUrl;
        this.width = width;
        this.height = height;
        this.greetingText = greetingText;
    }

    public GreetingPictureItem(String strPicUrl, long width, long height, String greetingText, long robotId) {
        this.strPicUrl = strPicUrl;
        this.width = width;
        this.height = height;
        this.greetingText = greetingText;
        this.robotId = robotId;
    }
}
