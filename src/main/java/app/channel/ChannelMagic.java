package app.channel;

/**
 * zip v1 格式
 *
 * [ app apk zip 数据 ] + [ channel info ] + [ channel info 长度( 2 字节, 小端 ) ] + [ magic( 8 字节 ) ]
 *
 */
public class ChannelMagic {

    /**
     * Must stay exactly 8 bytes; the reader seeks back by this array's length.
     */
    public static final byte[] magic = new byte[]{
            'l','t','l','o','v','e','z','h'
    };

}
