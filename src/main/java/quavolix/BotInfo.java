/*
 * Describes a robot for JCE transport: an app id, a secret string, a robot id and a robot type at
 * tags 0 to 3. RawEventPayload nests this type and passes a shared instance to the reader to
 * decode its tag 1.
 */
package quavolix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BotInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long appID = 0;
    @Nullable
    public String secret = "";
    public long robotID = 0;
    public int robotType = 0;

    public BotInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The three numeric reads keep their current values when their tags are absent. secret is
        // the only field writeTo may omit, when it is null.
        this.appID = jceInputStream.read(this.appID, 0, false);
        this.secret = jceInputStream.readString(1, false);
        this.robotID = jceInputStream.read(this.robotID, 2, false);
        this.robotType = jceInputStream.read(this.robotType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.appID, 0);
        String secret = this.secret;
        if (secret != null) {
            jceOutputStream.write(secret, 1);
        }
        jceOutputStream.write(this.robotID, 2);
        jceOutputStream.write(this.robotType, 3);
    }

    /**
     * The overloads take fields in tag order and zero or empty the rest; for example, BotInfo(5L)
     * gives robotID 0 and robotType 0.
     */
    public BotInfo(long appID) {
        this.secret = "";
        this.robotID = 0;
        this.robotType = 0;
        this.appID = appID;
    }

    public BotInfo(long appID, String secret) {
        this.robotID = 0;
        this.robotType = 0;
        this.appID = appID;
        this.secret = secret;
    }

    public BotInfo(long appID, String secret, long robotID) {
        this.robotType = 0;
        this.appID = appID;
        this.secret = secret;
        this.robotID = robotID;
    }

    public BotInfo(long appID, String secret, long robotID, int robotType) {
        this.appID = appID;
        this.secret = secret;
        this.robotID = robotID;
        this.robotType = robotType;
    }

}
