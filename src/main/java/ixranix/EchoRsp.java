/*
 * Carries a single response string, serialised through Jce under tag 0 in both directions.
 */
package ixranix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class EchoRsp extends JceStruct
{

	private static final long serialVersionUID = 0L;
	
	@Nullable public String strRsp = "";

	public EchoRsp()
	{
	}

	public EchoRsp( String strRsp )
	{
		this.strRsp = strRsp;
	}

	@Override
	public void readFrom( JceInputStream jceInputStream )
	{
		// The string is required on read, so a stream missing tag 0 makes decoding fail rather
		// than leaving the empty default.
		this.strRsp = jceInputStream.readString( 0, true );
	}

	@Override
	public void writeTo( JceOutputStream jceOutputStream )
	{
		jceOutputStream.write( this.strRsp, 0 );
	}
	
}
