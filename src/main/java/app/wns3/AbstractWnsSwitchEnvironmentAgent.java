/*
 * Tracks which server environment group the WNS client talks to, and reroutes the client when that
 * group changes. Construction fills environmentList from the subclass and, if an id was saved
 * earlier, selects the matching group. setEnvironment saves the new id, then either clears the
 * client's debug address for the work environment or installs a JSON host map and port built from
 * the group's configs. Static helpers read and write a JSON file under the config directory and
 * keep several switches in preferences, while currentEnvironment is the shared state and starts as
 * workEnvironment.
 */
package app.wns3;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.env.EnvironmentDelegate;
import com.tencent.component.utils.LogUtil;
import com.tencent.wns.client.WnsClient;
import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public abstract class AbstractWnsSwitchEnvironmentAgent extends BaseSwitchEnvironmentAgent {

    /**
     * Shared by all instances and the starting value of currentEnvironment, so an agent with no
     * saved id stays on the work environment.
     */
    public static final EnvironmentGroup workEnvironment = new EnvironmentGroup(EnvironmentType.WORK_ENVIRONMENT);

    public final WnsClient wnsClient;

    @NonNull
    public EnvironmentGroup currentEnvironment = workEnvironment;

    public final ArrayList<EnvironmentGroup> environmentList = new ArrayList<>();

    public AbstractWnsSwitchEnvironmentAgent(WnsClient wnsClient) {
        this.wnsClient = wnsClient;
        // Runs during construction, so the subclass overrides of loadEnvironmentList and
        // getDefaultEnvironment execute before any subclass field initializer or constructor body.
        this.loadEnvironments();
    }

    public void loadEnvironments() {
        // 加载已设置的服务器环境
        environmentList.addAll(loadEnvironmentList());

        // 更新默认信息
        if (EnvironmentDelegate.INSTANCE.hasSavedEnvironment()) {
            restoreSavedEnvironment();
        }
    }

    public final void restoreSavedEnvironment() {
        int savedEnvironmentId = EnvironmentDelegate.INSTANCE.getSavedEnvironmentId();
        EnvironmentGroup environment = getDefaultEnvironment();

        // Matches on the type's numeric value and takes the first hit; if nothing matches, for
        // example when the saved id names a group the subclass no longer lists, the subclass
        // default is used.
        for (EnvironmentGroup env : this.environmentList) {
            if (env.getType().getValue() == savedEnvironmentId) {
                environment = env;
                break;
            }

        }

        // Goes through setEnvironment, so nothing changes when the chosen group has the same type
        // as the current one, and otherwise the id is saved again.
        setEnvironment(environment);
    }

    public abstract ArrayList<EnvironmentGroup> loadEnvironmentList();

    public abstract EnvironmentGroup getDefaultEnvironment();

    @NonNull
    @Override
    public EnvironmentGroup getEnvironment() {
        return this.currentEnvironment;
    }

    @Override
    public boolean isSwitchable() {
        // True only while the work environment is selected; any other group makes this false.
        return this.currentEnvironment.getType() == EnvironmentType.WORK_ENVIRONMENT;
    }

    @Override
    public void setEnvironment(EnvironmentGroup environment) {
        // Comparison is by type, not identity: a different group object of the current type is
        // ignored, and so is null.
        if (null == environment || this.currentEnvironment.getType() == environment.getType()) return;
        LogUtil.i("BaseWnsSwitchEnvironmentAgent", "切换环境至" + environment.getType());

        if (this.currentEnvironment != environment) {
            EnvironmentDelegate.INSTANCE.saveEnvironmentId(environment.getType().getValue());
        }

        this.currentEnvironment = environment;

        // Read once from preferences; it is the port argument for the work environment and,
        // through getPortForEnvironment, for types without their own port.
        int devid = getWnsDevidFlag();

        // The work environment sends no host map; every other type also publishes a status string
        // through EnvironmentDelegate and passes the map built below.
        if (environment.getType() == EnvironmentType.WORK_ENVIRONMENT) {
            wnsClient.setDebugIp(null, devid);
        } else {
            EnvironmentDelegate.INSTANCE.setServerStatus(String.format("当前服务器环境：%s", environment.getType().getTitle()));
            int port = getPortForEnvironment(environment.getType());
            wnsClient.setDebugIp(buildProxyConfigJson(environment), port);
        }
    }

    /**
     * Builds the host map from configs 0 to 2, with the port defaulting to the string "8080" and
     * otherwise taken from getUrl(). When config 0 is present it supplies everything: its name
     * goes to cmcc, wifi and default, and its host and backup host go to unicom and telecom when
     * they are non-empty. Otherwise config 1 supplies the three mobile entries and config 2
     * supplies wifi and default, with config 2's url winning as the port when both exist. Entries
     * left unset print as null.
     */
    public final String buildProxyConfigJson(EnvironmentGroup environment) {
        String name = null;
        String port = "8080";

        String cmicHost = null;
        String uniHost = null;
        String telecomHost = null;
        String wifiHost = null;

        EnvConfig config0 = environment.getConfig(0);
        EnvConfig config1 = environment.getConfig(1);
        EnvConfig config2 = environment.getConfig(2);

        if (config0 != null) {
            cmicHost = config0.getName();
            uniHost = TextUtils.isEmpty(config0.getHost()) ? cmicHost : config0.getHost();
            telecomHost = TextUtils.isEmpty(config0.getBackupHost()) ? cmicHost : config0.getBackupHost();
            port = config0.getUrl();
            name = cmicHost;
            wifiHost = cmicHost;
        } else {
            if (config1 != null) {
                cmicHost = config1.getName();
                uniHost = TextUtils.isEmpty(config1.getHost()) ? cmicHost : config1.getHost();
                telecomHost = TextUtils.isEmpty(config1.getBackupHost()) ? cmicHost : config1.getBackupHost();
                port = config1.getUrl();
            }

            if (config2 != null) {
                wifiHost = config2.getName();
                port = config2.getUrl();
                name = wifiHost;
            }
        }

        // E.g. config 0 with name a, an empty host, backup host b and url 9000 yields
        // {"mobile":{"cmcc":"a:9000","unicom":"a:9000","telecom":"b:9000"},"wifi":"a:9000","default":"a:9000"}.
        return "{" +
                '"' + "mobile" + '"' + ':' + '{' +
                '"' + "cmcc" + '"' + ':' + '"' + cmicHost + ':' + port + '"' +
                ',' + '"' + "unicom" + '"' + ':' + '"' + uniHost + ':' + port + '"' +
                ',' + '"' + "telecom" + '"' + ':' + '"' + telecomHost + ':' + port + '"' +
                '}' +
                ',' + '"' + "wifi" + '"' + ':' + '"' + wifiHost + ':' + port + '"' +
                ',' + '"' + "default" + '"' + ':' + '"' + name + ':' + port + '"' +
                '}';
    }

    /**
     * The three listed types use their own enum value as the port, so DEFAULT_BASE passes
     * DEFAULT_BASE.getValue(); all others fall back to the devid flag, which is 0 if it was never
     * set.
     */
    public final int getPortForEnvironment(EnvironmentType type) {
        switch (type) {
            case DEFAULT_BASE:
            case TINY_SERVER:
            case TOWN_BASE:
                return type.getValue();

            default:
                return getWnsDevidFlag();
        }
    }

    /**
     * Joins the file's lines with no separator, so line breaks are dropped; a missing file throws
     * FileNotFoundException, and the reader is closed in finally whether or not reading fails.
     */
    public static String readDockerConfig() throws IOException {
        String jsonData;
        BufferedReader br = null;

        try {
            FileInputStream fileInput = new FileInputStream(dockerConfigPath);
            br = new BufferedReader(new InputStreamReader(fileInput));
            String aString;
            StringBuilder strBuilder = new StringBuilder();
            while ((aString = br.readLine()) != null) {
                strBuilder.append(aString);
            }
            jsonData = strBuilder.toString();
        } finally {
            if (br != null) {
                br.close();
            }
        }

        return jsonData;
    }

    /**
     * Evaluated once when the class is initialised, so the config directory is fixed at that
     * moment.
     */
    public static final String dockerConfigPath = EnvironmentDelegate.INSTANCE.getConfigDir() +  File.separator + "dockerenv_conf.json";

    /**
     * Replaces any existing content rather than appending to it, encoding with the platform
     * default charset; createNewFile only matters when the file is absent.
     */
    public static void writeDockerConfig(String config) throws IOException {
        File configFile = new File(dockerConfigPath);
        if (!configFile.exists()) {
            configFile.createNewFile();
        }
        byte[] bytes = config.getBytes();
        int length = bytes.length;
        FileOutputStream out = new FileOutputStream(configFile);
        out.write(bytes, 0, length);
        out.close();
    }


    /**
     * Only logs; neither this method nor storeAvServer stores anything.
     */
    public static void storeUploadServer(int server) {
        LogUtil.i("BaseWnsSwitchEnvironmentAgent", "storeUploadServer, server: " + server);
    }

    public static void storeAvServer(int wns) {
        LogUtil.i("BaseWnsSwitchEnvironmentAgent", "storeAvServer, wns " + wns);
    }

    /**
     * Persists the three values through ServerConfigStore, then calls storeAvServer with the wns
     * value, which only logs.
     */
    public static void storeNetworkServer(int wns, int upload, int origin) {
        LogUtil.i("BaseWnsSwitchEnvironmentAgent", "storeNetworkServer, server: "+ wns+" uploadEnv: "+ upload + " appId: " +origin);
        mainthread.ServerConfigStore.storeNetworkServer(wns, upload, origin);
        storeAvServer(wns);
    }

    /**
     * Saves both addresses and reports the AV server as DEFAULT_BASE's value.
     */
    public static void storeNetworkIp(String ip, String ipBackup) {
        LogUtil.i("BaseWnsSwitchEnvironmentAgent", "storeNetworkServer, ip: "+ ip);
        mainthread.ServerConfigStore.setIp(ip);
        mainthread.ServerConfigStore.setIpBackup(ipBackup);
        storeAvServer(BaseSwitchEnvironmentAgent.EnvironmentType.DEFAULT_BASE.getValue());
    }

    public static int getStoredNetworkServer() {
         return mainthread.ServerConfigStore.getNetworkServer();
    }

    /**
     * These getters return false, null or 0 for keys that were never written.
     */
    public static boolean isWebviewProxyEnabled() {
        return EnvironmentDelegate.INSTANCE.getPreferences().getBoolean("webview_proxy_switch_key", false);
    }

    public static String getWebviewProxyTdeId() {
        return EnvironmentDelegate.INSTANCE.getPreferences().getString("webview_proxy_tde_id", null);
    }

    public static boolean isWnsColorFlagEnabled() {
        return EnvironmentDelegate.INSTANCE.getPreferences().getBoolean("wns_color_flag_key", false);
    }

    public static int getWnsDevidFlag() {
        return EnvironmentDelegate.INSTANCE.getPreferences().getInt("wns_devid_flag_key", 0);
    }

    /**
     * The setters use apply(), so the new value is visible to the getters at once while the disk
     * write happens in the background.
     */
    public static void setWebviewProxyEnabled(boolean enabled) {
        EnvironmentDelegate.INSTANCE.getPreferences().edit().putBoolean("webview_proxy_switch_key", enabled).apply();
    }

    public static void setWebviewProxyTdeId(String tdeId) {
        EnvironmentDelegate.INSTANCE.getPreferences().edit().putString("webview_proxy_tde_id", tdeId).apply();
    }

    public static void setWnsColorFlagEnabled(boolean enabled) {
        EnvironmentDelegate.INSTANCE.getPreferences().edit().putBoolean("wns_color_flag_key", enabled).apply();
    }

    public static void setWnsDevidFlag(int devidFlag) {
        EnvironmentDelegate.INSTANCE.getPreferences().edit().putInt("wns_devid_flag_key", devidFlag).apply();
    }

    /**
     * Plain mutable holder of one environment's hosts, port and fallback group; the constructor
     * takes fallback third and port sixth, which differs from the field order.
     */
    public static class EnvironmentEntry {

        public int environmentId;
        public String name;
        public int port;
        public String primaryHost;
        public String secondaryHost;
        public String alternateHost;
        public EnvironmentGroup fallback;

        public EnvironmentEntry(int environmentId, String name, EnvironmentGroup fallback, String primaryHost, String secondaryHost, int port, String alternateHost) {
            this.environmentId = environmentId;
            this.name = name;
            this.fallback = fallback;
            this.primaryHost = primaryHost;
            this.secondaryHost = secondaryHost;
            this.port = port;
            this.alternateHost = alternateHost;
        }

        public int getEnvironmentId() {
            return environmentId;
        }

        public String getName() {
            return name;
        }

        public EnvironmentGroup getFallback() {
            return fallback;
        }

        public String getPrimaryHost() {
            return primaryHost;
        }

        public String getAlternateHost() {
            return alternateHost;
        }

        public String getSecondaryHost() {
            return secondaryHost;
        }

        public int getPort() {
            return port;
        }
    }

}
