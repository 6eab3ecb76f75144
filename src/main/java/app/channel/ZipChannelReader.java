/*
 * Reads a channel string appended after the zip data, in the layout ChannelMagic describes, by
 * working backwards from the end of the file. readChannelInfo checks the last eight bytes with
 * matchesMagic, reads the two-byte length before them with readShortLittleEndian, and then reads
 * and decodes that many bytes before the length.
 */
package app.channel;

import java.io.DataInput;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 从 zip 文件末尾读取渠道数据
 */
public class ZipChannelReader {

    public static boolean matchesMagic(byte[] bytes) {
        if (bytes.length != ChannelMagic.magic.length) return false;

        for (int i = 0; i < ChannelMagic.magic.length; i++) {
            if(bytes[i] != ChannelMagic.magic[i]) {
                return false;
            }
        }

        return true;
    }

    /***
     * 读取渠道信息
     */
    public static String readChannelInfo(File apk) throws Exception {
        RandomAccessFile reader = null;
        try {
            reader = new RandomAccessFile(apk, "r");
            final long length = reader.length();

            // A file shorter than the magic gives a negative offset, which RandomAccessFile.seek
            // rejects with an IOException.
            reader.seek(length - ChannelMagic.magic.length);
            byte[] magicData = new byte[ChannelMagic.magic.length];
            reader.readFully(magicData);
            if (!matchesMagic(magicData)) {
                throw new Exception("zip v1 magic not found");
            }

            // In a 1000-byte file the magic fills bytes 992 to 999, so the length field fills
            // bytes 990 and 991.
            reader.seek(length - ChannelMagic.magic.length - 2);
            short channelInfoLength = readShortLittleEndian(reader);
            // The length is a signed short, so a stored value above 32767 reads as negative and is
            // rejected here, as is zero.
            if (channelInfoLength <= 0) {
                throw new Exception("zip channel info not found");
            }

            // Continuing the example, a length of 5 places the channel text at bytes 985 to 989.
            reader.seek(length - ChannelMagic.magic.length - 2 - channelInfoLength);
            byte[] channelInfoData = new byte[channelInfoLength];
            reader.readFully(channelInfoData);

            String channelInfo = new String(channelInfoData, "UTF-8").trim();
            return channelInfo;
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
    }

    public static short readShortLittleEndian(DataInput reader) throws IOException {
        final byte[] buffer = new byte[2];
        // Bytes 0x05 then 0x00 give 5, because the low byte comes first.
        reader.readFully(buffer);

        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        short value = byteBuffer.getShort(0);
        return value;
    }


}
