/*
 * Plain holder for a device ID and the video size, frame rate, bitrate and rotation.
 */
package app.model;

public class DeviceInfo {

    public String deviceId;
    public int width;
    public int height;
    public int fps;
    public int bitrate;
    public int rotation;

}
