/*
 * Carries a single medal level as JCE tag 0: readFrom keeps the current value when the tag is
 * absent and writeTo always writes it, so a fresh object reading a stream without tag 0 stays at
 * level 0.
 */
package zenvirio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MedalMessage extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int medalLevel = 0;   // 勋章等级

    public MedalMessage() {

    }

    public MedalMessage(int medalLevel) {
        this.medalLevel = medalLevel;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.medalLevel = _os.read(this.medalLevel, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.medalLevel, 0);
    }
}
