/*
 * Holds one string that is written to and read from a Jce stream under tag 0.
 */
package ixranix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class EchoReq extends JceStruct
{

	private static final long serialVersionUID = 0L;
	
	@Nullable public String strReq = "";

	public EchoReq()
	{
	}

	public EchoReq( String strReq )
	{
		this.strReq = strReq;
	}

	@Override
	public void readFrom( JceInputStream jceInputStream )
	{
		// Tag 0 is read as required, so decoding a stream that lacks it fails instead of keeping
		// the empty default.
		this.strReq = jceInputStream.readString( 0, true );
	}

	@Override
	public void writeTo( JceOutputStream jceOutputStream )
	{
		jceOutputStream.write( this.strReq, 0 );
	}
	
}
