/*
 * Holds six long values, each read and written under its own tag from 0 to 5 through the JCE
 * streams. readFrom and writeTo list the fields in the same tag order, and must change together if
 * a field is added or renumbered. The constructors form a chain of prefixes: each takes the first
 * n fields in tag order and sets the remaining ones to 0, matching the field initializers.
 */
package minodex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserInfo extends JceStruct {
	private static final long serialVersionUID = 0;

	public long uQuota = 0L;
	public long uIsVip = 0L;
	public long uDynamicQuota = 0L;
	public long uVipNewer = 0L;
	public long uEverDrawing = 0L;
	public long uUidBanned = 0L;

	public UserInfo() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Every read passes the field's current value as the default. If a peer sends only tags 0
		// to 3, uEverDrawing and uUidBanned keep whatever this object already held.
		this.uQuota = jceInputStream.read(this.uQuota, 0, false);
		this.uIsVip = jceInputStream.read(this.uIsVip, 1, false);
		this.uDynamicQuota = jceInputStream.read(this.uDynamicQuota, 2, false);
		this.uVipNewer = jceInputStream.read(this.uVipNewer, 3, false);
		this.uEverDrawing = jceInputStream.read(this.uEverDrawing, 4, false);
		this.uUidBanned = jceInputStream.read(this.uUidBanned, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// All six values are written unconditionally, zero included, since primitives have no
		// absent state here.
		jceOutputStream.write(this.uQuota, 0);
		jceOutputStream.write(this.uIsVip, 1);
		jceOutputStream.write(this.uDynamicQuota, 2);
		jceOutputStream.write(this.uVipNewer, 3);
		jceOutputStream.write(this.uEverDrawing, 4);
		jceOutputStream.write(this.uUidBanned, 5);
	}

	/**
	 * These zero assignments repeat the initializers, which have already run, so the only net
	 * change is storing uQuota.
	 */
	public UserInfo(long uQuota) {
		this.uIsVip = 0L;
		this.uDynamicQuota = 0L;
		this.uVipNewer = 0L;
		this.uEverDrawing = 0L;
		this.uUidBanned = 0L;
		this.uQuota = uQuota;
	}

	public UserInfo(long uQuota, long uIsVip) {
		this.uDynamicQuota = 0L;
		this.uVipNewer = 0L;
		this.uEverDrawing = 0L;
		this.uUidBanned = 0L;
		this.uQuota = uQuota;
		this.uIsVip = uIsVip;
	}

	public UserInfo(long uQuota, long uIsVip, long uDynamicQuota) {
		this.uVipNewer = 0L;
		this.uEverDrawing = 0L;
		this.uUidBanned = 0L;
		this.uQuota = uQuota;
		this.uIsVip = uIsVip;
		this.uDynamicQuota = uDynamicQuota;
	}

	public UserInfo(long uQuota, long uIsVip, long uDynamicQuota, long uVipNewer) {
		this.uEverDrawing = 0L;
		this.uUidBanned = 0L;
		this.uQuota = uQuota;
		this.uIsVip = uIsVip;
		this.uDynamicQuota = uDynamicQuota;
		this.uVipNewer = uVipNewer;
	}

	public UserInfo(long uQuota, long uIsVip, long uDynamicQuota, long uVipNewer, long uEverDrawing) {
		this.uUidBanned = 0L;
		this.uQuota = uQuota;
		this.uIsVip = uIsVip;
		this.uDynamicQuota = uDynamicQuota;
		this.uVipNewer = uVipNewer;
		this.uEverDrawing = uEverDrawing;
	}

	/**
	 * This is the only constructor that sets uUidBanned. Every other constructor leaves it at 0.
	 */
	public UserInfo(long uQuota, long uIsVip, long uDynamicQuota, long uVipNewer, long uEverDrawing, long uUidBanned) {
		this.uQuota = uQuota;
		this.uIsVip = uIsVip;
		this.uDynamicQuota = uDynamicQuota;
		this.uVipNewer = uVipNewer;
		this.uEverDrawing = uEverDrawing;
		this.uUidBanned = uUidBanned;
	}
}
