/*
 * Builds the JCE request for an AI avatar list: two longs and an int at tags 0 to 2, a TagList
 * list at tag 3, an AiGenPicDesc at tag 6, a long lReqId at tag 7 and a PageParam at tag 8. Tags 4
 * and 5 are neither written nor read here. Nested values decode through three static templates
 * filled once in the static block, and writeTo drops any of the three reference fields that is
 * null.
 */
package evvefen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import dorterix.AiGenPicDesc;
import dorterix.PageParam;
import dorterix.TagList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GenAiAvatarListReq extends JceStruct {
	public static int cache_sceneId;
	private static final long serialVersionUID = 0L;
	/**
	 * The single TagList added in the static block is the element template for decoding tag 3.
	 */
	public static ArrayList<TagList> cache_vecTags = new ArrayList<>();
	public static AiGenPicDesc cache_desc;
	public static PageParam cache_pageParam;

	public long lAiId = 0L;
	public long uGender = 0L;
	public int sceneId = 0;
	@Nullable
	public ArrayList<TagList> vecTags = null;
	@Nullable
	public AiGenPicDesc desc = null;
	public long lReqId = 0L;
	@Nullable
	public PageParam pageParam = null;

	@Override
	public void readFrom(JceInputStream input) {
		// Reads run in ascending tag order, the same order writeTo emits them, and every field is
		// optional, so each primitive falls back to its current value when its tag is missing.
		this.lAiId = input.read(this.lAiId, 0, false);
		this.uGender = input.read(this.uGender, 1, false);
		this.sceneId = input.read(this.sceneId, 2, false);
		this.vecTags = (ArrayList<TagList>) input.read(GenAiAvatarListReq.cache_vecTags, 3, false);
		// Tag 6 follows tag 3 directly; a field placed at 4 or 5 has to be added to both readFrom
		// and writeTo.
		this.desc = (AiGenPicDesc) input.read(GenAiAvatarListReq.cache_desc, 6, false);
		this.lReqId = input.read(this.lReqId, 7, false);
		this.pageParam = (PageParam) input.read(GenAiAvatarListReq.cache_pageParam, 8, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.lAiId, 0);
		output.write(this.uGender, 1);
		output.write(this.sceneId, 2);
		if (this.vecTags != null) {
			output.write(this.vecTags, 3);
		}
		if (this.desc != null) {
			output.write(this.desc, 6);
		}
		output.write(this.lReqId, 7);
		if (this.pageParam != null) {
			output.write(this.pageParam, 8);
		}
	}

	public GenAiAvatarListReq() {
	}

	/**
	 * Each shorter constructor fills the leading fields in tag order and resets the rest to the
	 * initializer defaults, zero for numbers and null for references.
	 */
	public GenAiAvatarListReq(long lAiId) {
		this.uGender = 0L;
		this.sceneId = 0;
		this.vecTags = null;
		this.desc = null;
		this.lReqId = 0L;
		this.pageParam = null;
		this.lAiId = lAiId;
	}

	public GenAiAvatarListReq(long lAiId, long uGender) {
		this.sceneId = 0;
		this.vecTags = null;
		this.desc = null;
		this.lReqId = 0L;
		this.pageParam = null;
		this.lAiId = lAiId;
		this.uGender = uGender;
	}

	public GenAiAvatarListReq(long lAiId, long uGender, int sceneId) {
		this.vecTags = null;
		this.desc = null;
		this.lReqId = 0L;
		this.pageParam = null;
		this.lAiId = lAiId;
		this.uGender = uGender;
		this.sceneId = sceneId;
	}

	public GenAiAvatarListReq(long lAiId, long uGender, int sceneId, ArrayList<TagList> vecTags) {
		this.desc = null;
		this.lReqId = 0L;
		this.pageParam = null;
		this.lAiId = lAiId;
		this.uGender = uGender;
		this.sceneId = sceneId;
		this.vecTags = vecTags;
	}

	public GenAiAvatarListReq(long lAiId, long uGender, int sceneId, ArrayList<TagList> vecTags, AiGenPicDesc desc) {
		this.lReqId = 0L;
		this.pageParam = null;
		this.lAiId = lAiId;
		this.uGender = uGender;
		this.sceneId = sceneId;
		this.vecTags = vecTags;
		this.desc = desc;
	}

	public GenAiAvatarListReq(long lAiId, long uGender, int sceneId, ArrayList<TagList> vecTags, AiGenPicDesc desc, long lReqId) {
		this.pageParam = null;
		this.lAiId = lAiId;
		this.uGender = uGender;
		this.sceneId = sceneId;
		this.vecTags = vecTags;
		this.desc = desc;
		this.lReqId = lReqId;
	}

	public GenAiAvatarListReq(long lAiId, long uGender, int sceneId, ArrayList<TagList> vecTags, AiGenPicDesc desc, long lReqId, PageParam pageParam) {
		this.lAiId = lAiId;
		this.uGender = uGender;
		this.sceneId = sceneId;
		this.vecTags = vecTags;
		this.desc = desc;
		this.lReqId = lReqId;
		this.pageParam = pageParam;
	}

	static {
		GenAiAvatarListReq.cache_vecTags.add(new TagList());
		GenAiAvatarListReq.cache_desc = new AiGenPicDesc();
		GenAiAvatarListReq.cache_pageParam = new PageParam();
	}
}
