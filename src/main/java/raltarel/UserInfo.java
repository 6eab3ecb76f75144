/*
 * Groups a user's last drawing status, a reward counter and a UserTask, and reads or writes them
 * as JCE tags 0 to 2. The two nested structs are encoded through their own writeTo and readFrom.
 */
package raltarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public DrawingStatusInfo lastDrawing = null;
    public long uNewerReward = 0L;
    @Nullable
    public UserTask userTask = null;

    public UserInfo()
    {
    }

    public UserInfo(DrawingStatusInfo lastDrawing)
    {
        this.lastDrawing = lastDrawing;
    }

    public UserInfo(DrawingStatusInfo lastDrawing, long uNewerReward)
    {
        this.lastDrawing = lastDrawing;
        this.uNewerReward = uNewerReward;
    }

    public UserInfo(DrawingStatusInfo lastDrawing, long uNewerReward, UserTask userTask)
    {
        this.lastDrawing = lastDrawing;
        this.uNewerReward = uNewerReward;
        this.userTask = userTask;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Null nested structs are omitted, so tags 0 and 2 may be absent while tag 1 is always
        // present.
        if (this.lastDrawing != null) {
            jceOutputStream.write(this.lastDrawing, 0);
        }
        jceOutputStream.write(this.uNewerReward, 1);
        if (this.userTask != null) {
            jceOutputStream.write(this.userTask, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The static instances below act as type samples that tell the reader which struct class
        // to build for tags 0 and 2. A missing tag does not throw.
        this.lastDrawing = (DrawingStatusInfo) jceInputStream.read(cache_lastDrawing, 0, false);
        this.uNewerReward = jceInputStream.read(this.uNewerReward, 1, false);
        this.userTask = (UserTask) jceInputStream.read(cache_userTask, 2, false);
    }
    public static DrawingStatusInfo cache_lastDrawing = new DrawingStatusInfo();
    public static UserTask cache_userTask = new UserTask();
}
