/*
 * Bundles a raw byte message at JCE tag 0 with a nested BotInfo at tag 1. The static block builds
 * both cache prototypes before any readFrom runs, and writeTo omits either tag when its field is
 * null.
 */
package quavolix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RawEventPayload extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One-byte array passed to the reader as the type hint for tag 0; it is set up in the static
     * block.
     */
    public static byte[] cache_rawMessage;
    public static BotInfo cache_botInfo;
    @Nullable
    public byte[] rawMessage = null;
    @Nullable
    public BotInfo botInfo = null;

    public RawEventPayload() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.rawMessage = jceInputStream.read(cache_rawMessage, 0, false);
        this.botInfo = (BotInfo) jceInputStream.read(cache_botInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        byte[] rawMessage = this.rawMessage;
        if (rawMessage != null) {
            jceOutputStream.write(rawMessage, 0);
        }
        BotInfo botInfo = this.botInfo;
        if (botInfo != null) {
            jceOutputStream.write(botInfo, 1);
        }
    }

    public RawEventPayload(byte[] rawMessage) {
        this.botInfo = null;
        this.rawMessage = rawMessage;
    }

    public RawEventPayload(byte[] rawMessage, BotInfo botInfo) {
        this.rawMessage = rawMessage;
        this.botInfo = botInfo;
    }

    static {
        // The array and BotInfo are created at class load, so readFrom never hands the stream a
        // null prototype.
        byte[] cacheBytes = new byte[1];
        cache_rawMessage = cacheBytes;
        cacheBytes[0] = 0;
        cache_botInfo = new BotInfo();
    }

}
