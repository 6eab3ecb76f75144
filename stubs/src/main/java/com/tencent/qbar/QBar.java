// Stand-in for the maker's QR code library (QBar), encoding side only: hands on to ZXing's encoder.
package com.tencent.qbar;

import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.EnumMap;
import java.util.Map;

public class QBar {

    /** The format number that asks for a QR code; the only format encoded here. */
    public static final int FORMAT_QR_CODE = 12;

    /**
     * Encodes content into result, one byte a module, row-major (1 dark, 0 light), and puts the
     * width and height in modules into size. errLevel 0..3 is L, M, Q, H; version -1 picks the
     * smallest that fits. Returns 0 on success, non-zero on failure.
     */
    public static int encode(byte[] result, int[] size, String content, int format, int errLevel,
                             String charset, int version) {
        if (format != FORMAT_QR_CODE || content == null || content.isEmpty()) {
            return -1;
        }
        ErrorCorrectionLevel[] levels = {ErrorCorrectionLevel.L, ErrorCorrectionLevel.M,
                ErrorCorrectionLevel.Q, ErrorCorrectionLevel.H};
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, charset);
        if (version > 0) {
            hints.put(EncodeHintType.QR_VERSION, version);
        }
        try {
            ByteMatrix matrix = Encoder.encode(content,
                    levels[Math.max(0, Math.min(3, errLevel))], hints).getMatrix();
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            if (width * height > result.length) {
                return -2;
            }
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    result[y * width + x] = matrix.get(x, y);
                }
            }
            size[0] = width;
            size[1] = height;
            return 0;
        } catch (Exception e) {
            return -3;
        }
    }
}
