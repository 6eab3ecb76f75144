package ixranix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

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
	public void readFrom( c_2 jceInputStream )
	{
		this.strReq = jceInputStream.y( 0, true );
	}

	@Override
	public void writeTo( d_2 jceOutputStream )
	{
		// No null check guards this write, unlike most structs here, so strReq must be non-null
		// before writeTo.
		jceOutputStream.m( this.strReq, 0 );
	}
	
}
