/*
 * Response for the offline avatar list: an Avatar list at tag 0, a TagDetail list at tag 1 and
 * strPassback at tag 2, all optional. Each list decodes through a shared static prototype list
 * holding one element, set up in the static block; writeTo skips any field that is null.
 */
package evvefen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import dorterix.Avatar;
import dorterix.TagDetail;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GenAiOfflineAvatarListRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public static ArrayList<Avatar> cache_vecAvatarList = new ArrayList<>();
	/**
	 * Built in the static block, not at declaration, and seeded with one TagDetail so read knows
	 * the element type for tag 1.
	 */
	public static ArrayList<TagDetail> cache_vecTags;

	@Nullable
	public ArrayList<Avatar> vecAvatarList = null;
	@Nullable
	public ArrayList<TagDetail> vecTags = null;
	@Nullable
	public String strPassback = "";

	@Override
	public void readFrom(JceInputStream input) {
		this.vecAvatarList = (ArrayList<Avatar>) input.read(GenAiOfflineAvatarListRsp.cache_vecAvatarList, 0, false);
		this.vecTags = (ArrayList<TagDetail>) input.read(GenAiOfflineAvatarListRsp.cache_vecTags, 1, false);
		// readString replaces strPassback outright; unlike the primitive reads, no current value
		// is passed as a default.
		this.strPassback = input.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		if (this.vecAvatarList != null) {
			output.write(this.vecAvatarList, 0);
		}
		if (this.vecTags != null) {
			output.write(this.vecTags, 1);
		}
		if (this.strPassback != null) {
			output.write(this.strPassback, 2);
		}
	}

	public GenAiOfflineAvatarListRsp() {
	}

	/**
	 * Leaves vecTags null, so writeTo omits tag 1, but sets strPassback to an empty string, which
	 * is still written.
	 */
	public GenAiOfflineAvatarListRsp(ArrayList<Avatar> vecAvatarList) {
		this.vecTags = null;
		this.strPassback = "";
		this.vecAvatarList = vecAvatarList;
	}

	public GenAiOfflineAvatarListRsp(ArrayList<Avatar> vecAvatarList, ArrayList<TagDetail> vecTags) {
		this.strPassback = "";
		this.vecAvatarList = vecAvatarList;
		this.vecTags = vecTags;
	}

	public GenAiOfflineAvatarListRsp(ArrayList<Avatar> vecAvatarList, ArrayList<TagDetail> vecTags, String strPassback) {
		this.vecAvatarList = vecAvatarList;
		this.vecTags = vecTags;
		this.strPassback = strPassback;
	}

	static {
		GenAiOfflineAvatarListRsp.cache_vecAvatarList.add(new Avatar());
		GenAiOfflineAvatarListRsp.cache_vecTags = new ArrayList<>();
		GenAiOfflineAvatarListRsp.cache_vecTags.add(new TagDetail());
	}
}
