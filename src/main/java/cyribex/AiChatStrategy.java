/*
 * Carries one long value, uBlackListStrategy, as tag 0 of a JCE struct; readFrom and writeTo use
 * the same tag, so a written struct reads back unchanged.
 */
package cyribex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AiChatStrategy extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uBlackListStrategy = 0L;

    public AiChatStrategy() {
    }

    public AiChatStrategy(long uBlackListStrategy) {
        this.uBlackListStrategy = uBlackListStrategy;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The tag is optional: if tag 0 is absent, the current value is kept, so a new instance
        // reads as 0.
        this.uBlackListStrategy = inputStream.read(this.uBlackListStrategy, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uBlackListStrategy, 0);
    }
}
