/*
 * Carries the parameters of a bandwidth request. toString joins several fields as space-separated
 * name:value pairs, and roomId and roomType are not included.
 */
package app.model;

public class BandwidthParams {
    public int sdkAppId;
    public String userId;
    public String roomId;
    public int roomType;
    public int expectedUpBandwidth;
    public int scene;

    @Override
    public String toString() {
        return "sdkAppId:" + sdkAppId + " " +
                "userId:" + userId + " " +
                "expectedUpBandwidth:" + expectedUpBandwidth + " " +
                "expectedDownBandwidth:" + expectedUpBandwidth + " " +
                "scene:" + scene;
    }
}
