/*
 * Asks for the details of several sessions in one call, packing an AppConfig at tag 0 and a list
 * of GetSessionDetailParam at tag 1. Both fields are references, so writeTo emits nothing at all
 * when both are null. readFrom relies on the static prototypes to build each type.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.GetSessionDetailParam;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetSessionDetailReq extends JceStruct {
    @Nullable
    public AppConfig appConfig = null;
    public static AppConfig cache_appConfig = new AppConfig();
    @Nullable
    public ArrayList<GetSessionDetailParam> parms = null;
    /**
     * One sample param is added in the static block so the list reader has an element type; the
     * list is public and static, so adding or removing entries changes decoding for every
     * instance.
     */
    public static ArrayList<GetSessionDetailParam> cache_parms = new ArrayList<>();
    private static final long serialVersionUID = 0;

    static {
        // Sample element so the reader knows the list's element type
        cache_parms.add(new GetSessionDetailParam());
    }

    public BatchGetSessionDetailReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.appConfig = (AppConfig) jceInputStream.read(cache_appConfig, 0, false);
        this.parms = (ArrayList) jceInputStream.read(cache_parms, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        AppConfig appConfig = this.appConfig;
        if (appConfig != null) {
            jceOutputStream.write(appConfig, 0);
        }
        ArrayList<GetSessionDetailParam> parms = this.parms;
        if (parms != null) {
            jceOutputStream.write(parms, 1);
        }
    }

    public BatchGetSessionDetailReq(AppConfig appConfig) {
        this.parms = null;
        this.appConfig = appConfig;
    }

    public BatchGetSessionDetailReq(AppConfig appConfig, ArrayList<GetSessionDetailParam> parms) {
        this.appConfig = appConfig;
        this.parms = parms;
    }
}
