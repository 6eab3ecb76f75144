/*
 * Holds an optional list of PushMessageUserGreeting values at JCE tag 0; writeTo leaves the tag
 * out when the list is null, and readFrom hands the reader the static cache list as the
 * element-type template.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import alravo.PushMessageUserGreeting;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PushMessageUserGreetingRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public PushMessageUserGreetingRsp()
	{
	}

	@Nullable
	public ArrayList<PushMessageUserGreeting> greeting = null;

	@Override
	public void readFrom(JceInputStream _jis)
	{
		this.greeting = ((ArrayList) _jis.read(PushMessageUserGreetingRsp.cache_greeting, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream _jos)
	{
		if (null != this.greeting)
		{
			_jos.write(this.greeting, 0);
		}
	}

	public static ArrayList<PushMessageUserGreeting> cache_greeting = new ArrayList();

	static
	{
		// A single default-built element is enough for the template to tell the reader that each
		// item is a PushMessageUserGreeting.
		PushMessageUserGreeting item = new PushMessageUserGreeting();
		cache_greeting.add(item);
	}

	public PushMessageUserGreetingRsp(ArrayList<PushMessageUserGreeting> greeting)
	{
		this.greeting = greeting;
	}

}
