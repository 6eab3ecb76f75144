/*
 * A request made of three strings, a double and a flag, serialised through Jce under tags 0 to 4
 * in field order. Each constructor fills a leading run of fields. A caller who gives only task_id
 * gets empty strings, 0.0 and true for the rest.
 */
package velrazo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SpriteDrawingReq extends JceStruct
{

	private static final long serialVersionUID = 0L;
	
	@Nullable public String task_id = "";

	@Nullable public String template_id = "";

	@Nullable public String user_image = "";

	public double codeformer_fidelity = 0.0;

	/**
	 * Unlike the other fields, this defaults to true. A read without tag 4 therefore keeps true,
	 * and any constructor that omits it sends true.
	 */
	public boolean face_upsample = true;

	public SpriteDrawingReq()
	{
	}

	public SpriteDrawingReq( String task_id )
	{
		this.task_id = task_id;
	}

	public SpriteDrawingReq( String task_id, String template_id )
	{
		this.task_id = task_id;
		this.template_id = template_id;
	}

	public SpriteDrawingReq( String task_id, String template_id, String user_image )
	{
		this.task_id = task_id;
		this.template_id = template_id;
		this.user_image = user_image;
	}

	public SpriteDrawingReq( String task_id, String template_id, String user_image, double codeformer_fidelity )
	{
		this.task_id = task_id;
		this.template_id = template_id;
		this.user_image = user_image;
		this.codeformer_fidelity = codeformer_fidelity;
	}

	public SpriteDrawingReq( String task_id, String template_id, String user_image, double codeformer_fidelity, boolean face_upsample )
	{
		this.task_id = task_id;
		this.template_id = template_id;
		this.user_image = user_image;
		this.codeformer_fidelity = codeformer_fidelity;
		this.face_upsample = face_upsample;
	}

	@Override
	public void readFrom( JceInputStream jceInputStream )
	{
		// All tags are optional. The double and the boolean pass their current values as defaults,
		// so absent tags leave them unchanged.
		this.task_id = jceInputStream.readString( 0, false );
		this.template_id = jceInputStream.readString( 1, false );
		this.user_image = jceInputStream.readString( 2, false );
		this.codeformer_fidelity = jceInputStream.read( this.codeformer_fidelity, 3, false );
		this.face_upsample = jceInputStream.read( this.face_upsample, 4, false );
	}

	@Override
	public void writeTo( JceOutputStream jceOutputStream )
	{
		// Each null string is skipped, so its tag is missing from the output, while tags 3 and 4
		// are always written.
		if( null != this.task_id )
		{
			jceOutputStream.write( this.task_id, 0 );
		}
		if( null != this.template_id )
		{
			jceOutputStream.write( this.template_id, 1 );
		}
		if( null != this.user_image )
		{
			jceOutputStream.write( this.user_image, 2 );
		}
		jceOutputStream.write( this.codeformer_fidelity, 3 );
		jceOutputStream.write( this.face_upsample, 4 );
	}
	
}
