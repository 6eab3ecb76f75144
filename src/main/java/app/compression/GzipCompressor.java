/*
 * Compresses and restores byte arrays in GZIP format entirely in memory, keeping no state between
 * calls. compress and decompress are inverses, so decompress(compress(x)) gives back x.
 */
package app.compression;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipCompressor implements Compressor {

    @Override
    public byte[] compress(byte[] original) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(original);
        // finish writes the remaining deflated data and the GZIP trailer into out, so toByteArray
        // below sees a complete stream.
        gzip.finish();
        gzip.close();
        byte[] bytes = out.toByteArray();
        out.close();
        return bytes;
    }

    @Override
    public byte[] decompress(byte[] compressed) throws Exception {
        ByteArrayInputStream in = new ByteArrayInputStream(compressed);
        // The constructor reads the GZIP header straight away, so input that is not GZIP fails
        // here with an IOException.
        GZIPInputStream gzipIn = new GZIPInputStream(in);
        byte[] buf = new byte[1024];
        byte[] rawData = null;
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        while (true) {
            // Reads in 1024-byte chunks until -1, so a 2500-byte result arrives as 1024, 1024 and
            // 452.
            int size = gzipIn.read(buf, 0, buf.length);
            if (size == -1) {
                break;
            }
            bao.write(buf, 0, size);
        }
        rawData = bao.toByteArray();
        bao.flush();
        bao.close();
        gzipIn.close();
        in.close();
        return rawData;
    }
}
