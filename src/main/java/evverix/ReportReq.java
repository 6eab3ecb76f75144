/*
 * Carries a report request as a JCE struct: a numeric uid, string identifiers and text, two int
 * codes and an optional list of evidence strings, each bound to a fixed tag from 0 to 7. readFrom
 * decodes the fields from a JceInputStream tag by tag, and writeTo encodes them in the same
 * ascending tag order, skipping any reference field that is null. A shared static list prototype
 * tells the decoder how to read tag 5. The overloaded constructors fill fields in declaration
 * order and leave the rest at the no-argument defaults.
 */
package evverix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ReportReq extends JceStruct {

    public long uid;
    @Nullable
    public String robotId;
    public int userAccountType;
    @Nullable
    public String category;
    public int reportType;
    @Nullable
    public ArrayList<String> evidenceUrls;
    @Nullable
    public String reportReason;
    @Nullable
    public String reportMsg;

    public ReportReq() {

        // Strings start empty rather than null, so a fresh request writes every string tag, while
        // evidenceUrls starts null and writeTo leaves tag 5 out.
        this.uid = 0;
        this.robotId = "";
        this.userAccountType = 0;
        this.category = "";
        this.reportType = 0;
        this.evidenceUrls = null;
        this.reportReason = "";
        this.reportMsg = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        // Each primitive read passes the field's current value as the default and false as
        // required, so a tag missing from the input keeps that value instead of failing; for
        // example uid stays 0 on an object built with the no-argument constructor.
        uid = jceInputStream.read(uid, 0, false);
        // readString takes no default, so a missing string tag can leave the field null, which is
        // why writeTo checks each string before writing it.
        robotId = jceInputStream.readString(1, false);
        userAccountType = jceInputStream.read(userAccountType, 2, false);
        category = jceInputStream.readString(3, false);
        reportType = jceInputStream.read(reportType, 4, false);
        // The cast is unchecked; cache_evidenceUrls, with its single placeholder string, gives the
        // decoder the element type to read each list item as.
        evidenceUrls = (ArrayList<String>) jceInputStream.read(cache_evidenceUrls, 5, false);
        reportReason = jceInputStream.readString(6, false);
        reportMsg = jceInputStream.readString(7, false);

    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

        // Primitive fields are written even when zero; only reference fields can be omitted from
        // the output.
        jceOutputStream.write(uid, 0);
        if (null != robotId) {
            jceOutputStream.write(robotId, 1);
        }
        jceOutputStream.write(userAccountType, 2);
        if (null != category) {
            jceOutputStream.write(category, 3);
        }
        jceOutputStream.write(reportType, 4);
        if (null != evidenceUrls) {
            jceOutputStream.write(evidenceUrls, 5);
        }
        if (null != reportReason) {
            jceOutputStream.write(reportReason, 6);
        }
        if (null != reportMsg) {
            jceOutputStream.write(reportMsg, 7);
        }

    }

    /**
     * Used by readFrom in every instance as the type prototype for tag 5.
     */
    public static ArrayList<String> cache_evidenceUrls;

    static {
        cache_evidenceUrls = new ArrayList<>();
        cache_evidenceUrls.add("");
    }

    private static final long serialVersionUID = 0L;

    /**
     * Telescoping constructors: each takes one more field in declaration order, from uid through
     * reportMsg, and sets every field it does not take to the no-argument defaults, including a
     * null evidenceUrls.
     */
    public ReportReq(long uid) {
        this.robotId = "";
        this.userAccountType = 0;
        this.category = "";
        this.reportType = 0;
        this.evidenceUrls = null;
        this.reportReason = "";
        this.reportMsg = "";
        this.uid = uid;
    }

    public ReportReq(long uid, String robotId) {
        this.userAccountType = 0;
        this.category = "";
        this.reportType = 0;
        this.evidenceUrls = null;
        this.reportReason = "";
        this.reportMsg = "";
        this.uid = uid;
        this.robotId = robotId;
    }

    public ReportReq(long uid, String robotId, int userAccountType) {
        this.category = "";
        this.reportType = 0;
        this.evidenceUrls = null;
        this.reportReason = "";
        this.reportMsg = "";
        this.uid = uid;
        this.robotId = robotId;
        this.userAccountType = userAccountType;
    }

    public ReportReq(long uid, String robotId, int userAccountType, String category) {
        this.reportType = 0;
        this.evidenceUrls = null;
        this.reportReason = "";
        this.reportMsg = "";
        this.uid = uid;
        this.robotId = robotId;
        this.userAccountType = userAccountType;
        this.category = category;
    }

    public ReportReq(long uid, String robotId, int userAccountType, String category, int reportType) {
        this.evidenceUrls = null;
        this.reportReason = "";
        this.reportMsg = "";
        this.uid = uid;
        this.robotId = robotId;
        this.userAccountType = userAccountType;
        this.category = category;
        this.reportType = reportType;
    }

    public ReportReq(long uid, String robotId, int userAccountType, String category, int reportType, ArrayList<String> evidenceUrls) {
        this.reportReason = "";
        this.reportMsg = "";
        this.uid = uid;
        this.robotId = robotId;
        this.userAccountType = userAccountType;
        this.category = category;
        this.reportType = reportType;
        this.evidenceUrls = evidenceUrls;
    }

    public ReportReq(long uid, String robotId, int userAccountType, String category, int reportType, ArrayList<String> evidenceUrls, String reportReason) {
        this.reportMsg = "";
        this.uid = uid;
        this.robotId = robotId;
        this.userAccountType = userAccountType;
        this.category = category;
        this.reportType = reportType;
        this.evidenceUrls = evidenceUrls;
        this.reportReason = reportReason;
    }

    /**
     * Stores the arguments as given, so passing null for any reference field makes writeTo omit
     * that tag.
     */
    public ReportReq(long uid, String robotId, int userAccountType, String category, int reportType, ArrayList<String> evidenceUrls, String reportReason, String reportMsg) {
        this.uid = uid;
        this.robotId = robotId;
        this.userAccountType = userAccountType;
        this.category = category;
        this.reportType = reportType;
        this.evidenceUrls = evidenceUrls;
        this.reportReason = reportReason;
        this.reportMsg = reportMsg;
    }
}
