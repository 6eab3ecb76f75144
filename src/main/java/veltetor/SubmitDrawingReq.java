/*
 * Request with eight tagged fields: user id, robot id, robot gender, a robot tag name, type,
 * level, an isChange flag and a card level string. The constructors set longer and longer prefixes
 * of that order and leave the rest at their defaults. readFrom decodes tags 0 to 7 in order, and
 * writeTo writes them back in the same order.
 */
package veltetor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SubmitDrawingReq extends JceStruct
{
    public static int cache_robotGender;
    public static int cache_type;
    private static final long serialVersionUID = 0L;
    public long uID = 0L;
    public long robotID = 0L;
    public int robotGender = 0;
    @Nullable
    public String robotTagEnName = "";
    public int type = 0;
    public int level = 0;
    /**
     * Defaults to true, unlike the other primitives, which start at 0. A fresh instance therefore
     * carries true unless the constructor or decoded input says otherwise.
     */
    public boolean isChange = true;
    @Nullable
    public String cardLevel = "";

    /**
     * Each constructor adds one more trailing field; for example, the three-argument form sets
     * uID, robotID and robotGender and leaves robotTagEnName empty, type and level at 0, and
     * isChange true.
     */
    public SubmitDrawingReq()
    {

    }

    public SubmitDrawingReq(long uID)
    {
        this.uID = uID;
    }

    public SubmitDrawingReq(long uID, long robotID)
    {
        this.uID = uID;
        this.robotID = robotID;
    }

    public SubmitDrawingReq(long uID, long robotID, int robotGender)
    {
        this.uID = uID;
        this.robotID = robotID;
        this.robotGender = robotGender;
    }

    public SubmitDrawingReq(long uID, long robotID, int robotGender, String robotTagEnName)
    {
        this.uID = uID;
        this.robotID = robotID;
        this.robotGender = robotGender;
        this.robotTagEnName = robotTagEnName;
    }

    public SubmitDrawingReq(long uID, long robotID, int robotGender, String robotTagEnName, int type)
    {
        this.uID = uID;
        this.robotID = robotID;
        this.robotGender = robotGender;
        this.robotTagEnName = robotTagEnName;
        this.type = type;
    }

    public SubmitDrawingReq(long uID, long robotID, int robotGender, String robotTagEnName, int type, int level)
    {
        this.uID = uID;
        this.robotID = robotID;
        this.robotGender = robotGender;
        this.robotTagEnName = robotTagEnName;
        this.type = type;
        this.level = level;
    }

    public SubmitDrawingReq(long uID, long robotID, int robotGender, String robotTagEnName, int type, int level, boolean isChange)
    {
        this.uID = uID;
        this.robotID = robotID;
        this.robotGender = robotGender;
        this.robotTagEnName = robotTagEnName;
        this.type = type;
        this.level = level;
        this.isChange = isChange;
    }

    public SubmitDrawingReq(long uID, long robotID, int robotGender, String robotTagEnName, int type, int level, boolean isChange, String cardLevel)
    {
        this.uID = uID;
        this.robotID = robotID;
        this.robotGender = robotGender;
        this.robotTagEnName = robotTagEnName;
        this.type = type;
        this.level = level;
        this.isChange = isChange;
        this.cardLevel = cardLevel;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Each primitive read passes the current value as its fallback, so an absent tag keeps the
        // default; for example, a missing tag 6 leaves isChange true on a fresh object.
        this.uID = inputStream.read(this.uID, 0, false);
        this.robotID = inputStream.read(this.robotID, 1, false);
        this.robotGender = inputStream.read(this.robotGender, 2, false);
        // The two strings, at tags 3 and 7, are read by tag alone, without a fallback argument.
        this.robotTagEnName = inputStream.readString(3, false);
        this.type = inputStream.read(this.type, 4, false);
        this.level = inputStream.read(this.level, 5, false);
        this.isChange = inputStream.read(this.isChange, 6, false);
        this.cardLevel = inputStream.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Primitives are always written, so tags 0, 1, 2, 4, 5 and 6 are present in every
        // encoding.
        outputStream.write(this.uID, 0);
        outputStream.write(this.robotID, 1);
        outputStream.write(this.robotGender, 2);
        // The two strings are the only conditional fields; a null one drops its tag, 3 or 7, from
        // the output.
        if (null != this.robotTagEnName)
        {
            outputStream.write(this.robotTagEnName, 3);
        }

        outputStream.write(this.type, 4);
        outputStream.write(this.level, 5);
        outputStream.write(this.isChange, 6);
        if (null != this.cardLevel)
        {
            outputStream.write(this.cardLevel, 7);
        }

    }
}
