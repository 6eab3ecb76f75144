/*
 * Describes a voice as a JCE struct: an int type under tag 0 and an optional list of TimbreItem
 * under tag 1, which TimbrePreviewReq embeds.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Voice extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int type = 0;
	@Nullable
	public ArrayList<TimbreItem> vecTimbreItem = null;

	public Voice() {
	}

	public Voice(int type) {
		this.type = type;
	}

	public Voice(int type, ArrayList<TimbreItem> vecTimbreItem) {
		this.type = type;
		this.vecTimbreItem = vecTimbreItem;
	}

	@Override
	public void readFrom(JceInputStream in) {
		this.type = in.read(this.type, 0, false);
		this.vecTimbreItem = (ArrayList<TimbreItem>) in.read(cache_vecTimbreItem, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream out) {
		out.write(this.type, 0);
		if (vecTimbreItem != null) {
			out.write(this.vecTimbreItem, 1);
		}
	}

	public static int cache_type = 0;
	/**
	 * Sample list given to readFrom for tag 1; the decoder reads each entry's type from its first
	 * element, so the static block adds one TimbreItem.
	 */
	public static ArrayList<TimbreItem> cache_vecTimbreItem = new ArrayList<TimbreItem>();
	static {
		TimbreItem tmp = new TimbreItem();
		cache_vecTimbreItem.add(tmp);
	}
}
