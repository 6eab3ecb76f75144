/*
 * Holds one user profile record as public fields and converts it to and from the Jce tagged binary
 * format, binding each field to a fixed numeric tag: 0 through 16 in declaration order, then 64
 * for summary. writeTo always emits the primitive fields and emits reference fields only when they
 * are non-null. readFrom pulls the same tags back as optional, so input that lacks any tag still
 * decodes. The static cache_ objects are type templates that readFrom passes to the stream for the
 * struct, list and byte array fields. The constructors form a telescoping series, each filling a
 * leading run of fields in tag order.
 */
package valmetia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserProfile extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Tag 0; always written, and set by every constructor except the no-argument one.
	 */
	public long lUId = 0L;
	/**
	 * The strings start as empty text rather than null, so a newly built profile still writes tags
	 * 1, 6, 7, 9 and 15 even if they were never assigned; setting one to null drops its tag from
	 * the output.
	 */
	@Nullable
	public String strNickName = "";
	public long uAge = 0L;
	public long uHeight = 0L;
	public int iConstellation = 0;
	/**
	 * Null by default, so tag 5 is left out of writeTo until a BirthInfo is assigned or read in.
	 */
	@Nullable
	public BirthInfo stBirthday = null;
	@Nullable
	public String strSignature = "";
	@Nullable
	public String strVoiceSignature = "";
	public long uMatchValue = 0L;
	@Nullable
	public String strDistance = "";
	public boolean bVerified = false;
	public long uRelationType = 0L;
	/**
	 * Tag 12; null by default, so no picture list is written until one is set.
	 */
	@Nullable
	public ArrayList<String> vecPicture = null;
	public long uOnline = 0L;
	public long uVoiceTime = 0L;
	@Nullable
	public String strAvatarUrl = "";
	public int iSex = 0;
	/**
	 * Uses tag 64 rather than 17, so tags 17 to 63 are unused in this record; readFrom and writeTo
	 * must use the same number or the field will not round-trip.
	 */
	@Nullable
	public byte [] summary = null;

	/**
	 * Reads tags in ascending order, matching the order writeTo writes them. Every read passes
	 * false for required, so a missing tag is tolerated instead of raising an error. For the
	 * primitive reads, the current field value is the fallback, so an absent tag leaves that field
	 * as it was before the call.
	 */
	@Override
	public void readFrom(JceInputStream _os) {
		lUId = _os.read(lUId,0,false);
		strNickName = _os.readString(1,false);
		uAge = _os.read(uAge,2,false);
		uHeight = _os.read(uHeight,3,false);
		iConstellation = _os.read(iConstellation,4,false);
		// The shared static template tells the stream to decode tag 5 as a BirthInfo struct, and
		// the result is cast back to that type.
		stBirthday = (BirthInfo) _os.read(cache_stBirthday,5,false);
		strSignature = _os.readString(6,false);
		strVoiceSignature = _os.readString(7,false);
		uMatchValue = _os.read(uMatchValue,8,false);
		strDistance = _os.readString(9,false);
		bVerified = _os.read(bVerified,10,false);
		uRelationType = _os.read(uRelationType,11,false);
		// The template list holds one empty string so the stream knows the element type; the
		// unchecked cast depends on tag 12 holding a list of strings.
		vecPicture = (ArrayList<String>) _os.read(cache_vecPicture,12,false);
		uOnline = _os.read(uOnline,13,false);
		uVoiceTime = _os.read(uVoiceTime,14,false);
		strAvatarUrl = _os.readString(15,false);
		iSex = _os.read(iSex, 16, false);
		// The one-byte template marks tag 64 as a byte array.
		summary = _os.read(cache_summary, 64, false);
	}

	/**
	 * Writes tags in ascending order, guarding each reference field with a null check. For
	 * example, a profile built with new UserProfile(5L) writes tags 0 to 4, 6 to 11 and 13 to 16.
	 * It skips 5, 12 and 64 because stBirthday, vecPicture and summary are still null. The strings
	 * are written because they default to empty text.
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(lUId,0);
		if (null != strNickName) {
			_os.write(strNickName,1);
		}
		_os.write(uAge,2);
		_os.write(uHeight,3);
		_os.write(iConstellation,4);
		if (null != stBirthday) {
			_os.write(stBirthday,5);
		}
		if (null != strSignature) {
			_os.write(strSignature,6);
		}
		if (null != strVoiceSignature) {
			_os.write(strVoiceSignature,7);
		}
		_os.write(uMatchValue,8);
		if (null != strDistance) {
			_os.write(strDistance,9);
		}
		_os.write(bVerified,10);
		_os.write(uRelationType,11);
		if (null != vecPicture) {
			_os.write(vecPicture,12);
		}
		_os.write(uOnline,13);
		_os.write(uVoiceTime,14);
		if (null != strAvatarUrl) {
			_os.write(strAvatarUrl,15);
		}
		_os.write(iSex, 16);
		if (null != summary) {
			_os.write(summary, 64);
		}
	}
	
	/**
	 * Sets only the id; every other field keeps its declared default.
	 */
	public UserProfile(long lUId) {
		this.lUId = lUId;
	}

	public UserProfile(long lUId,String strNickName) {
		this.lUId = lUId;
		this.strNickName = strNickName;
	}

	/**
	 * Each longer constructor sets the same fields as the previous one plus the next field in tag
	 * order. For example, new UserProfile(7L, "nick", 30L) fills tags 0 to 2 and leaves uHeight at
	 * 0, stBirthday null and the remaining strings empty.
	 */
	public UserProfile(long lUId,String strNickName,long uAge) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
	}

	public UserProfile(long lUId,String strNickName,long uAge,long uHeight) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
		this.uHeight = uHeight;
	}

	public UserProfile(long lUId,String strNickName,long uAge,long uHeight,int iConstellation) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
		this.uHeight = uHeight;
		this.iConstellation = iConstellation;
	}

	/**
	 * The BirthInfo reference is stored as passed, so this profile and the caller share one
	 * object.
	 */
	public UserProfile(long lUId,String strNickName,long uAge,long uHeight,int iConstellation,BirthInfo stBirthday) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
		this.uHeight = uHeight;
		this.iConstellation = iConstellation;
		this.stBirthday = stBirthday;
	}

	public UserProfile(long lUId,String strNickName,long uAge,long uHeight,int iConstellation,BirthInfo stBirthday,String strSignature) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
		this.uHeight = uHeight;
		this.iConstellation = iConstellation;
		this.stBirthday = stBirthday;
		this.strSignature = strSignature;
	}

	public UserProfile(long lUId,String strNickName,long uAge,long uHeight,int iConstellation,BirthInfo stBirthday,String strSignature,String strVoiceSignature) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
		this.uHeight = uHeight;
		this.iConstellation = iConstellation;
		this.stBirthday = stBirthday;
		this.strSignature = strSignature;
		this.strVoiceSignature = strVoiceSignature;
	}

	public UserProfile(long lUId,String strNickName,long uAge,long uHeight,int iConstellation,BirthInfo stBirthday,String strSignature,String strVoiceSignature,long uMatchValue) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
		this.uHeight = uHeight;
		this.iConstellation = iConstellation;
		this.stBirthday = stBirthday;
		this.strSignature = strSignature;
		this.strVoiceSignature = strVoiceSignature;
		this.uMatchValue = uMatchValue;
	}

	public UserProfile(long lUId,String strNickName,long uAge,long uHeight,int iConstellation,BirthInfo stBirthday,String strSignature,String strVoiceSignature,long uMatchValue,String strDistance) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
		this.uHeight = uHeight;
		this.iConstellation = iConstellation;
		this.stBirthday = stBirthday;
		this.strSignature = strSignature;
		this.strVoiceSignature = strVoiceSignature;
		this.uMatchValue = uMatchValue;
		this.strDistance = strDistance;
	}

	public UserProfile(long lUId,String strNickName,long uAge,long uHeight,int iConstellation,BirthInfo stBirthday,String strSignature,String strVoiceSignature,long uMatchValue,String strDistance,boolean bVerified) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
		this.uHeight = uHeight;
		this.iConstellation = iConstellation;
		this.stBirthday = stBirthday;
		this.strSignature = strSignature;
		this.strVoiceSignature = strVoiceSignature;
		this.uMatchValue = uMatchValue;
		this.strDistance = strDistance;
		this.bVerified = bVerified;
	}

	public UserProfile(long lUId,String strNickName,long uAge,long uHeight,int iConstellation,BirthInfo stBirthday,String strSignature,String strVoiceSignature,long uMatchValue,String strDistance,boolean bVerified,long uRelationType) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
		this.uHeight = uHeight;
		this.iConstellation = iConstellation;
		this.stBirthday = stBirthday;
		this.strSignature = strSignature;
		this.strVoiceSignature = strVoiceSignature;
		this.uMatchValue = uMatchValue;
		this.strDistance = strDistance;
		this.bVerified = bVerified;
		this.uRelationType = uRelationType;
	}

	/**
	 * The caller's list reference is stored as is, so later changes to that list show up in this
	 * profile and in what writeTo emits.
	 */
	public UserProfile(long lUId,String strNickName,long uAge,long uHeight,int iConstellation,BirthInfo stBirthday,String strSignature,String strVoiceSignature,long uMatchValue,String strDistance,boolean bVerified,long uRelationType,ArrayList<String> vecPicture) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
		this.uHeight = uHeight;
		this.iConstellation = iConstellation;
		this.stBirthday = stBirthday;
		this.strSignature = strSignature;
		this.strVoiceSignature = strVoiceSignature;
		this.uMatchValue = uMatchValue;
		this.strDistance = strDistance;
		this.bVerified = bVerified;
		this.uRelationType = uRelationType;
		this.vecPicture = vecPicture;
	}

	public UserProfile(long lUId,String strNickName,long uAge,long uHeight,int iConstellation,BirthInfo stBirthday,String strSignature,String strVoiceSignature,long uMatchValue,String strDistance,boolean bVerified,long uRelationType,ArrayList<String> vecPicture,long uOnline) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
		this.uHeight = uHeight;
		this.iConstellation = iConstellation;
		this.stBirthday = stBirthday;
		this.strSignature = strSignature;
		this.strVoiceSignature = strVoiceSignature;
		this.uMatchValue = uMatchValue;
		this.strDistance = strDistance;
		this.bVerified = bVerified;
		this.uRelationType = uRelationType;
		this.vecPicture = vecPicture;
		this.uOnline = uOnline;
	}

	public UserProfile(long lUId,String strNickName,long uAge,long uHeight,int iConstellation,BirthInfo stBirthday,String strSignature,String strVoiceSignature,long uMatchValue,String strDistance,boolean bVerified,long uRelationType,ArrayList<String> vecPicture,long uOnline,long uVoiceTime) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
		this.uHeight = uHeight;
		this.iConstellation = iConstellation;
		this.stBirthday = stBirthday;
		this.strSignature = strSignature;
		this.strVoiceSignature = strVoiceSignature;
		this.uMatchValue = uMatchValue;
		this.strDistance = strDistance;
		this.bVerified = bVerified;
		this.uRelationType = uRelationType;
		this.vecPicture = vecPicture;
		this.uOnline = uOnline;
		this.uVoiceTime = uVoiceTime;
	}

	public UserProfile(long lUId,String strNickName,long uAge,long uHeight,int iConstellation,BirthInfo stBirthday,String strSignature,String strVoiceSignature,long uMatchValue,String strDistance,boolean bVerified,long uRelationType,ArrayList<String> vecPicture,long uOnline,long uVoiceTime,String strAvatarUrl) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
		this.uHeight = uHeight;
		this.iConstellation = iConstellation;
		this.stBirthday = stBirthday;
		this.strSignature = strSignature;
		this.strVoiceSignature = strVoiceSignature;
		this.uMatchValue = uMatchValue;
		this.strDistance = strDistance;
		this.bVerified = bVerified;
		this.uRelationType = uRelationType;
		this.vecPicture = vecPicture;
		this.uOnline = uOnline;
		this.uVoiceTime = uVoiceTime;
		this.strAvatarUrl = strAvatarUrl;
	}

	/**
	 * All fields up to tag 16 are set, while summary stays null and tag 64 is omitted on write.
	 */
	public UserProfile(long lUId,String strNickName,long uAge,long uHeight,int iConstellation,BirthInfo stBirthday,String strSignature,String strVoiceSignature,long uMatchValue,String strDistance,boolean bVerified,long uRelationType,ArrayList<String> vecPicture,long uOnline,long uVoiceTime,String strAvatarUrl,int iSex) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
		this.uHeight = uHeight;
		this.iConstellation = iConstellation;
		this.stBirthday = stBirthday;
		this.strSignature = strSignature;
		this.strVoiceSignature = strVoiceSignature;
		this.uMatchValue = uMatchValue;
		this.strDistance = strDistance;
		this.bVerified = bVerified;
		this.uRelationType = uRelationType;
		this.vecPicture = vecPicture;
		this.uOnline = uOnline;
		this.uVoiceTime = uVoiceTime;
		this.strAvatarUrl = strAvatarUrl;
		this.iSex = iSex;
	}

	/**
	 * Fills every field; like vecPicture, the summary array reference is stored directly rather
	 * than copied.
	 */
	public UserProfile(long lUId,String strNickName,long uAge,long uHeight,int iConstellation,BirthInfo stBirthday,String strSignature,String strVoiceSignature,long uMatchValue,String strDistance,boolean bVerified,long uRelationType,ArrayList<String> vecPicture,long uOnline,long uVoiceTime,String strAvatarUrl,int iSex, byte [] summary) {
		this.lUId = lUId;
		this.strNickName = strNickName;
		this.uAge = uAge;
		this.uHeight = uHeight;
		this.iConstellation = iConstellation;
		this.stBirthday = stBirthday;
		this.strSignature = strSignature;
		this.strVoiceSignature = strVoiceSignature;
		this.uMatchValue = uMatchValue;
		this.strDistance = strDistance;
		this.bVerified = bVerified;
		this.uRelationType = uRelationType;
		this.vecPicture = vecPicture;
		this.uOnline = uOnline;
		this.uVoiceTime = uVoiceTime;
		this.strAvatarUrl = strAvatarUrl;
		this.iSex = iSex;
		this.summary = summary;
	}

	/**
	 * Leaves every field at its declared default, so calling readFrom on this instance keeps those
	 * defaults for any primitive tag the input lacks.
	 */
	public UserProfile() {

	}

	public static int cache_iConstellation;
	/**
	 * One template shared by all instances, used only as the type hint for tag 5 in readFrom.
	 */
	public static BirthInfo cache_stBirthday = new BirthInfo();
	public static ArrayList<String> cache_vecPicture;
	/**
	 * Runs once at class initialization; the single empty-string element gives the list template a
	 * String element type to decode against.
	 */
	static
	{
		cache_vecPicture = new ArrayList<String>();
		cache_vecPicture.add("");
	}

	public static int cache_iSex = 0;
	public static byte [] cache_summary;
	/**
	 * Runs once at class initialization, building the one-element byte array that readFrom passes
	 * for tag 64.
	 */
	static
	{
		cache_summary = new byte[1];
		cache_summary[0] = 0;
	}
}
