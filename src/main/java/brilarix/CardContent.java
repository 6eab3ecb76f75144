/*
 * Holds one card record and converts it to and from the JCE tagged binary format. readFrom pulls
 * each field from its numbered tag and writeTo emits the same tags, so the two methods must keep
 * matching numbers and types for a round trip to work. The static cache_ fields are shared by
 * every instance and serve as type templates that tell the reader how to decode lists and nested
 * structs; the static block at the end fills them in once. The telescoping constructors set a
 * leading run of fields in declaration order and reset the rest to the same defaults the field
 * initializers use.
 */
package brilarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import jalnevex.Creator;
import jalnevex.Pic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CardContent extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long lRobotID = 0L;

	@Nullable
	public String strNickName = "";

	/**
	 * Shared across all instances and passed to the reader as the decoding template for tag 2: its
	 * single Pic element, added in the static block, tells the reader what type each list element
	 * is.
	 */
	static public ArrayList<Pic> cache_vecPic = new ArrayList<>();
	@Nullable
	public ArrayList<Pic> vecPic = null;

	/**
	 * Same role for tag 3; the single empty string added in the static block marks the elements as
	 * strings.
	 */
	static public ArrayList<String> cache_vecTags = new ArrayList<>();
	@Nullable
	public ArrayList<String> vecTags = null;

	@Nullable
	public String strDesc = "";

	static public int cache_uGender = 0;
	public int uGender = 0;

	static public int cache_robotType = 0;
	public int robotType = 0;

	public long uChatUv = 0L;

	@Nullable
	public String strGreeting = "";

	static public int cache_cardType = 0;
	public int cardType = 0;

	static public int cache_greetingType = 0;
	public int greetingType = 0;

	/**
	 * Declared without a value and set to a new Creator by the static block. Static initialization
	 * completes before any instance exists, so it is set before readFrom passes it as the template
	 * for tag 12.
	 */
	static public Creator cache_robotCreator;
	@Nullable
	public Creator robotCreator = null;

	/**
	 * Template for tag 13, created in the static block in the same way as cache_robotCreator.
	 */
	static public GroupChatCard cache_groupChatContent;
	@Nullable
	public GroupChatCard groupChatContent = null;

	public CardContent()
	{
	}

	/**
	 * Reads every field by tag with isRequire false, so a tag missing from the input does not fail
	 * the decode. Primitives keep the value passed in, which is the current field value, while
	 * strings, lists and structs come back null rather than the "" or null seen after
	 * construction. Tag 4 is not read, matching writeTo, so the numbering has a gap that both
	 * sides keep.
	 */
	@Override
	public void readFrom(JceInputStream in)
	{
		// Passing the current value as the default means an absent tag 0 leaves lRobotID
		// unchanged, for example 0 on a freshly built object.
		this.lRobotID = in.read(this.lRobotID, 0, false);
		this.strNickName = in.readString(1, false);
		// The reader builds the list using cache_vecPic as its element template; the returned list
		// is what is stored in vecPic, and it is null when tag 2 is absent.
		this.vecPic = (ArrayList) in.read(cache_vecPic, 2, false);
		this.vecTags = (ArrayList) in.read(cache_vecTags, 3, false);
		this.strDesc = in.readString(5, false);
		this.uGender = in.read(this.uGender, 6, false);
		this.robotType = in.read(this.robotType, 7, false);
		this.uChatUv = in.read(this.uChatUv, 8, false);
		this.strGreeting = in.readString(9, false);
		this.cardType = in.read(this.cardType, 10, false);
		this.greetingType = in.read(this.greetingType, 11, false);
		// Null when tag 12 is absent from the input; cache_robotCreator only supplies the type to
		// decode.
		this.robotCreator = (Creator) in.read(cache_robotCreator, 12, false);
		this.groupChatContent = (GroupChatCard) in.read(cache_groupChatContent, 13, false);
    }

	/**
	 * Writes tags in ascending order, the same order readFrom reads them. Numeric fields are
	 * always written, even when zero, while each nullable field is skipped when null, so its tag
	 * is absent and readFrom will see null for it.
	 */
	@Override
	public void writeTo(JceOutputStream out)
	{
		out.write(this.lRobotID, 0);
		if (null != this.strNickName)
		{
			out.write(this.strNickName, 1);
		}

		if (null != this.vecPic)
		{
			out.write(this.vecPic, 2);
		}

		if (null != this.vecTags)
		{
			out.write(this.vecTags, 3);
		}

		if (null != this.strDesc)
		{
			out.write(this.strDesc, 5);
		}

		// Primitive fields have no null state, so tags 6, 7 and 8 are always present in the
		// output.
		out.write(this.uGender, 6);
		out.write(this.robotType, 7);
		out.write(this.uChatUv, 8);
		if (null != this.strGreeting)
		{
			out.write(this.strGreeting, 9);
		}

		out.write(this.cardType, 10);
		out.write(this.greetingType, 11);
		if (null != this.robotCreator)
		{
			out.write(this.robotCreator, 12);
		}

		if (null != this.groupChatContent)
		{
			out.write(this.groupChatContent, 13);
		}

    }

	/**
	 * Each of these constructors takes the first N fields in declaration order and reassigns the
	 * remaining ones to the same defaults their initializers give. For example, CardContent(7L)
	 * yields lRobotID 7, "" for the three strings, null lists and structs, and 0 for the other
	 * numbers.
	 */
	public CardContent(long lRobotID)
	{
		this.strNickName = "";
		this.vecPic = null;
		this.vecTags = null;
		this.strDesc = "";
		this.uGender = 0;
		this.robotType = 0;
		this.uChatUv = 0L;
		this.strGreeting = "";
		this.cardType = 0;
		this.greetingType = 0;
		this.robotCreator = null;
		this.groupChatContent = null;
		this.lRobotID = lRobotID;
	}

	/**
	 * A null strNickName is accepted here; writeTo then leaves out tag 1, and a later readFrom of
	 * that output sets strNickName to null.
	 */
	public CardContent(long lRobotID, String strNickName)
	{
		this.vecPic = null;
		this.vecTags = null;
		this.strDesc = "";
		this.uGender = 0;
		this.robotType = 0;
		this.uChatUv = 0L;
		this.strGreeting = "";
		this.cardType = 0;
		this.greetingType = 0;
		this.robotCreator = null;
		this.groupChatContent = null;
		this.lRobotID = lRobotID;
		this.strNickName = strNickName;
	}

	/**
	 * The list is stored by reference, so later changes the caller makes to it show up in what
	 * writeTo emits.
	 */
	public CardContent(long lRobotID, String strNickName, ArrayList<Pic> vecPic)
	{
		this.vecTags = null;
		this.strDesc = "";
		this.uGender = 0;
		this.robotType = 0;
		this.uChatUv = 0L;
		this.strGreeting = "";
		this.cardType = 0;
		this.greetingType = 0;
		this.robotCreator = null;
		this.groupChatContent = null;
		this.lRobotID = lRobotID;
		this.strNickName = strNickName;
		this.vecPic = vecPic;
	}

	public CardContent(long lRobotID, String strNickName, ArrayList<Pic> vecPic, ArrayList<String> vecTags)
	{
		this.strDesc = "";
		this.uGender = 0;
		this.robotType = 0;
		this.uChatUv = 0L;
		this.strGreeting = "";
		this.cardType = 0;
		this.greetingType = 0;
		this.robotCreator = null;
		this.groupChatContent = null;
		this.lRobotID = lRobotID;
		this.strNickName = strNickName;
		this.vecPic = vecPic;
		this.vecTags = vecTags;
	}

	public CardContent(long lRobotID, String strNickName, ArrayList<Pic> vecPic, ArrayList<String> vecTags, String strDesc)
	{
		this.uGender = 0;
		this.robotType = 0;
		this.uChatUv = 0L;
		this.strGreeting = "";
		this.cardType = 0;
		this.greetingType = 0;
		this.robotCreator = null;
		this.groupChatContent = null;
		this.lRobotID = lRobotID;
		this.strNickName = strNickName;
		this.vecPic = vecPic;
		this.vecTags = vecTags;
		this.strDesc = strDesc;
	}

	public CardContent(long lRobotID, String strNickName, ArrayList<Pic> vecPic, ArrayList<String> vecTags, String strDesc, int uGender)
	{
		this.robotType = 0;
		this.uChatUv = 0L;
		this.strGreeting = "";
		this.cardType = 0;
		this.greetingType = 0;
		this.robotCreator = null;
		this.groupChatContent = null;
		this.lRobotID = lRobotID;
		this.strNickName = strNickName;
		this.vecPic = vecPic;
		this.vecTags = vecTags;
		this.strDesc = strDesc;
		this.uGender = uGender;
	}

	public CardContent(long lRobotID, String strNickName, ArrayList<Pic> vecPic, ArrayList<String> vecTags, String strDesc, int uGender, int robotType)
	{
		this.uChatUv = 0L;
		this.strGreeting = "";
		this.cardType = 0;
		this.greetingType = 0;
		this.robotCreator = null;
		this.groupChatContent = null;
		this.lRobotID = lRobotID;
		this.strNickName = strNickName;
		this.vecPic = vecPic;
		this.vecTags = vecTags;
		this.strDesc = strDesc;
		this.uGender = uGender;
		this.robotType = robotType;
	}

	public CardContent(long lRobotID, String strNickName, ArrayList<Pic> vecPic, ArrayList<String> vecTags, String strDesc, int uGender, int robotType, long uChatUv)
	{
		this.strGreeting = "";
		this.cardType = 0;
		this.greetingType = 0;
		this.robotCreator = null;
		this.groupChatContent = null;
		this.lRobotID = lRobotID;
		this.strNickName = strNickName;
		this.vecPic = vecPic;
		this.vecTags = vecTags;
		this.strDesc = strDesc;
		this.uGender = uGender;
		this.robotType = robotType;
		this.uChatUv = uChatUv;
	}

	public CardContent(long lRobotID, String strNickName, ArrayList<Pic> vecPic, ArrayList<String> vecTags, String strDesc, int uGender, int robotType, long uChatUv, String strGreeting)
	{
		this.cardType = 0;
		this.greetingType = 0;
		this.robotCreator = null;
		this.groupChatContent = null;
		this.lRobotID = lRobotID;
		this.strNickName = strNickName;
		this.vecPic = vecPic;
		this.vecTags = vecTags;
		this.strDesc = strDesc;
		this.uGender = uGender;
		this.robotType = robotType;
		this.uChatUv = uChatUv;
		this.strGreeting = strGreeting;
	}

	public CardContent(long lRobotID, String strNickName, ArrayList<Pic> vecPic, ArrayList<String> vecTags, String strDesc, int uGender, int robotType, long uChatUv, String strGreeting, int cardType)
	{
		this.greetingType = 0;
		this.robotCreator = null;
		this.groupChatContent = null;
		this.lRobotID = lRobotID;
		this.strNickName = strNickName;
		this.vecPic = vecPic;
		this.vecTags = vecTags;
		this.strDesc = strDesc;
		this.uGender = uGender;
		this.robotType = robotType;
		this.uChatUv = uChatUv;
		this.strGreeting = strGreeting;
		this.cardType = cardType;
	}

	public CardContent(long lRobotID, String strNickName, ArrayList<Pic> vecPic, ArrayList<String> vecTags, String strDesc, int uGender, int robotType, long uChatUv, String strGreeting, int cardType, int greetingType)
	{
		this.robotCreator = null;
		this.groupChatContent = null;
		this.lRobotID = lRobotID;
		this.strNickName = strNickName;
		this.vecPic = vecPic;
		this.vecTags = vecTags;
		this.strDesc = strDesc;
		this.uGender = uGender;
		this.robotType = robotType;
		this.uChatUv = uChatUv;
		this.strGreeting = strGreeting;
		this.cardType = cardType;
		this.greetingType = greetingType;
	}

	/**
	 * Leaves only groupChatContent at null, so writeTo omits tag 13 for objects built this way.
	 */
	public CardContent(long lRobotID, String strNickName, ArrayList<Pic> vecPic, ArrayList<String> vecTags, String strDesc, int uGender, int robotType, long uChatUv, String strGreeting, int cardType, int greetingType, Creator robotCreator)
	{
		this.groupChatContent = null;
		this.lRobotID = lRobotID;
		this.strNickName = strNickName;
		this.vecPic = vecPic;
		this.vecTags = vecTags;
		this.strDesc = strDesc;
		this.uGender = uGender;
		this.robotType = robotType;
		this.uChatUv = uChatUv;
		this.strGreeting = strGreeting;
		this.cardType = cardType;
		this.greetingType = greetingType;
		this.robotCreator = robotCreator;
	}

	/**
	 * Full constructor that sets all thirteen instance fields, so nothing is left at an
	 * initializer default.
	 */
	public CardContent(long lRobotID, String strNickName, ArrayList<Pic> vecPic, ArrayList<String> vecTags, String strDesc, int uGender, int robotType, long uChatUv, String strGreeting, int cardType, int greetingType, Creator robotCreator, GroupChatCard groupChatContent)
	{
		this.lRobotID = lRobotID;
		this.strNickName = strNickName;
		this.vecPic = vecPic;
		this.vecTags = vecTags;
		this.strDesc = strDesc;
		this.uGender = uGender;
		this.robotType = robotType;
		this.uChatUv = uChatUv;
		this.strGreeting = strGreeting;
		this.cardType = cardType;
		this.greetingType = greetingType;
		this.robotCreator = robotCreator;
		this.groupChatContent = groupChatContent;
	}

	static {
        // Static initializers run in textual order, so this block runs after the cache_ lists
        // above are created and before any readFrom call. Each cache list gets exactly one element
        // so the reader has a sample of the element type.
        Pic cache_pic = new Pic();
        cache_vecPic.add(cache_pic);
        // An empty string is enough to mark the element type as String for tag 3.
        cache_vecTags.add("");
        cache_robotCreator = new Creator();
        cache_groupChatContent = new GroupChatCard();
	}
}
