/*
 * Renders a ZXing bit matrix as a black-on-background bitmap, and computes a modulo-10 check digit
 * over a string of digits.
 */
package co.renrorio.mckesson.presentation.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.common.BitMatrix

fun BitMatrix.createBarcodeBitmap(backgroundColor: Int): Bitmap {
    val matrix = this
    val width = matrix.width
    val height = matrix.height
    val pixels = IntArray(width * height)
    for (y in 0..height - 1) {
        for (x in 0..width - 1) {
            // Row-major index: set modules become black and the rest take the caller's background
            // colour.
            pixels[y * width + x] = if (matrix[x, y]) Color.BLACK else backgroundColor
        }
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    return bitmap
}

// Modulo-10 check digit: digits at even indexes are weighted by 3, the others by 1.
fun getCheckDigit(number: String): String {
    var checkDigit = 0
    var isOdd = false
    for (digitValue in number) {
        // Any non-digit character makes toInt throw NumberFormatException.
        val digit = digitValue.toString().toInt()
        val value = if (isOdd) digit else digit * 3
        isOdd = !isOdd
        checkDigit += value
    }
    checkDigit %= 10
    // A remainder of 0 stays 0 instead of becoming 10; for "123" the sum is 3+2+9=14, 14%10=4, so
    // the result is "6".
    if (checkDigit != 0)  checkDigit = 10 - checkDigit
    return checkDigit.toString()
}
