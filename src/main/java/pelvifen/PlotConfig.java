/*
 * Describes one plot record and converts it to and from JCE tagged encoding. The record holds
 * identifiers, a topic link, display texts, a default score, head and message strings for success
 * and failure, an optional list of PhaseConfig entries, a round count, a title and a greeting.
 * writeTo encodes the twenty fields under tags 0 to 19 in declaration order and readFrom decodes
 * the same tags, so tag numbers form the contract with already encoded data and must not be
 * renumbered or reused. The telescoping constructors each set a leading run of fields in that same
 * order and leave the rest at their defaults.
 */
package pelvifen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PlotConfig extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * A primitive, so tag 0 is always written. A fresh instance encodes 0 here.
     */
    public long ID = 0L;
    @Nullable
    public String pid = "";
    /**
     * Also a primitive, so tag 2 is present in every encoding even when pid and name are null.
     */
    public long topicID = 0L;
    @Nullable
    public String name = "";
    @Nullable
    public String description = "";
    @Nullable
    public String scoreName = "";
    @Nullable
    public String characterName = "";
    @Nullable
    public String userName = "";
    @Nullable
    public String sceneDescription = "";
    /**
     * Tag 9. It is the third of the four primitive fields, which are the only ones writeTo never
     * skips.
     */
    public long defaultScore = 0L;
    /**
     * Kept as a String rather than a number, so it travels as string tag 10 and is left out when
     * null.
     */
    @Nullable
    public String winRate = "";
    @Nullable
    public String defaultHead = "";
    @Nullable
    public String successHead = "";
    @Nullable
    public String failHead = "";
    @Nullable
    public String successMsg = "";
    @Nullable
    public String failMsg = "";
    /**
     * Null by default, unlike the string fields, so tag 16 is omitted unless a list is set. A list
     * can be set through a constructor taking 17 or more arguments or by direct assignment.
     */
    @Nullable
    public java.util.ArrayList<PhaseConfig> phases = null;
    /**
     * Tag 17, sitting between the phases list and the title string.
     */
    public long roundNum = 0L;
    @Nullable
    public String title = "";
    @Nullable
    public String greeting = "";

    /**
     * Static and shared across all instances. readFrom passes it to the tag 16 list read, where
     * its single default PhaseConfig is the sample the decoder is given for list entries.
     */
    public static java.util.ArrayList<PhaseConfig> cache_phases = new java.util.ArrayList<>();

    static {
        PhaseConfig config = new PhaseConfig();
        cache_phases.add(config);
    }

    /**
     * Leaves every string at "", phases at null and the three other numbers at 0. Encoding such an
     * instance writes 19 tags: every tag except 16.
     */
    public PlotConfig() {
    }

    /**
     * Sets only ID. Each larger constructor below adds the next field in declaration order, which
     * is also tag order.
     */
    public PlotConfig(long ID) {
        this.ID = ID;
    }

    public PlotConfig(long ID, String pid) {
        this.ID = ID;
        this.pid = pid;
    }

    /**
     * Passing null as pid is accepted and removes tag 1 from the encoding. topicID still goes out
     * under tag 2.
     */
    public PlotConfig(long ID, String pid, long topicID) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
    }

    public PlotConfig(long ID, String pid, long topicID, String name) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
    }

    public PlotConfig(long ID, String pid, long topicID, String name, String description) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
    }

    public PlotConfig(long ID, String pid, long topicID, String name, String description, String scoreName) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
        this.scoreName = scoreName;
    }

    /**
     * characterName and userName map to tags 6 and 7. Omitting them here keeps both at "", which
     * is still encoded.
     */
    public PlotConfig(long ID, String pid, long topicID, String name, String description, String scoreName,
            String characterName) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
        this.scoreName = scoreName;
        this.characterName = characterName;
    }

    public PlotConfig(long ID, String pid, long topicID, String name, String description, String scoreName,
            String characterName, String userName) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
        this.scoreName = scoreName;
        this.characterName = characterName;
        this.userName = userName;
    }

    public PlotConfig(long ID, String pid, long topicID, String name, String description, String scoreName,
            String characterName, String userName, String sceneDescription) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
        this.scoreName = scoreName;
        this.characterName = characterName;
        this.userName = userName;
        this.sceneDescription = sceneDescription;
    }

    /**
     * The tenth argument, defaultScore, is tag 9 and the first primitive after topicID. Callers
     * that skip it get 0 written.
     */
    public PlotConfig(long ID, String pid, long topicID, String name, String description, String scoreName,
            String characterName, String userName, String sceneDescription, long defaultScore) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
        this.scoreName = scoreName;
        this.characterName = characterName;
        this.userName = userName;
        this.sceneDescription = sceneDescription;
        this.defaultScore = defaultScore;
    }

    public PlotConfig(long ID, String pid, long topicID, String name, String description, String scoreName,
            String characterName, String userName, String sceneDescription, long defaultScore, String winRate) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
        this.scoreName = scoreName;
        this.characterName = characterName;
        this.userName = userName;
        this.sceneDescription = sceneDescription;
        this.defaultScore = defaultScore;
        this.winRate = winRate;
    }

    /**
     * defaultHead is the first of three head strings at tags 11 to 13. successHead and failHead
     * follow in the next two constructors.
     */
    public PlotConfig(long ID, String pid, long topicID, String name, String description, String scoreName,
            String characterName, String userName, String sceneDescription, long defaultScore, String winRate,
            String defaultHead) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
        this.scoreName = scoreName;
        this.characterName = characterName;
        this.userName = userName;
        this.sceneDescription = sceneDescription;
        this.defaultScore = defaultScore;
        this.winRate = winRate;
        this.defaultHead = defaultHead;
    }

    public PlotConfig(long ID, String pid, long topicID, String name, String description, String scoreName,
            String characterName, String userName, String sceneDescription, long defaultScore, String winRate,
            String defaultHead, String successHead) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
        this.scoreName = scoreName;
        this.characterName = characterName;
        this.userName = userName;
        this.sceneDescription = sceneDescription;
        this.defaultScore = defaultScore;
        this.winRate = winRate;
        this.defaultHead = defaultHead;
        this.successHead = successHead;
    }

    public PlotConfig(long ID, String pid, long topicID, String name, String description, String scoreName,
            String characterName, String userName, String sceneDescription, long defaultScore, String winRate,
            String defaultHead, String successHead, String failHead) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
        this.scoreName = scoreName;
        this.characterName = characterName;
        this.userName = userName;
        this.sceneDescription = sceneDescription;
        this.defaultScore = defaultScore;
        this.winRate = winRate;
        this.defaultHead = defaultHead;
        this.successHead = successHead;
        this.failHead = failHead;
    }

    /**
     * successMsg and failMsg take tags 14 and 15. Until failMsg is given it stays "" and is still
     * written.
     */
    public PlotConfig(long ID, String pid, long topicID, String name, String description, String scoreName,
            String characterName, String userName, String sceneDescription, long defaultScore, String winRate,
            String defaultHead, String successHead, String failHead, String successMsg) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
        this.scoreName = scoreName;
        this.characterName = characterName;
        this.userName = userName;
        this.sceneDescription = sceneDescription;
        this.defaultScore = defaultScore;
        this.winRate = winRate;
        this.defaultHead = defaultHead;
        this.successHead = successHead;
        this.failHead = failHead;
        this.successMsg = successMsg;
    }

    public PlotConfig(long ID, String pid, long topicID, String name, String description, String scoreName,
            String characterName, String userName, String sceneDescription, long defaultScore, String winRate,
            String defaultHead, String successHead, String failHead, String successMsg, String failMsg) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
        this.scoreName = scoreName;
        this.characterName = characterName;
        this.userName = userName;
        this.sceneDescription = sceneDescription;
        this.defaultScore = defaultScore;
        this.winRate = winRate;
        this.defaultHead = defaultHead;
        this.successHead = successHead;
        this.failHead = failHead;
        this.successMsg = successMsg;
        this.failMsg = failMsg;
    }

    /**
     * The first constructor that accepts phases. It stores the caller's list itself rather than a
     * copy, so entries added to that list later appear in the next writeTo.
     */
    public PlotConfig(long ID, String pid, long topicID, String name, String description, String scoreName,
            String characterName, String userName, String sceneDescription, long defaultScore, String winRate,
            String defaultHead, String successHead, String failHead, String successMsg, String failMsg,
            java.util.ArrayList<PhaseConfig> phases) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
        this.scoreName = scoreName;
        this.characterName = characterName;
        this.userName = userName;
        this.sceneDescription = sceneDescription;
        this.defaultScore = defaultScore;
        this.winRate = winRate;
        this.defaultHead = defaultHead;
        this.successHead = successHead;
        this.failHead = failHead;
        this.successMsg = successMsg;
        this.failMsg = failMsg;
        this.phases = phases;
    }

    /**
     * roundNum becomes tag 17. Any phases argument that is null still suppresses tag 16 while tag
     * 17 is written.
     */
    public PlotConfig(long ID, String pid, long topicID, String name, String description, String scoreName,
            String characterName, String userName, String sceneDescription, long defaultScore, String winRate,
            String defaultHead, String successHead, String failHead, String successMsg, String failMsg,
            java.util.ArrayList<PhaseConfig> phases, long roundNum) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
        this.scoreName = scoreName;
        this.characterName = characterName;
        this.userName = userName;
        this.sceneDescription = sceneDescription;
        this.defaultScore = defaultScore;
        this.winRate = winRate;
        this.defaultHead = defaultHead;
        this.successHead = successHead;
        this.failHead = failHead;
        this.successMsg = successMsg;
        this.failMsg = failMsg;
        this.phases = phases;
        this.roundNum = roundNum;
    }

    /**
     * title is tag 18. Leaving greeting at "" keeps tag 19 in the output.
     */
    public PlotConfig(long ID, String pid, long topicID, String name, String description, String scoreName,
            String characterName, String userName, String sceneDescription, long defaultScore, String winRate,
            String defaultHead, String successHead, String failHead, String successMsg, String failMsg,
            java.util.ArrayList<PhaseConfig> phases, long roundNum, String title) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
        this.scoreName = scoreName;
        this.characterName = characterName;
        this.userName = userName;
        this.sceneDescription = sceneDescription;
        this.defaultScore = defaultScore;
        this.winRate = winRate;
        this.defaultHead = defaultHead;
        this.successHead = successHead;
        this.failHead = failHead;
        this.successMsg = successMsg;
        this.failMsg = failMsg;
        this.phases = phases;
        this.roundNum = roundNum;
        this.title = title;
    }

    /**
     * The full constructor. Its arguments match tags 0 through 19 one to one; for example, the
     * seventeenth argument lands in phases at tag 16.
     */
    public PlotConfig(long ID, String pid, long topicID, String name, String description, String scoreName,
            String characterName, String userName, String sceneDescription, long defaultScore, String winRate,
            String defaultHead, String successHead, String failHead, String successMsg, String failMsg,
            java.util.ArrayList<PhaseConfig> phases, long roundNum, String title, String greeting) {
        this.ID = ID;
        this.pid = pid;
        this.topicID = topicID;
        this.name = name;
        this.description = description;
        this.scoreName = scoreName;
        this.characterName = characterName;
        this.userName = userName;
        this.sceneDescription = sceneDescription;
        this.defaultScore = defaultScore;
        this.winRate = winRate;
        this.defaultHead = defaultHead;
        this.successHead = successHead;
        this.failHead = failHead;
        this.successMsg = successMsg;
        this.failMsg = failMsg;
        this.phases = phases;
        this.roundNum = roundNum;
        this.title = title;
        this.greeting = greeting;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tags go out in ascending order from 0 to 19. The primitives at tags 0, 2, 9 and 17 are
        // always written, while each reference field is written only when non-null.
        _os.write(ID, 0);
        if (null != pid) {
            _os.write(pid, 1);
        }
        _os.write(topicID, 2);
        // Example: new PlotConfig(1, null, 2, null) writes tag 0 = 1 and tag 2 = 2, then tags 4 to
        // 15 (tag 9 as 0), tag 17 = 0 and tags 18 and 19 as empty strings. Tags 1, 3 and 16 are
        // absent.
        if (null != name) {
            _os.write(name, 3);
        }
        if (null != description) {
            _os.write(description, 4);
        }
        if (null != scoreName) {
            _os.write(scoreName, 5);
        }
        if (null != characterName) {
            _os.write(characterName, 6);
        }
        if (null != userName) {
            _os.write(userName, 7);
        }
        if (null != sceneDescription) {
            _os.write(sceneDescription, 8);
        }
        _os.write(defaultScore, 9);
        if (null != winRate) {
            _os.write(winRate, 10);
        }
        if (null != defaultHead) {
            _os.write(defaultHead, 11);
        }
        if (null != successHead) {
            _os.write(successHead, 12);
        }
        if (null != failHead) {
            _os.write(failHead, 13);
        }
        if (null != successMsg) {
            _os.write(successMsg, 14);
        }
        if (null != failMsg) {
            _os.write(failMsg, 15);
        }
        // Each PhaseConfig in the list is encoded through its own writeTo. An empty list is not
        // null, so it still produces tag 16.
        if (null != phases) {
            _os.write(phases, 16);
        }
        _os.write(roundNum, 17);
        if (null != title) {
            _os.write(title, 18);
        }
        if (null != greeting) {
            _os.write(greeting, 19);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads run in the same tag order as writeTo, and every read passes false, so a missing
        // tag does not throw. The numeric reads get the current field value as their fallback.
        this.ID = _is.read(ID, 0, false);
        // String reads take no fallback argument, so the constructor default of "" is not handed
        // to the decoder here.
        this.pid = _is.readString(1, false);
        this.topicID = _is.read(topicID, 2, false);
        this.name = _is.readString(3, false);
        this.description = _is.readString(4, false);
        this.scoreName = _is.readString(5, false);
        this.characterName = _is.readString(6, false);
        this.userName = _is.readString(7, false);
        this.sceneDescription = _is.readString(8, false);
        this.defaultScore = _is.read(defaultScore, 9, false);
        this.winRate = _is.readString(10, false);
        this.defaultHead = _is.readString(11, false);
        this.successHead = _is.readString(12, false);
        this.failHead = _is.readString(13, false);
        this.successMsg = _is.readString(14, false);
        this.failMsg = _is.readString(15, false);
        // The list read returns an untyped result that is cast to the list type. cache_phases
        // supplies the element sample for tag 16.
        this.phases = (java.util.ArrayList<PhaseConfig>) _is.read(cache_phases, 16, false);
        this.roundNum = _is.read(roundNum, 17, false);
        this.title = _is.readString(18, false);
        // greeting uses the last tag, 19. A new field needs an unused tag added to both writeTo
        // and readFrom.
        this.greeting = _is.readString(19, false);
    }

}
