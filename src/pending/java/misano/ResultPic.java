package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Tags are status 0, url 1, updateTs 2 and safeCode 3. The numbers in readFrom and writeTo have to
 * stay in step.
 */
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
	public void readFrom( c_2 jceInputStream )
	{
		this.status = jceInputStream.e( this.status, 0, false );
		this.url = jceInputStream.y( 1, false );
		this.updateTs = jceInputStream.f( this.updateTs, 2, false );
		this.safeCode = jceInputStream.e( this.safeCode, 3, false );
	}

	@Override
	public void writeTo( d_2 jceOutputStream )
	{
		jceOutputStream.i( this.status, 0 );
		// url is the only field that can be left out, and only when it is null. The other three
		// are always written.
		if( null != this.url )
		{
			jceOutputStream.m( this.url, 1 );
		}
		jceOutputStream.j( this.updateTs, 2 );
		jceOutputStream.i( this.safeCode, 3 );
	}

}
