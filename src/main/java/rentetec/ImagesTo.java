/*
 * Wraps a single int under JCE tag 0, which writeTo always emits and readFrom reads as optional,
 * keeping the current value when the tag is absent.
 */
package rentetec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ImagesTo extends JceStruct
{
    public static int cache_imageFormat;
    private static final long serialVersionUID = 0L;
    public int imageFormat;

    public ImagesTo()
    {
        this.imageFormat = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.imageFormat = jceInputStream.read(this.imageFormat, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Primitive, so the encoded form always holds tag 0, even when the value is 0.
        jceOutputStream.write(this.imageFormat, 0);
    }

    public ImagesTo(final int imageFormat)
    {
        this.imageFormat = 0;
        this.imageFormat = imageFormat;
    }
}
