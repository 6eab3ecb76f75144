package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import alravo.AiIntroductionMessage;

import y8.c_2;
import y8.d_2;

public final class H5GetGreetingRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Shared template passed to the read of tag 0. It is created once in the static block and used
     * by every instance.
     */
    public static AiIntroductionMessage cache_intro;

    static
    {
        cache_intro = new AiIntroductionMessage();
        
    }

    /**
     * Starts as null, unlike greeting, so writeTo emits tag 0 only after intro is set.
     */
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
    public void readFrom(c_2 inputStream)
    {
        this.intro = (AiIntroductionMessage)inputStream.g(cache_intro, 0, false);
        this.greeting = inputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        if (null != this.intro)
        {
            outputStream.k(this.intro, 0);
        }

        if (null != this.greeting)
        {
            outputStream.m(this.greeting, 1);
        }

    }
}
