/*
 * Holds one user's profile record as a JCE struct and converts it to and from the tagged JCE
 * binary form. Twenty-two instance fields each map to a fixed tag, running 0 to 12 and then 64 to
 * 72. readFrom decodes each tag into its field, and writeTo encodes the fields back in the same
 * tag order. Decoding the nested structs and the label list depends on static prototype objects,
 * which the static block builds once and every instance shares. The 23 constructors form a
 * telescoping chain in tag order: each takes one more leading field than the last and defaults the
 * rest.
 */
package lanlaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extends JceStruct, so the JCE streams call readFrom and writeTo whenever a UserInfo is nested
 * in, or read from, a larger message.
 */
public final class UserInfo extends JceStruct {
    /**
     * Prototype that readFrom passes to input.read for tag 2, so the stream knows which struct
     * type to decode. It is static and public, so every instance shares it, and replacing it
     * changes how each later readFrom decodes that tag.
     */
    public static AudioSign cache_stAudioSign;
    public static int cache_eGender;
    public static int cache_eEducation;
    public static int cache_eIncome;
    /**
     * Prototype for the BirthInfo struct read at tag 10. Like the other cache_ structs, it is
     * never written back into an instance by the shown code; only the value returned from
     * input.read is stored.
     */
    public static BirthInfo cache_stBirthInfo;
    /**
     * stLocation and stHometown are both AddrInfo, but each tag has its own prototype object, 11
     * here and 12 below.
     */
    public static AddrInfo cache_stLocation;
    public static AddrInfo cache_stHometown;
    public static int cache_eConstellation;
    public static int cache_eAliveIn;
    /**
     * Prototype for the RealInfo struct read at tag 70.
     */
    public static RealInfo cache_stRealInfo;
    /**
     * Template list for tag 71. JCE reads a list by taking the element type from the template's
     * first element, so this list must keep exactly one String entry, which the static block adds.
     */
    public static ArrayList<String> cache_vecLabels;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 67. Like every int and long field in the class, it is written unconditionally in
     * writeTo. In readFrom its current value is the fallback used when the tag is absent.
     */
    public int eAliveIn;

    /**
     * Tag 65; the int is passed to input.read as the fallback value.
     */
    public int eConstellation;
    /**
     * Tag 8, written on every writeTo call.
     */
    public int eEducation;

    /**
     * Tag 6. Every constructor that does not take this value leaves it at 0.
     */
    public int eGender;
    /**
     * Tag 9, written after eEducation and before the struct at tag 10.
     */
    public int eIncome;
    /**
     * Tag 68; the constructors only set it once 18 arguments are given.
     */
    public long lUid;
    /**
     * Tag 64, the first of the high tags. JCE packs tags below 15 into the header byte, so from
     * here on every field's header carries an extra byte.
     */
    public long uAge;
    /**
     * Tag 3, the first numeric field in tag order and the fourth constructor parameter.
     */
    public long uAvatar;
    /**
     * Tag 66, between eConstellation and eAliveIn.
     */
    public long uCompleteRate;
    /**
     * Tag 4.
     */
    public long uHeight;
    /**
     * Tag 7; a long, although it sits among the int-typed fields in the constructor parameter
     * list.
     */
    public long uJob;
    /**
     * Tag 72, the last tag. Only the 22-argument constructor sets it; every other constructor
     * leaves it at 0.
     */
    public long uRegisterTime;

    /**
     * Tag 5.
     */
    public long uWeight;
    /**
     * Tag 69. The constructors default it to the empty string, but readFrom can replace that with
     * whatever readString returns when the tag is missing, so writeTo checks it for null.
     */
    @Nullable
    public String strAvatarUrl;

    /**
     * Tag 12; writeTo omits the tag when this is null.
     */
    @Nullable
    public AddrInfo stHometown;
    /**
     * Tag 11; writeTo omits the tag when this is null.
     */
    @Nullable
    public AddrInfo stLocation;
    /**
     * Tag 2. The constructors that do not take it set it to null, so a default instance writes no
     * tag 2.
     */
    @Nullable
    public AudioSign stAudioSign;
    /**
     * Tag 10; null unless it is passed in or read.
     */
    @Nullable
    public BirthInfo stBirthInfo;
    /**
     * Tag 70; null unless it is passed in or read.
     */
    @Nullable
    public RealInfo stRealInfo;
    /**
     * Tag 71. It is stored by reference, so a list passed to the constructor stays shared with the
     * caller.
     */
    @Nullable
    public ArrayList<String> vecLabels;
    /**
     * Tag 0, the first field written and the first constructor parameter. The constructors assign
     * it without a null check.
     */
    @Nullable
    public String strNickname;
    /**
     * Tag 1. It defaults to the empty string only in the no-argument and one-argument
     * constructors.
     */
    @Nullable
    public String strTextSign;

    static {
        // Runs once, at class load, before any readFrom, so the prototypes exist by the time
        // decoding needs them.
        UserInfo.cache_stAudioSign = new AudioSign();
        UserInfo.cache_eGender = 0;
        UserInfo.cache_eEducation = 0;
        UserInfo.cache_eIncome = 0;
        UserInfo.cache_stBirthInfo = new BirthInfo();
        UserInfo.cache_stLocation = new AddrInfo();
        UserInfo.cache_stHometown = new AddrInfo();
        UserInfo.cache_eConstellation = 0;
        UserInfo.cache_eAliveIn = 0;
        UserInfo.cache_stRealInfo = new RealInfo();
        UserInfo.cache_vecLabels = new ArrayList<String>();
        // Gives the template list the single element that JCE needs in order to decode strings
        // inside tag 71.
        UserInfo.cache_vecLabels.add("");
    }

    /**
     * Sets every field to its default: empty strings for the three String fields, null for structs
     * and the list, and 0 for numbers. A default instance therefore writes tags 0, 1 and 69 as
     * empty strings and omits tags 2, 10, 11, 12, 70 and 71.
     */
    public UserInfo() {
        this.strNickname = "";
        this.strTextSign = "";
        this.stAudioSign = null;
        this.uAvatar = 0L;
        this.uHeight = 0L;
        this.uWeight = 0L;
        this.eGender = 0;
        this.uJob = 0L;
        this.eEducation = 0;
        this.eIncome = 0;
        this.stBirthInfo = null;
        this.stLocation = null;
        this.stHometown = null;
        this.uAge = 0L;
        this.eConstellation = 0;
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
    }

    /**
     * Each constructor in the chain takes the first k fields in tag order and defaults the rest
     * the same way the no-argument constructor does. Here k is 1 and only the nickname is
     * supplied; passing null makes writeTo skip tag 0.
     */
    public UserInfo(final String strNickname) {
        this.strTextSign = "";
        this.stAudioSign = null;
        this.uAvatar = 0L;
        this.uHeight = 0L;
        this.uWeight = 0L;
        this.eGender = 0;
        this.uJob = 0L;
        this.eEducation = 0;
        this.eIncome = 0;
        this.stBirthInfo = null;
        this.stLocation = null;
        this.stHometown = null;
        this.uAge = 0L;
        this.eConstellation = 0;
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
    }

    /**
     * Sets tags 0 and 1 from the arguments. A null text sign is stored as is, and writeTo then
     * omits tag 1.
     */
    public UserInfo(final String strNickname, final String strTextSign) {
        this.stAudioSign = null;
        this.uAvatar = 0L;
        this.uHeight = 0L;
        this.uWeight = 0L;
        this.eGender = 0;
        this.uJob = 0L;
        this.eEducation = 0;
        this.eIncome = 0;
        this.stBirthInfo = null;
        this.stLocation = null;
        this.stHometown = null;
        this.uAge = 0L;
        this.eConstellation = 0;
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
    }

    /**
     * The audio sign argument is stored as the same object, not copied, so later changes the
     * caller makes to it show up when this instance is written.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign) {
        this.uAvatar = 0L;
        this.uHeight = 0L;
        this.uWeight = 0L;
        this.eGender = 0;
        this.uJob = 0L;
        this.eEducation = 0;
        this.eIncome = 0;
        this.stBirthInfo = null;
        this.stLocation = null;
        this.stHometown = null;
        this.uAge = 0L;
        this.eConstellation = 0;
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
    }

    /**
     * Adds uAvatar, tag 3, as the fourth parameter. From here on, each parameter's position in the
     * list follows the tag order used in readFrom.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar) {
        this.uHeight = 0L;
        this.uWeight = 0L;
        this.eGender = 0;
        this.uJob = 0L;
        this.eEducation = 0;
        this.eIncome = 0;
        this.stBirthInfo = null;
        this.stLocation = null;
        this.stHometown = null;
        this.uAge = 0L;
        this.eConstellation = 0;
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
    }

    /**
     * Five-parameter form, ending with uHeight at tag 4.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight) {
        this.uWeight = 0L;
        this.eGender = 0;
        this.uJob = 0L;
        this.eEducation = 0;
        this.eIncome = 0;
        this.stBirthInfo = null;
        this.stLocation = null;
        this.stHometown = null;
        this.uAge = 0L;
        this.eConstellation = 0;
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
    }

    /**
     * Six-parameter form, ending with uWeight at tag 5.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight) {
        this.eGender = 0;
        this.uJob = 0L;
        this.eEducation = 0;
        this.eIncome = 0;
        this.stBirthInfo = null;
        this.stLocation = null;
        this.stHometown = null;
        this.uAge = 0L;
        this.eConstellation = 0;
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
    }

    /**
     * Seven-parameter form, ending with eGender at tag 6.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender) {
        this.uJob = 0L;
        this.eEducation = 0;
        this.eIncome = 0;
        this.stBirthInfo = null;
        this.stLocation = null;
        this.stHometown = null;
        this.uAge = 0L;
        this.eConstellation = 0;
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
    }

    /**
     * Eight-parameter form, ending with uJob at tag 7.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender, final long uJob) {
        this.eEducation = 0;
        this.eIncome = 0;
        this.stBirthInfo = null;
        this.stLocation = null;
        this.stHometown = null;
        this.uAge = 0L;
        this.eConstellation = 0;
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
        this.uJob = uJob;
    }

    /**
     * Nine-parameter form, ending with eEducation at tag 8.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender, final long uJob, final int eEducation) {
        this.eIncome = 0;
        this.stBirthInfo = null;
        this.stLocation = null;
        this.stHometown = null;
        this.uAge = 0L;
        this.eConstellation = 0;
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
        this.uJob = uJob;
        this.eEducation = eEducation;
    }

    /**
     * Ten-parameter form, ending with eIncome at tag 9.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender, final long uJob, final int eEducation, final int eIncome) {
        this.stBirthInfo = null;
        this.stLocation = null;
        this.stHometown = null;
        this.uAge = 0L;
        this.eConstellation = 0;
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
        this.uJob = uJob;
        this.eEducation = eEducation;
        this.eIncome = eIncome;
    }

    /**
     * Eleven-parameter form; the birth info argument fills tag 10 and is stored by reference.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender, final long uJob, final int eEducation, final int eIncome, final BirthInfo stBirthInfo) {
        this.stLocation = null;
        this.stHometown = null;
        this.uAge = 0L;
        this.eConstellation = 0;
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
        this.uJob = uJob;
        this.eEducation = eEducation;
        this.eIncome = eIncome;
        this.stBirthInfo = stBirthInfo;
    }

    /**
     * Twelve-parameter form, adding stLocation at tag 11.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender, final long uJob, final int eEducation, final int eIncome, final BirthInfo stBirthInfo, final AddrInfo stLocation) {
        this.stHometown = null;
        this.uAge = 0L;
        this.eConstellation = 0;
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
        this.uJob = uJob;
        this.eEducation = eEducation;
        this.eIncome = eIncome;
        this.stBirthInfo = stBirthInfo;
        this.stLocation = stLocation;
    }

    /**
     * Thirteen-parameter form, completing the low tags 0 to 12 with stHometown.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender, final long uJob, final int eEducation, final int eIncome, final BirthInfo stBirthInfo, final AddrInfo stLocation, final AddrInfo stHometown) {
        this.uAge = 0L;
        this.eConstellation = 0;
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
        this.uJob = uJob;
        this.eEducation = eEducation;
        this.eIncome = eIncome;
        this.stBirthInfo = stBirthInfo;
        this.stLocation = stLocation;
        this.stHometown = stHometown;
    }

    /**
     * Fourteen parameters. The fourteenth, uAge, is the first high tag: 13 low tags (0 to 12) come
     * before it, so it lands on tag 64 rather than tag 13.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender, final long uJob, final int eEducation, final int eIncome, final BirthInfo stBirthInfo, final AddrInfo stLocation, final AddrInfo stHometown, final long uAge) {
        this.eConstellation = 0;
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
        this.uJob = uJob;
        this.eEducation = eEducation;
        this.eIncome = eIncome;
        this.stBirthInfo = stBirthInfo;
        this.stLocation = stLocation;
        this.stHometown = stHometown;
        this.uAge = uAge;
    }

    /**
     * Fifteen-parameter form, adding eConstellation at tag 65.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender, final long uJob, final int eEducation, final int eIncome, final BirthInfo stBirthInfo, final AddrInfo stLocation, final AddrInfo stHometown, final long uAge, final int eConstellation) {
        this.uCompleteRate = 0L;
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
        this.uJob = uJob;
        this.eEducation = eEducation;
        this.eIncome = eIncome;
        this.stBirthInfo = stBirthInfo;
        this.stLocation = stLocation;
        this.stHometown = stHometown;
        this.uAge = uAge;
        this.eConstellation = eConstellation;
    }

    /**
     * Sixteen-parameter form, adding uCompleteRate at tag 66.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender, final long uJob, final int eEducation, final int eIncome, final BirthInfo stBirthInfo, final AddrInfo stLocation, final AddrInfo stHometown, final long uAge, final int eConstellation, final long uCompleteRate) {
        this.eAliveIn = 0;
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
        this.uJob = uJob;
        this.eEducation = eEducation;
        this.eIncome = eIncome;
        this.stBirthInfo = stBirthInfo;
        this.stLocation = stLocation;
        this.stHometown = stHometown;
        this.uAge = uAge;
        this.eConstellation = eConstellation;
        this.uCompleteRate = uCompleteRate;
    }

    /**
     * Seventeen-parameter form, adding eAliveIn at tag 67.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender, final long uJob, final int eEducation, final int eIncome, final BirthInfo stBirthInfo, final AddrInfo stLocation, final AddrInfo stHometown, final long uAge, final int eConstellation, final long uCompleteRate, final int eAliveIn) {
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
        this.uJob = uJob;
        this.eEducation = eEducation;
        this.eIncome = eIncome;
        this.stBirthInfo = stBirthInfo;
        this.stLocation = stLocation;
        this.stHometown = stHometown;
        this.uAge = uAge;
        this.eConstellation = eConstellation;
        this.uCompleteRate = uCompleteRate;
        this.eAliveIn = eAliveIn;
    }

    /**
     * Eighteen-parameter form, adding lUid at tag 68.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender, final long uJob, final int eEducation, final int eIncome, final BirthInfo stBirthInfo, final AddrInfo stLocation, final AddrInfo stHometown, final long uAge, final int eConstellation, final long uCompleteRate, final int eAliveIn, final long lUid) {
        this.strAvatarUrl = "";
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
        this.uJob = uJob;
        this.eEducation = eEducation;
        this.eIncome = eIncome;
        this.stBirthInfo = stBirthInfo;
        this.stLocation = stLocation;
        this.stHometown = stHometown;
        this.uAge = uAge;
        this.eConstellation = eConstellation;
        this.uCompleteRate = uCompleteRate;
        this.eAliveIn = eAliveIn;
        this.lUid = lUid;
    }

    /**
     * Nineteen-parameter form. It is the first constructor that does not force strAvatarUrl to the
     * empty string, so a null argument makes writeTo skip tag 69.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender, final long uJob, final int eEducation, final int eIncome, final BirthInfo stBirthInfo, final AddrInfo stLocation, final AddrInfo stHometown, final long uAge, final int eConstellation, final long uCompleteRate, final int eAliveIn, final long lUid, final String strAvatarUrl) {
        this.stRealInfo = null;
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
        this.uJob = uJob;
        this.eEducation = eEducation;
        this.eIncome = eIncome;
        this.stBirthInfo = stBirthInfo;
        this.stLocation = stLocation;
        this.stHometown = stHometown;
        this.uAge = uAge;
        this.eConstellation = eConstellation;
        this.uCompleteRate = uCompleteRate;
        this.eAliveIn = eAliveIn;
        this.lUid = lUid;
        this.strAvatarUrl = strAvatarUrl;
    }

    /**
     * Twenty-parameter form, adding stRealInfo at tag 70.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender, final long uJob, final int eEducation, final int eIncome, final BirthInfo stBirthInfo, final AddrInfo stLocation, final AddrInfo stHometown, final long uAge, final int eConstellation, final long uCompleteRate, final int eAliveIn, final long lUid, final String strAvatarUrl, final RealInfo stRealInfo) {
        this.vecLabels = null;
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
        this.uJob = uJob;
        this.eEducation = eEducation;
        this.eIncome = eIncome;
        this.stBirthInfo = stBirthInfo;
        this.stLocation = stLocation;
        this.stHometown = stHometown;
        this.uAge = uAge;
        this.eConstellation = eConstellation;
        this.uCompleteRate = uCompleteRate;
        this.eAliveIn = eAliveIn;
        this.lUid = lUid;
        this.strAvatarUrl = strAvatarUrl;
        this.stRealInfo = stRealInfo;
    }

    /**
     * Twenty-one-parameter form; the labels list is stored by reference, not copied.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender, final long uJob, final int eEducation, final int eIncome, final BirthInfo stBirthInfo, final AddrInfo stLocation, final AddrInfo stHometown, final long uAge, final int eConstellation, final long uCompleteRate, final int eAliveIn, final long lUid, final String strAvatarUrl, final RealInfo stRealInfo, final ArrayList<String> vecLabels) {
        this.uRegisterTime = 0L;
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
        this.uJob = uJob;
        this.eEducation = eEducation;
        this.eIncome = eIncome;
        this.stBirthInfo = stBirthInfo;
        this.stLocation = stLocation;
        this.stHometown = stHometown;
        this.uAge = uAge;
        this.eConstellation = eConstellation;
        this.uCompleteRate = uCompleteRate;
        this.eAliveIn = eAliveIn;
        this.lUid = lUid;
        this.strAvatarUrl = strAvatarUrl;
        this.stRealInfo = stRealInfo;
        this.vecLabels = vecLabels;
    }

    /**
     * Full form that sets all 22 fields from arguments and applies no defaults.
     */
    public UserInfo(final String strNickname, final String strTextSign, final AudioSign stAudioSign, final long uAvatar, final long uHeight, final long uWeight, final int eGender, final long uJob, final int eEducation, final int eIncome, final BirthInfo stBirthInfo, final AddrInfo stLocation, final AddrInfo stHometown, final long uAge, final int eConstellation, final long uCompleteRate, final int eAliveIn, final long lUid, final String strAvatarUrl, final RealInfo stRealInfo, final ArrayList<String> vecLabels, final long uRegisterTime) {
        this.strNickname = strNickname;
        this.strTextSign = strTextSign;
        this.stAudioSign = stAudioSign;
        this.uAvatar = uAvatar;
        this.uHeight = uHeight;
        this.uWeight = uWeight;
        this.eGender = eGender;
        this.uJob = uJob;
        this.eEducation = eEducation;
        this.eIncome = eIncome;
        this.stBirthInfo = stBirthInfo;
        this.stLocation = stLocation;
        this.stHometown = stHometown;
        this.uAge = uAge;
        this.eConstellation = eConstellation;
        this.uCompleteRate = uCompleteRate;
        this.eAliveIn = eAliveIn;
        this.lUid = lUid;
        this.strAvatarUrl = strAvatarUrl;
        this.stRealInfo = stRealInfo;
        this.vecLabels = vecLabels;
        this.uRegisterTime = uRegisterTime;
    }

    /**
     * Reads every tag as optional, so a missing tag never throws. Numeric fields fall back to
     * their current values, while strings, structs and the list take whatever the stream returns
     * for an absent tag.
     */
    @Override
    public void readFrom(final JceInputStream input) {
        // readString replaces the field outright instead of using the old value as a fallback, so
        // a message without tag 0 does not keep the nickname the instance already had.
        this.strNickname = input.readString(0, false);
        this.strTextSign = input.readString(1, false);
        // Decodes using the shared static prototype instead of this.stAudioSign, so the struct
        // type is known even when the field is currently null; the cast matches the prototype's
        // class.
        this.stAudioSign = (AudioSign) input.read(UserInfo.cache_stAudioSign, 2, false);
        // Passing this.uAvatar means a message without tag 3 leaves the current value unchanged.
        // For example, a default instance keeps 0 when tag 3 is absent.
        this.uAvatar = input.read(this.uAvatar, 3, false);
        this.uHeight = input.read(this.uHeight, 4, false);
        this.uWeight = input.read(this.uWeight, 5, false);
        this.eGender = input.read(this.eGender, 6, false);
        this.uJob = input.read(this.uJob, 7, false);
        this.eEducation = input.read(this.eEducation, 8, false);
        this.eIncome = input.read(this.eIncome, 9, false);
        this.stBirthInfo = (BirthInfo) input.read(UserInfo.cache_stBirthInfo, 10, false);
        this.stLocation = (AddrInfo) input.read(UserInfo.cache_stLocation, 11, false);
        this.stHometown = (AddrInfo) input.read(UserInfo.cache_stHometown, 12, false);
        // Tags jump from 12 to 64 here, matching the order that writeTo uses.
        this.uAge = input.read(this.uAge, 64, false);
        this.eConstellation = input.read(this.eConstellation, 65, false);
        this.uCompleteRate = input.read(this.uCompleteRate, 66, false);
        this.eAliveIn = input.read(this.eAliveIn, 67, false);
        this.lUid = input.read(this.lUid, 68, false);
        this.strAvatarUrl = input.readString(69, false);
        this.stRealInfo = (RealInfo) input.read(UserInfo.cache_stRealInfo, 70, false);
        // The unchecked cast relies on the template list of strings; the list element type comes
        // from that template's single entry.
        this.vecLabels = (ArrayList<String>)input.read(UserInfo.cache_vecLabels, 71, false);
        // Last read; tag 72 closes the struct both here and in writeTo.
        this.uRegisterTime = input.read(this.uRegisterTime, 72, false);
    }

    @Override
    public void writeTo(final JceOutputStream output) {
        // Reference fields are written only when non-null, so a null nickname leaves tag 0 out of
        // the output and readFrom on the receiving side applies its absent-tag handling.
        if (this.strNickname != null) {
            output.write(this.strNickname, 0);
        }
        if (this.strTextSign != null) {
            output.write(this.strTextSign, 1);
        }
        if (this.stAudioSign != null) {
            output.write(this.stAudioSign, 2);
        }
        // Primitive fields have no null state, so tags 3 to 9 are always emitted, even when the
        // value is 0.
        output.write(this.uAvatar, 3);
        output.write(this.uHeight, 4);
        output.write(this.uWeight, 5);
        output.write(this.eGender, 6);
        output.write(this.uJob, 7);
        output.write(this.eEducation, 8);
        output.write(this.eIncome, 9);
        // The three struct tags 10 to 12 are each guarded separately; any of them can be left out
        // independently.
        if (this.stBirthInfo != null) {
            output.write(this.stBirthInfo, 10);
        }
        if (this.stLocation != null) {
            output.write(this.stLocation, 11);
        }
        if (this.stHometown != null) {
            output.write(this.stHometown, 12);
        }
        // Tags 64 to 68 are always emitted. JCE writes tags that high with a two-byte header.
        output.write(this.uAge, 64);
        output.write(this.eConstellation, 65);
        output.write(this.uCompleteRate, 66);
        output.write(this.eAliveIn, 67);
        output.write(this.lUid, 68);
        // Guards tag 69, which is null only when a constructor received null or when readFrom got
        // null back from readString.
        if (this.strAvatarUrl != null) {
            output.write(this.strAvatarUrl, 69);
        }
        if (this.stRealInfo != null) {
            output.write(this.stRealInfo, 70);
        }
        // A null list writes nothing for tag 71. An empty list still writes tag 71, with zero
        // elements.
        if (this.vecLabels != null) {
            output.write(this.vecLabels, 71);
        }
        // Always written, even when it is 0, so every encoded UserInfo ends with tag 72.
        output.write(this.uRegisterTime, 72);
    }
}
