/*
 * Carries an optional map from integer keys to UserCustomPrivateData structs through a JCE stream.
 * The map is read and written at tag 2, with cache_privateData as the type sample.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CustomPrivate extends JceStruct
{
    private static final long serialVersionUID=0L;
    @Nullable
    public Map<Integer, UserCustomPrivateData> privateData;
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null!=this.privateData)
        {
            // The field sits at tag 2, not 0, and readFrom uses the same number. Changing only one
            // side would leave the field unread on a round trip.
            jceOutputStream.write(this.privateData,2);
        }
    }

    public static Map<Integer, UserCustomPrivateData> cache_privateData;

    // Sample entry that tells the reader the map's key and value types.
    static
    {
        cache_privateData=new HashMap<>();
        // A boxed zero key and an empty struct value declare Integer keys and
        // UserCustomPrivateData values.
        Integer l_key=0;
        UserCustomPrivateData l_value= new UserCustomPrivateData();
        cache_privateData.put(l_key,l_value);
    }

    public CustomPrivate()
    {
        this.privateData=null;
    }

    public CustomPrivate(final Map<Integer, UserCustomPrivateData> privateData)
    {
        this.privateData=privateData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.privateData=(Map<Integer, UserCustomPrivateData>) jceInputStream.read(cache_privateData, 2, false);
    }

}
