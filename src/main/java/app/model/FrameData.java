/*
 * Describes one video frame, whose pixels may sit in a byte array, a ByteBuffer or a texture,
 * together with its EGL context.
 */
package app.model;

import java.nio.ByteBuffer;

/**
 * 视频帧数据包装。
 */
public class FrameData {
    public int format;
    public int width;
    public int height;
    public int rotation;
    public long timestamp;
    public byte[] data;
    public ByteBuffer buffer;
    public int textureId;
    public EglContextHolder eglHolder; // EGL 上下文持有者
}
