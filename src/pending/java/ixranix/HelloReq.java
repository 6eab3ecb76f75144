package ixranix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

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
	public void readFrom( c_2 jceInputStream )
	{
		this.strReq = jceInputStream.y( 0, true );
	}

	@Override
	public void writeTo( d_2 jceOutputStream )
	{
		// This write has no null check, unlike most structs here, so strReq must be non-null
		// before writeTo runs.
		jceOutputStream.m( this.strReq, 0 );
	}
	
}
