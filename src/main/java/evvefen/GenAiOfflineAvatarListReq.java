/*
 * Request for an offline AI avatar list: a long uGender at tag 0, a TagDetail list at tag 1 and a
 * PageParam at tag 2. uGender is always written, the list and PageParam only when non-null, and
 * both of those decode through static templates.
 */
package evvefen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import dorterix.PageParam;
import dorterix.TagDetail;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GenAiOfflineAvatarListReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Assigned in the static block rather than at declaration, then given one TagDetail as the
	 * element template for tag 1.
	 */
	public static ArrayList<TagDetail> cache_vecTags;
	public static PageParam cache_pageParam;

	public long uGender = 0L;
	@Nullable
	public ArrayList<TagDetail> vecTags = null;
	@Nullable
	public PageParam pageParam = null;

	@Override
	public void readFrom(JceInputStream input) {
		this.uGender = input.read(this.uGender, 0, false);
		this.vecTags = (ArrayList<TagDetail>) input.read(GenAiOfflineAvatarListReq.cache_vecTags, 1, false);
		this.pageParam = (PageParam) input.read(GenAiOfflineAvatarListReq.cache_pageParam, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		// uGender is written unconditionally, so a zero value still appears on the wire as tag 0.
		output.write(this.uGender, 0);
		if (this.vecTags != null) {
			output.write(this.vecTags, 1);
		}
		if (this.pageParam != null) {
			output.write(this.pageParam, 2);
		}
	}

	public GenAiOfflineAvatarListReq() {
	}

	public GenAiOfflineAvatarListReq(long uGender) {
		this.vecTags = null;
		this.pageParam = null;
		this.uGender = uGender;
	}

	public GenAiOfflineAvatarListReq(long uGender, ArrayList<TagDetail> vecTags) {
		this.pageParam = null;
		this.uGender = uGender;
		this.vecTags = vecTags;
	}

	public GenAiOfflineAvatarListReq(long uGender, ArrayList<TagDetail> vecTags, PageParam pageParam) {
		this.uGender = uGender;
		this.vecTags = vecTags;
		this.pageParam = pageParam;
	}

	static {
		GenAiOfflineAvatarListReq.cache_vecTags = new ArrayList<>();
		GenAiOfflineAvatarListReq.cache_vecTags.add(new TagDetail());
		GenAiOfflineAvatarListReq.cache_pageParam = new PageParam();
	}
}
