/*
 * Records lock details for one entry of the NodeScheduleInfo road map: an expiry value, client
 * address, lock time and business key, serialised under JCE tags 0 to 3. The same four fields sit
 * at tags 2 to 5 in NodeScheduleInfo. Code that moves data between the two structs must therefore
 * go by field name, not by tag number.
 */
package bribevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoadInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long lockExpiredTs = 0L;
    @Nullable
    public String clientIp = "";
    @Nullable
    public String lockedTime = "";
    @Nullable
    public String strBizKey = "";

    public RoadInfo()
    {
    }

    public RoadInfo(long lockExpiredTs)
    {
        this.lockExpiredTs = lockExpiredTs;
    }

    public RoadInfo(long lockExpiredTs, String clientIp)
    {
        this.lockExpiredTs = lockExpiredTs;
        this.clientIp = clientIp;
    }

    public RoadInfo(long lockExpiredTs, String clientIp, String lockedTime)
    {
        this.lockExpiredTs = lockExpiredTs;
        this.clientIp = clientIp;
        this.lockedTime = lockedTime;
    }

    public RoadInfo(long lockExpiredTs, String clientIp, String lockedTime, String strBizKey)
    {
        this.lockExpiredTs = lockExpiredTs;
        this.clientIp = clientIp;
        this.lockedTime = lockedTime;
        this.strBizKey = strBizKey;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // lockExpiredTs is a primitive, so it is always written, while each of the three strings
        // is written only when it is non-null.
        jceOutputStream.write(this.lockExpiredTs, 0);
        if (this.clientIp != null) {
            jceOutputStream.write(this.clientIp, 1);
        }
        if (this.lockedTime != null) {
            jceOutputStream.write(this.lockedTime, 2);
        }
        if (this.strBizKey != null) {
            jceOutputStream.write(this.strBizKey, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Passing the current value as the default means an absent tag 0 keeps whatever
        // lockExpiredTs held before the call, which is 0 on a fresh instance.
        this.lockExpiredTs = jceInputStream.read(this.lockExpiredTs, 0, false);
        this.clientIp = jceInputStream.readString(1, false);
        this.lockedTime = jceInputStream.readString(2, false);
        this.strBizKey = jceInputStream.readString(3, false);
    }
}
