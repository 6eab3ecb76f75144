/*
 * Picks a compressor by numeric code: 1 gives ZIP and 2 gives GZIP.
 */
package app.compression;

public class CompressorFactory {
    public static Compressor create(int type) {
        if (type == 1) {
            return createZip();
        } else if (type == 2) {
            return createGzip();
        }
        // Any other code, such as 0 or 3, returns null, so callers must check the result.
        return null;
    }

    public static Compressor createZip() {
        return new ZipCompressor();
    }

    public static Compressor createGzip() {
        return new GzipCompressor();
    }
}
