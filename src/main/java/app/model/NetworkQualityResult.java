/*
 * Holds the outcome of a network quality test: success flag, error message, server IP, quality
 * score, loss rates, round-trip time, available bandwidths and jitter in each direction.
 */
package app.model;

public class NetworkQualityResult {
    public boolean success;
    public String errMsg;
    public String ip;
    public int quality;
    public float upLostRate;
    public float downLostRate;
    public int rtt;
    public int availableUpBandwidth;
    public int availableDownBandwidth;
    public int upJitter;
    public int downJitter;

    @Override
    public String toString() {
        // Lists every field as space-separated name:value pairs in declaration order.
        return "success:" + success + " " +
                "errMsg:" + errMsg + " " +
                "ip:" + ip + " " +
                "quality:" + quality + " " +
                "upLostRate:" + upLostRate + " " +
                "downLostRate:" + downLostRate + " " +
                "rtt:" + rtt + " " +
                "availableUpBandwidth:" + availableUpBandwidth + " " +
                "availableDownBandwidth:" + availableDownBandwidth + " " +
                "upJitter:" + upJitter + " " +
                "downJitter:" + downJitter;
    }
}
