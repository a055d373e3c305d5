/*
 * Turns UPC-A contents into a barcode by prefixing a zero and passing the thirteen digits to an
 * EAN-13 writer, adding a check digit when only eleven digits are given.
 */
package app.viewmodel

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.EAN13Writer

/**
 * Encodes UPC-A.
 * It simply wraps EAN-13 to solve the UPC-A case.
 */
class UpcAEncoder(variant: Int) : Writer {
    // Only variant 1 holds an EAN-13 writer to delegate to.
    val writer: Any = if (variant != 1) ArrayList<Any>() else EAN13Writer()

    override fun encode(contents: String, format: BarcodeFormat?, width: Int, height: Int): BitMatrix {
        return encode(contents, format, width, height, null)
    }

    override fun encode(contents: String, format: BarcodeFormat?, width: Int, height: Int, hints: Map<EncodeHintType, *>?): BitMatrix {
        // Any other format, null included, is rejected before encoding.
        if (format != BarcodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got $format")
        }
        return (writer as EAN13Writer).encode("0" + guessCheckDigit(contents), BarcodeFormat.EAN_13, width, height, hints)
    }

    private fun guessCheckDigit(s: String): String {
        return when (s.length) {
            11 -> {
                var sum = 0
                for (i in 0..10) {
                    // Even positions weigh 3 and odd ones 1; for 03600029145 the sum is 58, so the
                    // check digit is (1000 - 58) % 10 = 2.
                    sum += (s[i] - '0') * (if (i % 2 == 0) 3 else 1)
                }
                s + ((1000 - sum) % 10)
            }
            // Twelve digits pass through with their check digit unchecked here.
            12 -> s
            else -> throw IllegalArgumentException(
                    "Requested contents should be 11 or 12 digits long, but got ${s.length}")
        }
    }
}
