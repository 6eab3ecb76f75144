/*
 * Bundles a status, a picture url, an update time and a check result for Jce transfer under tags 0
 * to 3. The constructors fill a leading run of these fields and leave the rest at their defaults.
 */
package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ResultPic extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public static int cache_status;
	
	public int status = 0;

	@Nullable
	public String url = "";		// 图片url

	public long updateTs = 0L;		// 更新时间

	public int safeCode = 0;			// 机审结果


	public ResultPic()
	{
	}

	public ResultPic( int status )
	{
		this.status = status;
	}

	public ResultPic( int status, String url )
	{
		this.status = status;
		this.url = url;
	}

	public ResultPic( int status, String url, long updateTs )
	{
		this.status = status;
		this.url = url;
		this.updateTs = updateTs;
	}

	public ResultPic( int status, String url, long updateTs, int safeCode )
	{
		this.status = status;
		this.url = url;
		this.updateTs = updateTs;
		this.safeCode = safeCode;
	}

	@Override
	public void readFrom( JceInputStream jceInputStream )
	{
		// Each tag is optional. When a numeric tag is absent, the field's current value is passed
		// as the default and kept.
		this.status = jceInputStream.read( this.status, 0, false );
		this.url = jceInputStream.readString( 1, false );
		this.updateTs = jceInputStream.read( this.updateTs, 2, false );
		this.safeCode = jceInputStream.read( this.safeCode, 3, false );
	}

	@Override
	public void writeTo( JceOutputStream jceOutputStream )
	{
		jceOutputStream.write( this.status, 0 );
		// Only url can be null, so its tag is the only one that may be left out on write.
		if( null != this.url )
		{
			jceOutputStream.write( this.url, 1 );
		}
		jceOutputStream.write( this.updateTs, 2 );
		jceOutputStream.write( this.safeCode, 3 );
	}

}
