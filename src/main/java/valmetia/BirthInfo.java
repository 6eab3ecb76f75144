/*
 * Carries a birth year, month and day as a JCE struct that serializes under tags 0, 1 and 2.
 * readFrom and writeTo use the same tag for each field, so a written struct reads back into the
 * same fields. The shorter constructors set the fields they omit to 0.
 */
package valmetia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BirthInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public short sBirthYear = 0;
    public byte cBirthMon = 0;
    public byte cBirthDay = 0;

    public BirthInfo() {
    }

    @Override
    public void readFrom(JceInputStream _jceis) {
        // The false argument marks each tag as not required; the field's current value is passed
        // as the fallback for a tag that is absent.
        this.sBirthYear = _jceis.read(this.sBirthYear, 0, false);
        this.cBirthMon = _jceis.read(this.cBirthMon, 1, false);
        this.cBirthDay = _jceis.read(this.cBirthDay, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _jceos) {
        // All three fields are primitives, so every write emits tags 0, 1 and 2 without a null
        // check.
        _jceos.write(this.sBirthYear, 0);
        _jceos.write(this.cBirthMon, 1);
        _jceos.write(this.cBirthDay, 2);
    }

    /**
     * Month and day stay 0 here, the same values the no-argument constructor leaves.
     */
    public BirthInfo(short sBirthYear) {
        this.cBirthMon = 0;
        this.cBirthDay = 0;
        this.sBirthYear = sBirthYear;
    }

    public BirthInfo(short sBirthYear, byte cBirthMon) {
        this.cBirthDay = 0;
        this.sBirthYear = sBirthYear;
        this.cBirthMon = cBirthMon;
    }

    public BirthInfo(short sBirthYear, byte cBirthMon, byte cBirthDay) {
        this.sBirthYear = sBirthYear;
        this.cBirthMon = cBirthMon;
        this.cBirthDay = cBirthDay;
    }
}
