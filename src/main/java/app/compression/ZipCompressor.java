/*
 * Packs a byte array as one ZIP archive entry named "zip" and unpacks it again, all in memory,
 * keeping no state between calls.
 */
package app.compression;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipCompressor implements Compressor {

    @Override
    public byte[] compress(byte[] original) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZipOutputStream zipOut = new ZipOutputStream(out);
        ZipEntry zipEntry = new ZipEntry("zip");
        // The declared size is checked against the bytes actually written when the entry is
        // closed, and a mismatch throws a ZipException.
        zipEntry.setSize(original.length);
        zipOut.putNextEntry(zipEntry);
        zipOut.write(original);
        zipOut.closeEntry();
        // close writes the archive's central directory, without which the bytes would not form a
        // complete ZIP.
        zipOut.close();
        byte[] bytes = out.toByteArray();
        out.close();
        return bytes;
    }

    @Override
    public byte[] decompress(byte[] compressed) throws Exception {
        ByteArrayInputStream in = new ByteArrayInputStream(compressed);
        ZipInputStream zipIn = new ZipInputStream(in);
        // Stays null for an archive with no entries, so decompress then returns null.
        byte[] rawData = null;
        // Only the data of the last entry is returned
        while (zipIn.getNextEntry() != null) {
            byte[] buf = new byte[1024];
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            while (true) {
                // Here -1 marks the end of the current entry, not of the whole archive, so the
                // inner loop runs once per entry.
                int size = zipIn.read(buf, 0, buf.length);
                if (size == -1) {
                    break;
                }
                bao.write(buf, 0, size);
            }
            rawData = bao.toByteArray();
            bao.flush();
            bao.close();
        }
        zipIn.close();
        in.close();
        return rawData;
    }
}
