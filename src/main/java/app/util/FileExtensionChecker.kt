/*
 * Small stateless helpers, exposed to Java as FileExtensionChecker, for integer arithmetic,
 * anchor-code names, StringBuilder concatenation, reading a Parcel and matching file names. The
 * functions do not call one another, except for joinPath, which uses appendTwoStrings. The append
 * helpers change the builder passed in.
 */
@file:JvmName("FileExtensionChecker")

package app.util

import android.graphics.Canvas
import android.os.Parcel
import androidx.fragment.app.Fragment
import com.google.android.gms.dynamic.IObjectWrapper
import java.io.File
import java.util.Locale
import kotlin.sequences.Sequence

/**
 * Division comes first and truncates toward zero, so divideMultiplyAdd(7, 2, 3, 1) is 3 * 3 + 1 =
 * 10; a divisor of 0 throws ArithmeticException.
 */
fun divideMultiplyAdd(value: Int, divisor: Int, multiplier: Int, addend: Int) = (value / divisor) * multiplier + addend

/**
 * Codes 1 to 8 map to names, and any other code throws NullPointerException.
 */
fun getAnchorName(value: Int): String = when (value) {
    1 -> "UNKNOWN"
    2 -> "HORIZONTAL_DIMENSION"
    3 -> "VERTICAL_DIMENSION"
    4 -> "LEFT"
    5 -> "RIGHT"
    6 -> "TOP"
    7 -> "BOTTOM"
    8 -> "BASELINE"
    else -> throw NullPointerException()
}

/**
 * This uses the same table, but an unknown code returns the four-letter string "null", not a null
 * reference.
 */
fun getAnchorNameOrNull(value: Int): String = when (value) {
    1 -> "UNKNOWN"
    2 -> "HORIZONTAL_DIMENSION"
    3 -> "VERTICAL_DIMENSION"
    4 -> "LEFT"
    5 -> "RIGHT"
    6 -> "TOP"
    7 -> "BOTTOM"
    8 -> "BASELINE"
    else -> "null"
}

/**
 * Only codes 1 to 4 are accepted: 2 and 3 give true, 1 and 4 give false, and anything else throws
 * NullPointerException.
 */
fun isVerticalAnchor(value: Int): Boolean = when (value) {
    1 -> false
    2 -> true
    3 -> true
    4 -> false
    else -> throw NullPointerException()
}

fun sumOfFour(value1: Int, value2: Int, value3: Int, value4: Int) = value1 + value2 + value3 + value4

/**
 * toString turns a null string into "null", so lengthPlusInt(null, 3) is 4 + 3 = 7.
 */
fun lengthPlusInt(firstString: String?, secondString: Int) = firstString.toString().length + secondString

fun readObjectWrapper(parcel: Parcel): IObjectWrapper? {
    val result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    // The parcel is recycled right after the binder is read, so the caller must not use it once
    // this returns.
    parcel.recycle()
    return result
}

/**
 * append writes a null argument as "null", and this holds for every concatenation helper below.
 */
fun concatWithInt(firstString: String, secondString: Int) = StringBuilder(firstString).append(secondString).toString()

fun concatWithTwoInts(firstString: String, secondString: Int, thirdString: String?, fourthString: Int) =
    StringBuilder(firstString).append(secondString).append(thirdString).append(fourthString).toString()

fun concatWithFragment(firstString: String, secondString: Fragment?, thirdString: String?) =
    StringBuilder(firstString).append(secondString).append(thirdString).toString()

fun concatTwoStrings(firstString: String, secondString: String?) =
    StringBuilder(firstString).append(secondString).toString()

fun concatThreeStrings(firstString: String, secondString: String?, thirdString: String?) =
    StringBuilder(firstString).append(secondString).append(thirdString).toString()

fun concatFiveStrings(
    firstString: String,
    secondString: String?,
    thirdString: String?,
    fourthString: String?,
    fifthString: String?
) = StringBuilder(firstString).append(secondString).append(thirdString).append(fourthString).append(fifthString).toString()

/**
 * This appends into the caller's builder, so the result includes what the builder already held,
 * and the builder keeps the new text.
 */
fun appendIntAndString(firstString: StringBuilder, secondString: Int, thirdString: String?): String {
    firstString.append(secondString)
    firstString.append(thirdString)
    return firstString.toString()
}

fun appendLongAndString(firstString: StringBuilder, secondString: Long, thirdString: String?): String {
    firstString.append(secondString)
    firstString.append(thirdString)
    return firstString.toString()
}

fun appendTwoStrings(firstString: StringBuilder, secondString: String?, thirdString: String?): String {
    firstString.append(secondString)
    firstString.append(thirdString)
    return firstString.toString()
}

fun newBuilderWith(firstString: String?) = StringBuilder().append(firstString)

fun newBuilderWithIntAndString(firstString: String, secondString: Int, thirdString: String?) =
    StringBuilder(firstString).append(secondString).append(thirdString)

fun newBuilderWithFields(firstString: String, secondString: Int, thirdString: String?, fourthString: Int, fifthString: String?) =
    StringBuilder(firstString).append(secondString).append(thirdString).append(fourthString).append(fifthString)

fun newBuilderWithStrings(firstString: String, secondString: String?, thirdString: String?) =
    StringBuilder(firstString).append(secondString).append(thirdString)

fun <F, T> checkedIterator(source: Sequence<F>, type: String, target: (F) -> T, types: String) = source.iterator()

fun restoreCanvasToCount(dimensionFirst: Int, canvas: Canvas, count: Int, dimensionSecond: Int) {
    canvas.restoreToCount(count)
}

/**
 * It returns normally only for null; any non-null value throws ClassCastException, whatever its
 * type.
 */
fun throwIfNotNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun appendFourStrings(firstString: StringBuilder, secondString: String?, thirdString: String?, fourthString: String?, fifthString: String?) {
    firstString.append(secondString)
    firstString.append(thirdString)
    firstString.append(fourthString)
    firstString.append(fifthString)
}

fun File.fileNameContains(text: String): Boolean =
    this.name.lowercase(Locale.getDefault()).contains(text)

/** Same test as fileNameContains, so the grids and the viewers list the same files. */
fun hasExtension(file: File, ext: String): Boolean = file.fileNameContains(ext)

fun joinPath(sb: StringBuilder, a: String?, b: String?): String = appendTwoStrings(sb, a, b)

fun scaleAndOffset(
    value1: Int,
    value2: Int,
    value3: Int,
    value4: Int
): Int {
    // Multiplication comes before division, so scaleAndOffset(7, 2, 4, 1) is 14 / 4 + 1 = 4; large
    // products can overflow Int, and a value3 of 0 throws ArithmeticException.
    return value1 * value2 / value3 + value4
}
