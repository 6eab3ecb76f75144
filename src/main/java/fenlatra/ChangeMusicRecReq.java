/*
 * Request carrying aiId, four strings (openId, qimei36, sessionId, message), an optional
 * AiMusicRecMessage and an int musicRecType, encoded as JCE tags 0 to 6 in that order. Seven
 * constructors each take one more leading field and fill the remaining ones with empty strings,
 * null or 0. writeTo skips null strings and a null nested struct but always writes the two numeric
 * fields, and readFrom mirrors the same tag numbers.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import alravo.AiMusicRecMessage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ChangeMusicRecReq extends JceStruct {
    /**
     * Set in the static block at the end of the class; serves as the decoding template for the
     * nested struct under tag 5.
     */
    public static AiMusicRecMessage cache_aiResMessage;
    public static int cache_musicRecType;

    /**
     * Strings default to empty rather than null here, so a freshly built request writes all four
     * string tags; only aiResMessage is left null and therefore omitted.
     */
    public ChangeMusicRecReq() {
        aiId = 0L;
        openId = "";
        qimei36 = "";
        sessionId = "";
        message = "";
        aiResMessage = null;
        musicRecType = 0;
    }

    public ChangeMusicRecReq(long aiId) {
        openId = "";
        qimei36 = "";
        sessionId = "";
        message = "";
        aiResMessage = null;
        musicRecType = 0;
        this.aiId = aiId;
    }

    public ChangeMusicRecReq(long aiId, String openId) {
        qimei36 = "";
        sessionId = "";
        message = "";
        aiResMessage = null;
        musicRecType = 0;
        this.aiId = aiId;
        this.openId = openId;
    }

    public ChangeMusicRecReq(long aiId, String openId, String qimei36) {
        sessionId = "";
        message = "";
        aiResMessage = null;
        musicRecType = 0;
        this.aiId = aiId;
        this.openId = openId;
        this.qimei36 = qimei36;
    }

    public ChangeMusicRecReq(long aiId, String openId, String qimei36, String sessionId) {
        message = "";
        aiResMessage = null;
        musicRecType = 0;
        this.aiId = aiId;
        this.openId = openId;
        this.qimei36 = qimei36;
        this.sessionId = sessionId;
    }

    public ChangeMusicRecReq(long aiId, String openId, String qimei36, String sessionId, String message) {
        aiResMessage = null;
        musicRecType = 0;
        this.aiId = aiId;
        this.openId = openId;
        this.qimei36 = qimei36;
        this.sessionId = sessionId;
        this.message = message;
    }

    public ChangeMusicRecReq(long aiId, String openId, String qimei36, String sessionId, String message, AiMusicRecMessage aiResMessage) {
        musicRecType = 0;
        this.aiId = aiId;
        this.openId = openId;
        this.qimei36 = qimei36;
        this.sessionId = sessionId;
        this.message = message;
        this.aiResMessage = aiResMessage;
    }

    /**
     * The only constructor that sets musicRecType from an argument; every shorter one leaves it 0.
     */
    public ChangeMusicRecReq(long aiId, String openId, String qimei36, String sessionId, String message, AiMusicRecMessage aiResMessage, int musicRecType) {
        this.aiId = aiId;
        this.openId = openId;
        this.qimei36 = qimei36;
        this.sessionId = sessionId;
        this.message = message;
        this.aiResMessage = aiResMessage;
        this.musicRecType = musicRecType;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // Primitive reads pass the current value as the fallback, so absent tags 0 and 6 keep
        // whatever aiId and musicRecType held before the call.
        this.aiId = jceinputstream.read(this.aiId, 0, false);
        // Strings are read with no fallback argument; with the required flag false, a missing tag
        // does not throw.
        this.openId = jceinputstream.readString(1, false);
        this.qimei36 = jceinputstream.readString(2, false);
        this.sessionId = jceinputstream.readString(3, false);
        this.message = jceinputstream.readString(4, false);
        this.aiResMessage = (AiMusicRecMessage) jceinputstream.read(cache_aiResMessage, 5, false);
        this.musicRecType = jceinputstream.read(this.musicRecType, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // Example: a request built with (5L, "a", null, null, null) writes tag 0 = 5, tag 1 = "a"
        // and tag 6 = 0, and omits tags 2 to 5 because those fields are null.
        jceoutputstream.write(this.aiId, 0);
        String openId = this.openId;
        if (openId != null)
            jceoutputstream.write(openId, 1);
        String qimei36 = this.qimei36;
        if (qimei36 != null)
            jceoutputstream.write(qimei36, 2);
        String sessionId = this.sessionId;
        if (sessionId != null)
            jceoutputstream.write(sessionId, 3);
        String message = this.message;
        if (message != null)
            jceoutputstream.write(message, 4);
        AiMusicRecMessage musicmesaage = this.aiResMessage;
        if (musicmesaage != null)
            jceoutputstream.write(musicmesaage, 5);
        jceoutputstream.write(this.musicRecType, 6);
    }

    private static final long serialVersionUID = 0L;
    public long aiId;
    @Nullable
    public String openId;
    @Nullable
    public String qimei36;
    @Nullable
    public String sessionId;
    @Nullable
    public String message;
    @Nullable
    public AiMusicRecMessage aiResMessage;
    public int musicRecType;

    static {
        cache_aiResMessage = new AiMusicRecMessage();
    }
}
