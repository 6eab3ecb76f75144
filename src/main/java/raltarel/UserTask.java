/*
 * Carries a single long, uVipNewer, which is always written under JCE tag 0 and is read back with
 * its current value as the default when the tag is missing.
 */
package raltarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserTask extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uVipNewer = 0L;

    public UserTask()
    {
    }

    public UserTask(long uVipNewer)
    {
        this.uVipNewer = uVipNewer;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uVipNewer, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.uVipNewer = jceInputStream.read(this.uVipNewer, 0, false);
    }
}
