/*
 * Holds one record of an int, a hit flag, a start and end pair and a pitch flag, stored as JCE
 * tags 0 to 4 in the same order by writeTo and readFrom. Every field is a primitive, so each write
 * emits all five tags and no null check is needed. The constructors fill a growing prefix of those
 * tags and default the rest.
 */
package ellalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SingMIDIData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iGrove = 0;

    /**
     * Both flags start as true and each shorter constructor sets them to true again, so only the
     * five-argument constructor can produce a false bIsPitch.
     */
    public boolean bIsHit = true;

    public long iStart = 0L;

    public long iEnd = 0L;

    public boolean bIsPitch = true;

    public SingMIDIData() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iGrove = jceInputStream.read(this.iGrove, 0, false);
        // A missing tag keeps the current value, so decoding bytes that lack tag 1 into a fresh
        // instance gives bIsHit true, not false.
        this.bIsHit = jceInputStream.read(this.bIsHit, 1, false);
        this.iStart = jceInputStream.read(this.iStart, 2, false);
        this.iEnd = jceInputStream.read(this.iEnd, 3, false);
        this.bIsPitch = jceInputStream.read(this.bIsPitch, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iGrove, 0);
        jceOutputStream.write(this.bIsHit, 1);
        jceOutputStream.write(this.iStart, 2);
        jceOutputStream.write(this.iEnd, 3);
        jceOutputStream.write(this.bIsPitch, 4);
    }

    /**
     * Fields after the given ones fall back to the declared defaults: new SingMIDIData(3) has
     * start and end 0 and both flags true.
     */
    public SingMIDIData(int iGrove) {
        this.bIsHit = true;
        this.iStart = 0L;
        this.iEnd = 0L;
        this.bIsPitch = true;
        this.iGrove = iGrove;
    }

    public SingMIDIData(int iGrove, boolean bIsHit) {
        this.iStart = 0L;
        this.iEnd = 0L;
        this.bIsPitch = true;
        this.iGrove = iGrove;
        this.bIsHit = bIsHit;
    }

    public SingMIDIData(int iGrove, boolean bIsHit, long iStart) {
        this.iEnd = 0L;
        this.bIsPitch = true;
        this.iGrove = iGrove;
        this.bIsHit = bIsHit;
        this.iStart = iStart;
    }

    public SingMIDIData(int iGrove, boolean bIsHit, long iStart, long iEnd) {
        this.bIsPitch = true;
        this.iGrove = iGrove;
        this.bIsHit = bIsHit;
        this.iStart = iStart;
        this.iEnd = iEnd;
    }

    public SingMIDIData(int iGrove, boolean bIsHit, long iStart, long iEnd, boolean bIsPitch) {
        this.iGrove = iGrove;
        this.bIsHit = bIsHit;
        this.iStart = iStart;
        this.iEnd = iEnd;
        this.bIsPitch = bIsPitch;
    }
}
