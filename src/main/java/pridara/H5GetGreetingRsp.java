/*
 * Response that pairs an AiIntroductionMessage at tag 0 with a greeting string at tag 1. readFrom
 * decodes both from a JCE stream and writeTo encodes whichever is non-null.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import alravo.AiIntroductionMessage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class H5GetGreetingRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Shared prototype, built once in the static block, that tells the JCE reader which struct
     * type to construct for tag 0.
     */
    public static AiIntroductionMessage cache_intro;

    static
    {
        cache_intro = new AiIntroductionMessage();
        
    }

    @Nullable
    public AiIntroductionMessage intro = null;
    @Nullable
    public String greeting = "";

    public H5GetGreetingRsp()
    {

    }

    public H5GetGreetingRsp(AiIntroductionMessage intro)
    {
        this.intro = intro;
    }

    public H5GetGreetingRsp(AiIntroductionMessage intro, String greeting)
    {
        this.intro = intro;
        this.greeting = greeting;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // The struct returned by the reader is stored in intro, not the shared cache_intro
        // prototype.
        this.intro = (AiIntroductionMessage)inputStream.read(cache_intro, 0, false);
        this.greeting = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Each field is written only when it is non-null, so a missing intro or greeting yields an
        // absent tag.
        if (null != this.intro)
        {
            outputStream.write(this.intro, 0);
        }

        if (null != this.greeting)
        {
            outputStream.write(this.greeting, 1);
        }

    }
}
