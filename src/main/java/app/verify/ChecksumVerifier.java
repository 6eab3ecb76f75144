package app.verify;

/**
 * Verifies data against a checksum.
 */
public interface ChecksumVerifier {
    /**
     * Verifies the data and checksum.
     *
     * @param data     the data to check
     * @param checksum the checksum for this piece of data
     * @return a boolean telling that the data is valid or not
     */
    boolean verify(byte[] data, long checksum);
}
