/*
 * Carries one response of a timbre listing as a JCE struct: a more flag, a passback string and a
 * list of TinyTimbre. readFrom and writeTo tie each field to tags 0 to 2, and the two must agree
 * for a round trip to work.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreGetRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long hasMore = 0L;
	@Nullable
	public String passback = "";
	@Nullable
	public ArrayList<TinyTimbre> vecTimbre = null;

	public TimbreGetRsp() {
	}

	public TimbreGetRsp(long hasMore) {
		this.hasMore = hasMore;
	}

	public TimbreGetRsp(long hasMore, String passback) {
		this.hasMore = hasMore;
		this.passback = passback;
	}

	public TimbreGetRsp(long hasMore, String passback, ArrayList<TinyTimbre> vecTimbre) {
		this.hasMore = hasMore;
		this.passback = passback;
		this.vecTimbre = vecTimbre;
	}

	@Override
	public void readFrom(JceInputStream in) {
		// Passing the current value as the default keeps it when tag 0 is absent, since the read
		// is not required.
		this.hasMore = in.read(this.hasMore, 0, false);
		this.passback = in.readString(1, false);
		this.vecTimbre = (ArrayList<TinyTimbre>) in.read(cache_vecTimbre, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream out) {
		out.write(this.hasMore, 0);
		if (passback != null) {
			out.write(this.passback, 1);
		}
		if (vecTimbre != null) {
			out.write(this.vecTimbre, 2);
		}
	}

	/**
	 * Sample list that readFrom passes for tag 2; the decoder takes each element's type from its
	 * first entry, which the static block supplies.
	 */
	public static ArrayList<TinyTimbre> cache_vecTimbre = new ArrayList<TinyTimbre>();
	static {
		TinyTimbre tmp = new TinyTimbre();
		cache_vecTimbre.add(tmp);
	}
}
