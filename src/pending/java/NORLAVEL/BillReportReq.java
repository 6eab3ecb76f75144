package NORLAVEL;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class BillReportReq extends JceStruct {
    /**
     * Created at class load and shared by all instances. readFrom hands it to g for number 0.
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
    public void readFrom(c_2 jceInputStream) {
        this.billData = (BillReportData) jceInputStream.g(cache_billData, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null billData writes nothing.
        BillReportData billReportData = this.billData;
        if (billReportData != null) {
            jceOutputStream.k(billReportData, 0);
        }
    }
}
