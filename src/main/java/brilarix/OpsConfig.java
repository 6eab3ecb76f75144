/*
 * Carries an operations type code and a list of OpsContent entries as a JCE struct with tags 0 and
 * 1. writeTo always sends the type and sends the list only when it is non-null. readFrom decodes
 * both, using cache_vecOpsContent as the prototype for the list's elements.
 */
package brilarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import jalnevex.OpsContent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpsConfig extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static int cache_opsType;
    public int opsType = 0;
    @Nullable
    public ArrayList<OpsContent> vecOpsContent = null;
    public static ArrayList<OpsContent> cache_vecOpsContent = new ArrayList<>();

    static {
        // One default OpsContent is added so the list decoder has an element to take the struct
        // type from. This static list is shared by all readFrom calls.
        cache_vecOpsContent.add(new OpsContent());
    }

    public OpsConfig() {
    }

    public OpsConfig(int opsType) {
        this.opsType = opsType;
    }

    public OpsConfig(int opsType, ArrayList<OpsContent> vecOpsContent) {
        this.opsType = opsType;
        this.vecOpsContent = vecOpsContent;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.opsType = jceInputStream.read(this.opsType, 0, false);
        this.vecOpsContent = (ArrayList) jceInputStream.read(cache_vecOpsContent, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.opsType, 0);
        ArrayList<OpsContent> arrayList = this.vecOpsContent;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }
}
