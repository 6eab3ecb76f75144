/*
 * Holds one message record and converts it to and from the JCE tagged binary format through
 * readFrom and writeTo, which pair each field with the same numeric tag from 0 to 33 and visit
 * them in the same ascending order. writeTo always emits the numeric fields, but emits a string,
 * array, list, map or struct only when it is non-null, while readFrom marks no tag as required.
 * The static cache_ objects are built once in the static initializer and passed to the reader for
 * the array, list, map and struct fields. The constructors form a ladder: each takes one more
 * field than the last, in declaration and tag order, and leaves the remaining fields at the same
 * defaults the field initializers give.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import prinerex.DBMsgCustomIndex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Declared final, so no subclass can add tags of its own around the layout fixed in readFrom and
 * writeTo.
 */
public final class MsgSendInfo extends JceStruct {

    /**
     * Fixed at zero, so Java serialization sees the same version id whatever fields are added or
     * removed later.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Shared one-byte array from the static initializer that readFrom passes for tag 6. It is
     * static and public, so every instance and every decode uses the same object.
     */
    public static byte[] cache_content;
    /**
     * Sample list for tag 9 holding a single Long; the reader takes the element type of
     * groupRecvUids from its first entry, so the list must not be empty.
     */
    public static ArrayList<Long> cache_groupRecvUids;
    /**
     * Sample struct for tag 19, built once with the no-argument DBMsgCustomIndex constructor and
     * reused for every decode.
     */
    public static DBMsgCustomIndex cache_customIdx;
    /**
     * Sample map for tag 20 with one Integer key and one byte-array value, from which the reader
     * takes the key and value types of customData.
     */
    public static Map<Integer, byte[]> cache_customData;
    /**
     * Sample map for tag 24 with a single String-to-String entry, used when reading pushParam.
     */
    public static Map<String, String> cache_pushParam;
    /**
     * Sample struct for tag 25, built once with the no-argument CustomPrivate constructor.
     */
    public static CustomPrivate cache_customPrivate;
    /**
     * Sample map for tag 28, built like cache_pushParam but as a separate object, used when
     * reading flagParam.
     */
    public static Map<String, String> cache_flagParam;

    /**
     * Tags 0 to 4. As primitives they can't be null, so writeTo always emits them, and a value of
     * 0 is sent rather than left out.
     */
    public long sendUid = 0;
    public long recvUid = 0;
    public long groupId = 0;
    public int msgType = 0;
    public int msgSubType = 0;


    /**
     * Tag 5. It starts as an empty string, which writeTo does emit. readFrom replaces it with
     * whatever readString returns, and writeTo leaves the tag out when the field is null.
     */
    @Nullable
    public String text = "";
    /**
     * Tag 6. Null by default, and in that case writeTo writes no tag 6 at all, so a reader sees
     * the field as absent rather than as an empty array.
     */
    @Nullable
    public byte[] content = null;
    /**
     * Tag 7, written on every call to writeTo, zero included.
     */
    public long clientKey = 0;





    /**
     * Tag 8, always written.
     */
    public int oneSideMail = 0;
    /**
     * Tag 9. Only null is filtered on write, so an empty list still produces tag 9. Constructors
     * store the caller's list without copying it.
     */
    @Nullable
    public ArrayList<Long> groupRecvUids = null;

    /**
     * Tag 10. The next field uses tag 19, so tags 11 to 18 belong to no field of this class and
     * are neither read nor written here.
     */
    public long mask = 0;



    /**
     * Tag 19, a nested struct that writeTo emits only when non-null.
     */
    @Nullable
    public prinerex.DBMsgCustomIndex customIdx = null;
    /**
     * Tag 20, keyed by Integer with byte-array values. It is left out of the output when null.
     */
    @Nullable
    public java.util.Map<Integer, byte[]> customData = null;



    /**
     * Tags 21 to 23 are plain numbers and are emitted on every write.
     */
    public int cbSwitch = 0;

    public long userMsgTime = 0;

    public int sendBusiPush = 0;
    /**
     * Tag 24, paired with sendBusiPush at tag 23 only by position. It is written only when
     * non-null.
     */
    @Nullable
    public java.util.Map<String, String> pushParam = null;


    /**
     * Tag 25, a nested struct written only when non-null.
     */
    @Nullable
    public renvenex.CustomPrivate customPrivate = null;


    /**
     * Tag 26, always written. It is a separate field from userMsgTime at tag 22, and nothing in
     * this class copies one into the other.
     */
    public long msgTime = 0;



    /**
     * Tag 27, always written. Its neighbour flagParam at tag 28 is written only when non-null.
     */
    public long sendFlag = 0;
    @Nullable
    public java.util.Map<String, String> flagParam = null;


    /**
     * Tags 29 to 32 are four strings that start empty. Each is written only when non-null, so a
     * caller that sets one to null drops that tag from the output, while an empty string still
     * produces it.
     */
    @Nullable
    public String iosMinQua = "";


    @Nullable
    public String andMinQua = "";


    @Nullable
    public String iosMaxQua = "";


    @Nullable
    public String andMaxQua = "";

    /**
     * Tag 33, the highest tag used. readFrom reads it last and writeTo writes it last.
     */
    @Nullable
    public String strSessionRichText = "";

    /**
     * Leaves every field at its initializer value. Calling readFrom on the new object afterwards
     * sets each field from the stream.
     */
    public MsgSendInfo() {
    }

    /**
     * Reads fields in ascending tag order, the same order writeTo uses, because the JCE reader
     * moves forward through the buffer. Keep any new field in tag order in both methods. No tag is
     * required, so a stream missing some tags still decodes. Each primitive read passes the
     * field's current value as the fallback, so an absent tag keeps what is already there: 0 on a
     * fresh instance, or the old value if the object is reused.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.sendUid = inputStream.read(this.sendUid, 0, false);
        this.recvUid = inputStream.read(this.recvUid, 1, false);
        this.groupId = inputStream.read(this.groupId, 2, false);
        this.msgType = inputStream.read(this.msgType, 3, false);
        this.msgSubType = inputStream.read(this.msgSubType, 4, false);


        // readString takes no fallback value, so unlike the numbers above, an absent tag 5 does
        // not keep the current text. The @Nullable field and the null check in writeTo allow for
        // what it returns.
        this.text = inputStream.readString(5, false);
        // The shared cache_content is passed instead of this.content, so an absent tag 6 cannot
        // fall back to this object's previous content the way the primitives do.
        this.content = inputStream.read(cache_content, 6, false);
        this.clientKey = inputStream.read(this.clientKey, 7, false);





        this.oneSideMail = inputStream.read(this.oneSideMail, 8, false);
        // Raw-type cast. Generic types are erased at runtime, so the Long element type is not
        // checked here; it comes from the sample element in cache_groupRecvUids.
        this.groupRecvUids = (ArrayList) inputStream.read(cache_groupRecvUids, 9, false);

        // Tag 10 is the last tag read before the gap; the next read asks for tag 19.
        this.mask = inputStream.read(this.mask, 10, false);



        // The result is a new struct from the reader, not this object's earlier customIdx, which
        // is never passed in.
        this.customIdx = (DBMsgCustomIndex)inputStream.read(cache_customIdx, 19, false);
        // Unchecked raw Map cast. The Integer keys and byte-array values follow the single sample
        // entry in cache_customData.
        this.customData = (Map) inputStream.read(cache_customData, 20, false);



        // Tags 21 to 23 use the current field values as fallbacks, like the other primitives.
        this.cbSwitch = inputStream.read(this.cbSwitch, 21, false);

        this.userMsgTime = inputStream.read(this.userMsgTime, 22, false);

        this.sendBusiPush = inputStream.read(this.sendBusiPush, 23, false);
        // Unchecked raw Map cast. The String types come from the sample entry in cache_pushParam.
        this.pushParam = (Map) inputStream.read(cache_pushParam, 24, false);


        // Decoded through the shared cache_customPrivate sample; the existing customPrivate of
        // this object plays no part in the read.
        this.customPrivate = (renvenex.CustomPrivate)inputStream.read(cache_customPrivate, 25, false);


        // Tag 26 is read after the struct at 25 and before tag 27, keeping ascending order.
        this.msgTime = inputStream.read(this.msgTime, 26, false);



        this.sendFlag = inputStream.read(this.sendFlag, 27, false);
        // Same pattern as pushParam, but with its own separate sample map.
        this.flagParam = (Map) inputStream.read(cache_flagParam, 28, false);


        // Tags 29 to 33 are strings read like text at tag 5: with no fallback, and in ascending
        // order.
        this.iosMinQua = inputStream.readString(29, false);


        this.andMinQua = inputStream.readString(30, false);


        this.iosMaxQua = inputStream.readString(31, false);


        this.andMaxQua = inputStream.readString(32, false);

        this.strSessionRichText = inputStream.readString(33, false);
    }

    /**
     * Emits fields in ascending tag order. Primitives go out unconditionally, so a zero msgType
     * still produces tag 3. Each reference field sits behind its own null check and simply leaves
     * its tag out when null. Example: new MsgSendInfo(5L, 7L) writes tags 0 to 5, 7, 8, 10, 21 to
     * 23, 26, 27 and 29 to 33, and skips 6, 9, 19, 20, 24, 25 and 28, whose fields are null.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.sendUid, 0);
        outputStream.write(this.recvUid, 1);
        outputStream.write(this.groupId, 2);
        outputStream.write(this.msgType, 3);
        outputStream.write(this.msgSubType, 4);


        // A null text means no tag 5 at all; the empty-string default still writes tag 5.
        if (this.text != null) {
            outputStream.write(this.text, 5);
        }

        // content defaults to null. Unless it is assigned later, an object built by the
        // no-argument constructor or one taking six or fewer arguments never writes tag 6.
        if (this.content != null) {
            outputStream.write(this.content, 6);
        }

        // clientKey and oneSideMail at tags 7 and 8 need no guard because they are primitives.
        outputStream.write(this.clientKey, 7);





        outputStream.write(this.oneSideMail, 8);
        // Only null is filtered, so an empty list is still written under tag 9.
        if (this.groupRecvUids != null) {
            outputStream.write(this.groupRecvUids, 9);
        }

        // mask at tag 10 is the last field before the jump to tag 19, matching readFrom.
        outputStream.write(this.mask, 10);



        // The struct is written as a nested value under tag 19 only when present.
        if (this.customIdx != null) {
            outputStream.write(this.customIdx, 19);
        }

        // The map goes out under tag 20 with whatever entries it holds, an empty map included.
        if (this.customData != null) {
            outputStream.write(this.customData, 20);
        }



        // Tags 21 to 23 are written even when zero.
        outputStream.write(this.cbSwitch, 21);

        outputStream.write(this.userMsgTime, 22);

        outputStream.write(this.sendBusiPush, 23);
        // Same null-only guard as the other maps, for tag 24.
        if (this.pushParam != null) {
            outputStream.write(this.pushParam, 24);
        }


        // Nested struct under tag 25, written only when present.
        if (this.customPrivate != null) {
            outputStream.write(this.customPrivate, 25);
        }


        // msgTime and sendFlag at tags 26 and 27 are always written.
        outputStream.write(this.msgTime, 26);



        outputStream.write(this.sendFlag, 27);
        // Tag 28, guarded like pushParam.
        if (this.flagParam != null) {
            outputStream.write(this.flagParam, 28);
        }


        // Tags 29 to 32 follow the same null guard as text at tag 5.
        if (this.iosMinQua != null) {
            outputStream.write(this.iosMinQua, 29);
        }


        if (this.andMinQua != null) {
            outputStream.write(this.andMinQua, 30);
        }


        if (this.iosMaxQua != null) {
            outputStream.write(this.iosMaxQua, 31);
        }


        if (this.andMaxQua != null) {
            outputStream.write(this.andMaxQua, 32);
        }

        // Tag 33 is the last value written, mirroring the final read in readFrom.
        if (this.strSessionRichText != null) {
            outputStream.write(this.strSessionRichText, 33);
        }
    }

    /**
     * First step of the constructor ladder. The defaults are assigned first and sendUid last, so
     * the parameter wins over the 0 set at the top. For example, new MsgSendInfo(42L) ends with
     * sendUid 42 and every other field at its initializer value. Field initializers have already
     * run before this body, so the default lines leave the same values in place.
     */
    public MsgSendInfo(long sendUid) {
        this.sendUid = 0;
        this.recvUid = 0;
        this.groupId = 0;
        this.msgType = 0;
        this.msgSubType = 0;
        this.text = "";
        this.content = null;
        this.clientKey = 0;




        this.oneSideMail = 0;
        this.groupRecvUids = null;

        this.mask = 0;



        this.customIdx = null;
        this.customData = null;



        this.cbSwitch = 0;

        this.userMsgTime = 0;

        this.sendBusiPush = 0;
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
    }

    /**
     * Adds recvUid. The parameter assignments again come after the defaults, so new
     * MsgSendInfo(1L, 2L) yields sendUid 1 and recvUid 2 with everything else at its default.
     */
    public MsgSendInfo(long sendUid, long recvUid) {
        this.sendUid = 0;
        this.recvUid = 0;
        this.groupId = 0;
        this.msgType = 0;
        this.msgSubType = 0;
        this.text = "";
        this.content = null;
        this.clientKey = 0;




        this.oneSideMail = 0;
        this.groupRecvUids = null;

        this.mask = 0;



        this.customIdx = null;
        this.customData = null;



        this.cbSwitch = 0;

        this.userMsgTime = 0;

        this.sendBusiPush = 0;
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
    }

    /**
     * Adds groupId. sendUid has no default line here; it holds its initializer value 0 until the
     * parameter is assigned near the end.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId) {
        this.recvUid = 0;
        this.groupId = 0;
        this.msgType = 0;
        this.msgSubType = 0;
        this.text = "";
        this.content = null;
        this.clientKey = 0;




        this.oneSideMail = 0;
        this.groupRecvUids = null;

        this.mask = 0;



        this.customIdx = null;
        this.customData = null;



        this.cbSwitch = 0;

        this.userMsgTime = 0;

        this.sendBusiPush = 0;
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
    }

    /**
     * Adds msgType, the field at tag 3. Fields from msgSubType onward get the defaults.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType) {
        this.msgSubType = 0;
        this.text = "";
        this.content = null;
        this.clientKey = 0;




        this.oneSideMail = 0;
        this.groupRecvUids = null;

        this.mask = 0;



        this.customIdx = null;
        this.customData = null;



        this.cbSwitch = 0;

        this.userMsgTime = 0;

        this.sendBusiPush = 0;
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
    }

    /**
     * Adds msgSubType, completing the five numeric fields at tags 0 to 4. text still starts as the
     * empty string.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType) {
        this.text = "";
        this.content = null;
        this.clientKey = 0;




        this.oneSideMail = 0;
        this.groupRecvUids = null;

        this.mask = 0;



        this.customIdx = null;
        this.customData = null;



        this.cbSwitch = 0;

        this.userMsgTime = 0;

        this.sendBusiPush = 0;
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
    }

    /**
     * Adds text. A null argument is stored as is, and writeTo then leaves out tag 5, unlike
     * shorter constructors, which give text an empty string that is written.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text) {
        this.content = null;
        this.clientKey = 0;




        this.oneSideMail = 0;
        this.groupRecvUids = null;

        this.mask = 0;



        this.customIdx = null;
        this.customData = null;



        this.cbSwitch = 0;

        this.userMsgTime = 0;

        this.sendBusiPush = 0;
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
    }

    /**
     * Adds content. The caller's array is stored by reference, not copied, so changing it later
     * changes what writeTo sends under tag 6.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content) {
        this.clientKey = 0;




        this.oneSideMail = 0;
        this.groupRecvUids = null;

        this.mask = 0;



        this.customIdx = null;
        this.customData = null;



        this.cbSwitch = 0;

        this.userMsgTime = 0;

        this.sendBusiPush = 0;
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
    }

    /**
     * Adds clientKey at tag 7. Fields from oneSideMail onward keep their defaults.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey) {
        this.oneSideMail = 0;
        this.groupRecvUids = null;

        this.mask = 0;



        this.customIdx = null;
        this.customData = null;



        this.cbSwitch = 0;

        this.userMsgTime = 0;

        this.sendBusiPush = 0;
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
    }

    /**
     * Adds oneSideMail at tag 8. groupRecvUids stays null, so tag 9 is not written unless it is
     * set later.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail) {
        this.groupRecvUids = null;

        this.mask = 0;



        this.customIdx = null;
        this.customData = null;



        this.cbSwitch = 0;

        this.userMsgTime = 0;

        this.sendBusiPush = 0;
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
    }

    /**
     * Adds groupRecvUids, kept by reference. An empty list is written as tag 9, while null is
     * omitted.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids) {
        this.mask = 0;



        this.customIdx = null;
        this.customData = null;



        this.cbSwitch = 0;

        this.userMsgTime = 0;

        this.sendBusiPush = 0;
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
    }

    /**
     * Adds mask, the last field before the unused tags 11 to 18.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask) {
        this.customIdx = null;
        this.customData = null;



        this.cbSwitch = 0;

        this.userMsgTime = 0;

        this.sendBusiPush = 0;
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
    }

    /**
     * Adds customIdx at tag 19, stored without copying. Passing null leaves tag 19 out of the
     * output.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx) {
        this.customData = null;



        this.cbSwitch = 0;

        this.userMsgTime = 0;

        this.sendBusiPush = 0;
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
    }

    /**
     * Adds customData, kept by reference. Its entries are written as they stand when writeTo runs,
     * not as they were at construction.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData) {



        this.cbSwitch = 0;

        this.userMsgTime = 0;

        this.sendBusiPush = 0;
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
    }

    /**
     * Adds cbSwitch at tag 21. The time, push and flag fields keep their defaults.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, int cbSwitch) {



        this.userMsgTime = 0;

        this.sendBusiPush = 0;
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.cbSwitch = cbSwitch;
    }

    /**
     * Adds userMsgTime at tag 22. msgTime at tag 26 stays 0 unless set separately.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, int cbSwitch, long userMsgTime) {

        this.sendBusiPush = 0;
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.cbSwitch = cbSwitch;
        this.userMsgTime = userMsgTime;
    }

    /**
     * Adds sendBusiPush at tag 23. pushParam stays null, so tag 24 is not written by default.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, int cbSwitch, long userMsgTime, int sendBusiPush) {
        this.pushParam = null;


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.cbSwitch = cbSwitch;
        this.userMsgTime = userMsgTime;
        this.sendBusiPush = sendBusiPush;
    }

    /**
     * Adds pushParam, stored by reference. A null argument omits tag 24.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, int cbSwitch, long userMsgTime, int sendBusiPush, Map<String, String> pushParam) {


        this.customPrivate = null;


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.cbSwitch = cbSwitch;
        this.userMsgTime = userMsgTime;
        this.sendBusiPush = sendBusiPush;
        this.pushParam = pushParam;
    }

    /**
     * Adds customPrivate at tag 25, stored without copying.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, int cbSwitch, long userMsgTime, int sendBusiPush, Map<String, String> pushParam, CustomPrivate customPrivate) {


        this.msgTime = 0;



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.cbSwitch = cbSwitch;
        this.userMsgTime = userMsgTime;
        this.sendBusiPush = sendBusiPush;
        this.pushParam = pushParam;
        this.customPrivate = customPrivate;
    }

    /**
     * Adds msgTime at tag 26, independent of userMsgTime.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, int cbSwitch, long userMsgTime, int sendBusiPush, Map<String, String> pushParam, CustomPrivate customPrivate, long msgTime) {



        this.sendFlag = 0;
        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.cbSwitch = cbSwitch;
        this.userMsgTime = userMsgTime;
        this.sendBusiPush = sendBusiPush;
        this.pushParam = pushParam;
        this.customPrivate = customPrivate;
        this.msgTime = msgTime;
    }

    /**
     * Adds sendFlag at tag 27. flagParam stays null, so tag 28 is left out by default.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, int cbSwitch, long userMsgTime, int sendBusiPush, Map<String, String> pushParam, CustomPrivate customPrivate, long msgTime, long sendFlag) {


        this.flagParam = null;


        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.cbSwitch = cbSwitch;
        this.userMsgTime = userMsgTime;
        this.sendBusiPush = sendBusiPush;
        this.pushParam = pushParam;
        this.customPrivate = customPrivate;
        this.msgTime = msgTime;
        this.sendFlag = sendFlag;
    }

    /**
     * Adds flagParam at tag 28. The four strings at tags 29 to 32 and strSessionRichText keep
     * empty defaults.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, int cbSwitch, long userMsgTime, int sendBusiPush, Map<String, String> pushParam, CustomPrivate customPrivate, long msgTime, long sendFlag, Map<String, String> flagParam) {



        this.iosMinQua = "";


        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.cbSwitch = cbSwitch;
        this.userMsgTime = userMsgTime;
        this.sendBusiPush = sendBusiPush;
        this.pushParam = pushParam;
        this.customPrivate = customPrivate;
        this.msgTime = msgTime;
        this.sendFlag = sendFlag;
        this.flagParam = flagParam;
    }

    /**
     * Adds iosMinQua at tag 29. A null argument removes that tag from the output, while the
     * remaining strings stay empty and are written.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, int cbSwitch, long userMsgTime, int sendBusiPush, Map<String, String> pushParam, CustomPrivate customPrivate, long msgTime, long sendFlag, Map<String, String> flagParam, String iosMinQua) {



        this.andMinQua = "";


        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.cbSwitch = cbSwitch;
        this.userMsgTime = userMsgTime;
        this.sendBusiPush = sendBusiPush;
        this.pushParam = pushParam;
        this.customPrivate = customPrivate;
        this.msgTime = msgTime;
        this.sendFlag = sendFlag;
        this.flagParam = flagParam;
        this.iosMinQua = iosMinQua;
    }

    /**
     * Adds andMinQua at tag 30. iosMaxQua, andMaxQua and strSessionRichText default to empty
     * strings.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, int cbSwitch, long userMsgTime, int sendBusiPush, Map<String, String> pushParam, CustomPrivate customPrivate, long msgTime, long sendFlag, Map<String, String> flagParam, String iosMinQua, String andMinQua) {



        this.iosMaxQua = "";


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.cbSwitch = cbSwitch;
        this.userMsgTime = userMsgTime;
        this.sendBusiPush = sendBusiPush;
        this.pushParam = pushParam;
        this.customPrivate = customPrivate;
        this.msgTime = msgTime;
        this.sendFlag = sendFlag;
        this.flagParam = flagParam;
        this.iosMinQua = iosMinQua;
        this.andMinQua = andMinQua;
    }

    /**
     * Adds iosMaxQua at tag 31. andMaxQua and strSessionRichText remain empty strings.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, int cbSwitch, long userMsgTime, int sendBusiPush, Map<String, String> pushParam, CustomPrivate customPrivate, long msgTime, long sendFlag, Map<String, String> flagParam, String iosMinQua, String andMinQua, String iosMaxQua) {


        this.andMaxQua = "";

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.cbSwitch = cbSwitch;
        this.userMsgTime = userMsgTime;
        this.sendBusiPush = sendBusiPush;
        this.pushParam = pushParam;
        this.customPrivate = customPrivate;
        this.msgTime = msgTime;
        this.sendFlag = sendFlag;
        this.flagParam = flagParam;
        this.iosMinQua = iosMinQua;
        this.andMinQua = andMinQua;
        this.iosMaxQua = iosMaxQua;
    }

    /**
     * Adds andMaxQua at tag 32. Only strSessionRichText is still defaulted, to an empty string.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, int cbSwitch, long userMsgTime, int sendBusiPush, Map<String, String> pushParam, CustomPrivate customPrivate, long msgTime, long sendFlag, Map<String, String> flagParam, String iosMinQua, String andMinQua, String iosMaxQua, String andMaxQua) {

        this.strSessionRichText = "";
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.cbSwitch = cbSwitch;
        this.userMsgTime = userMsgTime;
        this.sendBusiPush = sendBusiPush;
        this.pushParam = pushParam;
        this.customPrivate = customPrivate;
        this.msgTime = msgTime;
        this.sendFlag = sendFlag;
        this.flagParam = flagParam;
        this.iosMinQua = iosMinQua;
        this.andMinQua = andMinQua;
        this.iosMaxQua = iosMaxQua;
        this.andMaxQua = andMaxQua;
    }

    /**
     * Full constructor with one parameter for each of the 26 fields, so no default lines are
     * needed. Passing null for a string here omits its tag on write, whereas shorter constructors
     * would have written an empty string for it.
     */
    public MsgSendInfo(long sendUid, long recvUid, long groupId, int msgType, int msgSubType, String text, byte[] content, long clientKey, int oneSideMail, ArrayList<Long> groupRecvUids, long mask, DBMsgCustomIndex customIdx, Map<Integer, byte[]> customData, int cbSwitch, long userMsgTime, int sendBusiPush, Map<String, String> pushParam, CustomPrivate customPrivate, long msgTime, long sendFlag, Map<String, String> flagParam, String iosMinQua, String andMinQua, String iosMaxQua, String andMaxQua, String strSessionRichText) {
        this.sendUid = sendUid;
        this.recvUid = recvUid;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.text = text;
        this.content = content;
        this.clientKey = clientKey;
        this.oneSideMail = oneSideMail;
        this.groupRecvUids = groupRecvUids;
        this.mask = mask;
        this.customIdx = customIdx;
        this.customData = customData;
        this.cbSwitch = cbSwitch;
        this.userMsgTime = userMsgTime;
        this.sendBusiPush = sendBusiPush;
        this.pushParam = pushParam;
        this.customPrivate = customPrivate;
        this.msgTime = msgTime;
        this.sendFlag = sendFlag;
        this.flagParam = flagParam;
        this.iosMinQua = iosMinQua;
        this.andMinQua = andMinQua;
        this.iosMaxQua = iosMaxQua;
        this.andMaxQua = andMaxQua;
        this.strSessionRichText = strSessionRichText;
    }

    static {

        (cache_content = new byte[1])[0] = 0;

        // Runs once when the class loads, before any instance can call readFrom. Each sample list
        // and map gets exactly one entry because the reader takes element, key and value types
        // from the first entry it finds.
        cache_groupRecvUids = new ArrayList();
        // The single element must be a Long, so tag 9 entries are decoded as Long values.
        Long defaultUid = 0L;
        cache_groupRecvUids.add(defaultUid);

        // A default-constructed instance serves only as the type sample for tag 19.
        cache_customIdx = new DBMsgCustomIndex();

        // One Integer key mapped to a one-byte array, matching the Map<Integer, byte[]> type of
        // customData.
        cache_customData = new HashMap();
        Integer defaultKey = 0;
        byte defaultByte = 0;
        byte[] defaultValue = new byte[]{defaultByte};
        cache_customData.put(defaultKey, defaultValue);

        // A single String-to-String entry gives pushParam's sample its key and value types.
        cache_pushParam = new HashMap();
        cache_pushParam.put("", "");

        // A default-constructed instance used only as the sample for tag 25.
        cache_customPrivate = new CustomPrivate();

        // flagParam's sample is built the same way but as a separate map, so the two samples never
        // share an object.
        cache_flagParam = new HashMap();
        cache_flagParam.put("", "");
    }
}
