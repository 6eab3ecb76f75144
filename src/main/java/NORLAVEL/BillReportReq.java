/*
 * Wraps a single BillReportData record as the body of a billing report request, under Jce tag 0.
 */
package NORLAVEL;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BillReportReq extends JceStruct {
    /**
     * Default record passed to the reader as the sample for tag 0, telling it which struct type to
     * decode; one instance is shared by the whole class.
     */
    public static BillReportData cache_billData = new BillReportData();
    private static final long serialVersionUID = 0L;
    @Nullable
    public BillReportData billData = null;

    public BillReportReq() {
    }

    public BillReportReq(BillReportData billReportData) {
        this.billData = billReportData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.billData = (BillReportData) jceInputStream.read(cache_billData, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        BillReportData billReportData = this.billData;
        // A null record writes nothing, leaving the request body empty.
        if (billReportData != null) {
            jceOutputStream.write(billReportData, 0);
        }
    }
}
