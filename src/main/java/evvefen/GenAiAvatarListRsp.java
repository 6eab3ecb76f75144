/*
 * Response carrying a list of Avatar at JCE tag 0 and a string strPassback at tag 1, with null
 * fields skipped on write.
 */
package evvefen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import dorterix.Avatar;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GenAiAvatarListRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Shared prototype list whose one Avatar, added in the static block, tells read which element
	 * type to decode for tag 0.
	 */
	public static ArrayList<Avatar> cache_vecAvatarList = new ArrayList<>();

	@Nullable
	public ArrayList<Avatar> vecAvatarList = null;
	@Nullable
	public String strPassback = "";

	@Override
	public void readFrom(JceInputStream input) {
		this.vecAvatarList = (ArrayList<Avatar>) input.read(GenAiAvatarListRsp.cache_vecAvatarList, 0, false);
		this.strPassback = input.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		if (this.vecAvatarList != null) {
			output.write(this.vecAvatarList, 0);
		}
		if (this.strPassback != null) {
			output.write(this.strPassback, 1);
		}
	}

	public GenAiAvatarListRsp() {
	}

	public GenAiAvatarListRsp(ArrayList<Avatar> vecAvatarList) {
		// The one-argument constructor sets strPassback to an empty string rather than null, so
		// writeTo still emits tag 1.
		this.strPassback = "";
		this.vecAvatarList = vecAvatarList;
	}

	public GenAiAvatarListRsp(ArrayList<Avatar> vecAvatarList, String strPassback) {
		this.vecAvatarList = vecAvatarList;
		this.strPassback = strPassback;
	}

	static {
		GenAiAvatarListRsp.cache_vecAvatarList.add(new Avatar());
	}
}
