/*
 * Carries a request with a session name at JCE tag 0 and an optional list of strings at tag 1.
 * writeTo emits only the non-null fields. readFrom restores them, using the static one-element
 * list as the element-type template for tag 1.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CreateGroupSessionReq
extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template for decoding tag 1. Its single empty string tells the JCE reader that the list
     * elements are strings.
     */
    public static ArrayList<String> cache_virtualMembers;
    @Nullable
    public String sessionName;
    @Nullable
    public ArrayList<String> virtualMembers;
    
    /**
     * Starts with an empty name and a null list, so a default instance writes tag 0 only.
     */
    public CreateGroupSessionReq() {
        this.sessionName = "";
        this.virtualMembers = null;
    }
    
    static {
        final ArrayList<String> cacheVirtualMembers = new ArrayList<String>();
        CreateGroupSessionReq.cache_virtualMembers = cacheVirtualMembers;
        cacheVirtualMembers.add("");
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.sessionName = jceInputStream.readString(0, false);
        // Reads tag 1 after tag 0, the same ascending order in which writeTo emits them.
        this.virtualMembers = (ArrayList<String>)jceInputStream.read(CreateGroupSessionReq.cache_virtualMembers, 1, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final String sessionName = this.sessionName;
        if (sessionName != null) {
            jceOutputStream.write(sessionName, 0);
        }
        final ArrayList<String> virtualMembers = this.virtualMembers;
        // A null list is skipped rather than written, so the receiver finds tag 1 absent.
        if (virtualMembers != null) {
            jceOutputStream.write(virtualMembers, 1);
        }
    }
    
    public CreateGroupSessionReq(final String sessionName) {
        this.virtualMembers = null;
        this.sessionName = sessionName;
    }
    
    public CreateGroupSessionReq(final String sessionName, final ArrayList<String> virtualMembers) {
        this.sessionName = sessionName;
        this.virtualMembers = virtualMembers;
    }
}
