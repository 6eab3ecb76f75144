// Stand-in for the real-time audio/video SDK's parameter types (a device/streaming engine, not
// rebuilt): the room to enter and the volume report's settings, as plain holders.
package com.tencent.trtc;

public class TRTCCloudDef {
    /** Who enters which room: app id, user id, the user's signature, room number and role. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public int role;
    }

    /** How often (ms) the volume of the users is reported. */
    public static class TRTCAudioVolumeParam {
        public int interval;
    }

    /** One user's volume in a volume report. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
