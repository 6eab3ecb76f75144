/*
 * Holds timeout and audio-processing flags; each new instance starts at the defaults below.
 */
package app.model;

public class ConfigOptions {
    public int timeout;
    public boolean enableAec;
    public boolean enableNs;
    public boolean enableAgc;
    {
        // 默认配置
        timeout = 300;
        enableAec = false;
        enableNs = false;
        enableAgc = false;
    }
}
