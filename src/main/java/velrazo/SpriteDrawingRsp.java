/*
 * A response holding a status code under Jce tag 0 and an image string under tag 1, read and
 * written in that order.
 */
package velrazo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
	public void readFrom( JceInputStream jceInputStream )
	{
		// Both tags are optional. A missing status code keeps the current value, which is 0 for a
		// new instance.
		this.status_code = jceInputStream.read( this.status_code, 0, false );
		this.return_Image = jceInputStream.readString( 1, false );
	}

	@Override
	public void writeTo( JceOutputStream jceOutputStream )
	{
		jceOutputStream.write( this.status_code, 0 );
		// A null return_Image is not written, which leaves tag 1 absent.
		if( null != this.return_Image )
		{
			jceOutputStream.write( this.return_Image, 1 );
		}
	}
	
}
