/*
 * Makes QR code bitmaps: generateQrBitmap encodes the text into a module matrix plus its column
 * and row counts, then renderMatrixToBitmap scales each module whose byte is 1 into a block of
 * foreground pixels, with an optional border.
 */
package app.media.util

import android.graphics.Bitmap
import com.tencent.component.utils.LogUtil
import com.tencent.qbar.QBar
import java.util.Arrays

/**
 * 二维码工具类
 */
object QrCodeUtil {

    /**
     * generateQRCOdeBitMap生成二维码
     */
    fun generateQrBitmap(
        url: String,
        viewSize: Int,
        isWhiteBackGround: Boolean,
        foreGroundColor: Int,
        errLevel: Int,
        isMagin: Boolean
    ): Bitmap? {
        var result: Int
        // The buffer is read one byte per module, row by row, with barCodeSize giving columns then
        // rows.
        val resultBuffer = ByteArray(40000)
        val barCodeSize = IntArray(2)
        result = QBar.encode(
            resultBuffer,
            barCodeSize,
            url,
            12,
            errLevel,
            "UTF-8",
            -1
        )
        if (result != 0) {
            LogUtil.i(
                "QRCodeUtil",
                "generateQRCodeBitMap: fail generateQRCOdeBitMap,result=$result"
            )
            return null
        }
        return renderMatrixToBitmap(
                viewSize,
                resultBuffer,
                barCodeSize,
                12,
                isWhiteBackGround,
                foreGroundColor,
                isMagin
        )
    }

    /**
     * 将二维码数据转化为bitmap显示
     */
    fun renderMatrixToBitmap(
        viewSize: Int,
        matrix: ByteArray,
        barcodeSize: IntArray,
        barcodeFormat: Int,
        isWhiteBackGround: Boolean,
        foreGroundColor: Int,
        isMagin: Boolean
    ): Bitmap {
        var unit = 0
        var unitWidth = 0
        var unitHeight = 0
        // The margin is 5% of the column count, truncated; e.g. 25 columns give 1, and fewer than
        // 20 give 0.
        val margin:Int = if(isMagin) (barcodeSize[0] * 0.05).toInt() else 0

        when(barcodeFormat) {
            12 -> {
                // Largest whole module size that fits: viewSize 300, 25 columns and margin 1 give
                // 300/27 = 11, a 297 px bitmap; 0 is raised to 1, exceeding viewSize.
                unit = viewSize / (barcodeSize[0] + margin*2)
                if (unit == 0) {
                    unit = 1
                }
                unitWidth = unit
                unitHeight = unit
            }
            5 -> {
                unit = viewSize / (barcodeSize[0] + margin*2)
                if (unit == 0) {
                    unit = 1
                }
                unitWidth = unit
                // Modules are stretched vertically so all rows span about as many pixels as the
                // columns.
                unitHeight = barcodeSize[0] * unit / barcodeSize[1]
            }
        }

        // The offset is in pixels and is added to both row and column, so a margin-wide border
        // surrounds the matrix.
        val offset: Int = margin * unitWidth
        val width: Int = unitWidth * (barcodeSize[0] + margin * 2)
        val height: Int = unitHeight * barcodeSize[1] + 2 * unitWidth * margin
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(width * height)
        if (isWhiteBackGround) {
            // -0x1 is opaque white; otherwise unpainted pixels stay 0, fully transparent.
            Arrays.fill(pixels, -0x1)
        }
        for (i in 0 until barcodeSize[1]) {
            for (j in 0 until barcodeSize[0]) {
                val color: Int = matrix[i * barcodeSize[0] + j].toInt()
                if (color == 1) {
                    for (m in 0 until unitHeight) {
                        for (k in 0 until unitWidth) {
                            pixels[(i * unitHeight + m + offset) * width + j * unitWidth + k + offset] = foreGroundColor
                        }
                    }
                }
            }
        }

        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}
