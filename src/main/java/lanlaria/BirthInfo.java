/*
 * Holds a birth date as a short year and a byte month and day, serialized to JCE tags 0, 1 and 2
 * in both directions. All three are primitives, so every tag is always written.
 */
package lanlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BirthInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public short sBirthYear;
    /**
     * Month and day are signed bytes holding values from -128 to 127. No range check is made here,
     * either on construction or on reading.
     */
    public byte cBirthMon;
    public byte cBirthDay;

    public BirthInfo() {
        this.sBirthYear = 0;
        this.cBirthMon = 0;
        this.cBirthDay = 0;
    }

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

    @Override
    public void readFrom(JceInputStream in) {
        this.sBirthYear = in.read(this.sBirthYear, 0, false);
        this.cBirthMon = in.read(this.cBirthMon, 1, false);
        this.cBirthDay = in.read(this.cBirthDay, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.sBirthYear, 0);
        out.write(this.cBirthMon, 1);
        out.write(this.cBirthDay, 2);
    }
}
