/*
 * Holds a raw data packet with its size, timestamp, flags and extra bytes.
 */
package app.model;

/**
 * 原始数据包。
 */
public class RawPacket {
    public byte[] data;
    public int size;
    public long timestamp;
    public int flags;
    public byte[] extra;
}
