package codec;

/**
 * Contract only. Every call passes its flag and time value explicitly.
 */
public interface CodecHelper {
    void setEnabled(boolean on);
    boolean isEnabled(boolean flag);
    byte[] encode(boolean enc,String key,String iv,String data,int length, long time);
    String encodeToString(boolean enc,String key,String iv,String data,int format, long time);
    boolean checkSignature(boolean enc, String type,String enctype,String str1,int format, long time,
                           String url,String method,String topic,String sign);

    /** Holds the calling thread (the main thread, from the crash demo) long enough for the system to report it as not responding. */
    static void simulateAnr() {
        try {
            Thread.sleep(20000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
