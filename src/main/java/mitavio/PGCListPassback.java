/*
 * Pairs two long values as JCE tags 0 and 1 with no nullable parts, so writeTo always emits both
 * and readFrom keeps a field's current value whenever its tag is missing.
 */
package mitavio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PGCListPassback extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uRandom = 0L;

    public long uIndex = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.uRandom = jceInputStream.read(this.uRandom, 0, false);
        this.uIndex = jceInputStream.read(this.uIndex, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uRandom, 0);
        jceOutputStream.write(this.uIndex, 1);
    }

    public PGCListPassback()
    {
    }

    public PGCListPassback(long uRandom)
    {
        this.uRandom = uRandom;
    }

    /**
     * Fields are set in tag order; the one-argument form leaves uIndex at zero.
     */
    public PGCListPassback(long uRandom, long uIndex)
    {
        this.uRandom = uRandom;
        this.uIndex = uIndex;
    }
}
