/*
 * Contract for turning a byte array into a compressed form and back, where either direction may
 * throw.
 */
package app.compression;

public interface Compressor {
    byte[] compress(byte[] original) throws Exception;

    byte[] decompress(byte[] compressed) throws Exception;
}
