/*
 * Request struct with five tagged fields: an AppConfig (0), a session id string (1), a long
 * sequence (2), and two ints, clearType (3) and iFilterRelationMask (4). The object and the string
 * are written only when non-null, while the three numbers are always written. The overloaded
 * constructors fill a leading run of these fields from their arguments and set the rest to
 * defaults.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ClearSessionUnreadReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static AppConfig cache_appConfig;

	@Nullable
	public AppConfig appConfig;
	@Nullable
	public String sessionId;
	public long sessionSeq;
	public int clearType;
	public int iFilterRelationMask;
	public ClearSessionUnreadReq()
	{
		this.appConfig = null;

		this.sessionId = "";

		this.sessionSeq = 0L;
		this.clearType = 0;
		this.iFilterRelationMask = 0;
	}

	@Override
	public void writeTo(JceOutputStream os)
	{
		if (this.appConfig != null)
		{
			os.write(this.appConfig, 0);
		}
		if (this.sessionId != null)
		{
			os.write(this.sessionId, 1);
		}
		// Numeric fields cannot be null, so tags 2 to 4 appear in every encoding, even when their
		// values are zero.
		os.write(this.sessionSeq, 2);
		os.write(this.clearType, 3);
		os.write(this.iFilterRelationMask, 4);
	}

	@Override
	public void readFrom(JceInputStream is)
	{
		this.appConfig = ((AppConfig)is.read(cache_appConfig, 0, false));

		this.sessionId = is.readString(1, false);

		// Each numeric read passes the field's current value as the fallback, so an absent tag
		// keeps whatever the constructor set.
		this.sessionSeq = is.read(this.sessionSeq, 2, false);
		this.clearType = is.read(this.clearType, 3, false);
		this.iFilterRelationMask = is.read(this.iFilterRelationMask, 4, false);
	}

	static
	{
		cache_appConfig = new AppConfig();
	}

	public ClearSessionUnreadReq(AppConfig appConfig)
	{
		this.sessionId = "";

		this.sessionSeq = 0L;
		this.clearType = 0;
		this.iFilterRelationMask = 0;
		this.appConfig = appConfig;
	}

	public ClearSessionUnreadReq(AppConfig appConfig, String sessionId) {
		this.sessionSeq = 0L;
		this.clearType = 0;
		this.iFilterRelationMask = 0;
		this.appConfig = appConfig;
		this.sessionId = sessionId;
	}

	public ClearSessionUnreadReq(AppConfig appConfig, String sessionId, long sessionSeq) {
		this.clearType = 0;
		this.iFilterRelationMask = 0;
		this.appConfig = appConfig;
		this.sessionId = sessionId;
		this.sessionSeq = sessionSeq;
	}

	/**
	 * For example, new ClearSessionUnreadReq(cfg, id, 9L, 1) sets the fields for tags 0 to 3 from
	 * the arguments and leaves iFilterRelationMask at 0.
	 */
	public ClearSessionUnreadReq(AppConfig appConfig, String sessionId, long sessionSeq, int clearType) {
		this.iFilterRelationMask = 0;
		this.appConfig = appConfig;
		this.sessionId = sessionId;
		this.sessionSeq = sessionSeq;
		this.clearType = clearType;
	}

	public ClearSessionUnreadReq(AppConfig appConfig, String sessionId, long sessionSeq, int clearType, int iFilterRelationMask) {
		this.appConfig = appConfig;
		this.sessionId = sessionId;
		this.sessionSeq = sessionSeq;
		this.clearType = clearType;
		this.iFilterRelationMask = iFilterRelationMask;
	}
}
