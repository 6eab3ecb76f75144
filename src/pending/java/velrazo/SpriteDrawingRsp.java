package velrazo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * status_code is tag 0 and return_Image is tag 1. Both readFrom and writeTo use the same numbers.
 */
public final class SpriteDrawingRsp extends JceStruct
{

	private static final long serialVersionUID = 0L;

	public int status_code = 0;

	@Nullable public String return_Image = "";


	public SpriteDrawingRsp()
	{
	}

	public SpriteDrawingRsp( int status_code )
	{
		this.status_code = status_code;
	}

	public SpriteDrawingRsp( int status_code, String return_Image )
	{
		this.status_code = status_code;
		this.return_Image = return_Image;
	}

	@Override
	public void readFrom( c_2 jceInputStream )
	{
		this.status_code = jceInputStream.e( this.status_code, 0, false );
		this.return_Image = jceInputStream.y( 1, false );
	}

	@Override
	public void writeTo( d_2 jceOutputStream )
	{
		jceOutputStream.i( this.status_code, 0 );
		// A null return_Image is left out, while status_code is always written, even when zero.
		if( null != this.return_Image )
		{
			jceOutputStream.m( this.return_Image, 1 );
		}
	}
	
}
