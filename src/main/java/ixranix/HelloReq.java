/*
 * Wraps one request string that readFrom and writeTo move through a Jce stream under tag 0.
 */
package ixranix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class HelloReq extends JceStruct
{

	private static final long serialVersionUID = 0L;
	
	@Nullable public String strReq = "";

	public HelloReq()
	{
	}

	public HelloReq( String strReq )
	{
		this.strReq = strReq;
	}

	@Override
	public void readFrom( JceInputStream jceInputStream )
	{
		// Tag 0 is required, so decoding fails on a stream without it instead of keeping the empty
		// default value.
		this.strReq = jceInputStream.readString( 0, true );
	}

	@Override
	public void writeTo( JceOutputStream jceOutputStream )
	{
		jceOutputStream.write( this.strReq, 0 );
	}
	
}
