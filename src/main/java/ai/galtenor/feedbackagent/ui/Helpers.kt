/*
 * Gathers stateless static helpers of three kinds: null guards, short Int arithmetic chains, and
 * string builders that join a prefix with ints, strings, URIs, classes or fragments. The checked
 * variants run the Kotlin Intrinsics null checks before they use a value, so a null fails with an
 * exception that names the parameter. They then go on to the real work.
 */
package ai.galtenor.feedbackagent.ui

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Intrinsics

/**
 * The feedback agent's shared helpers, called as Helpers.x from Kotlin and Java.
 */
object Helpers {

    /**
     * Returns normally only for null, and throws ClassCastException for any other value without
     * looking at it.
     */
    @JvmStatic
    fun throwIfNotNull(value: Any?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    /** [throwIfNotNull] under the name the eSIM log-in client calls it by. */
    @JvmStatic
    fun unexpectedValue(value: Any?) = throwIfNotNull(value)

    /**
     * Integer division truncates before the multiply: value 7, divisor 2, factor 3, addend 1 gives
     * 7/2=3, 3*3=9, 9+1=10. A divisor of 0 throws ArithmeticException.
     */
    @JvmStatic
    fun divideMultiplyAdd(value: Int, divisor: Int, factor: Int, addend: Int): Int {
        return value / divisor * factor + addend
    }

    /**
     * Multiplying first keeps more of the value: 7, factor 3, divisor 2, addend 1 gives 21/2=10,
     * then 11. The product can overflow Int before the division.
     */
    @JvmStatic
    fun multiplyDivideAdd(value: Int, factor: Int, divisor: Int, addend: Int): Int {
        return value * factor / divisor + addend
    }

    /**
     * Plain Int addition, so an overflow wraps around without any error.
     */
    @JvmStatic
    fun sumOfFour(first: Int, second: Int, third: Int, fourth: Int): Int {
        return first + second + third + fourth
    }

    // Null-checks the bundle and the key parameter by name, then reads the lookup key.
    @Suppress("DEPRECATION")
    @JvmStatic
    fun checkedBundleValue(
        bundle: Bundle?,
        bundleName: String,
        key: String?,
        keyName: String,
        lookupKey: String?
    ): Any? {
        Intrinsics.checkNotNullParameter(bundle, bundleName)
        Intrinsics.checkNotNullParameter(key, keyName)
        // Bundle.get is deprecated, hence the suppression. The value read is lookupKey, not key,
        // and a missing entry returns null.
        return bundle!!.get(lookupKey)
    }

    /**
     * Null-checks function and checked by the given names, then returns function(argument). After
     * its null check, checked plays no further part.
     */
    @JvmStatic
    fun <T, R> invokeChecked(
        function: ((T) -> R)?,
        functionName: String,
        checked: Any?,
        checkedName: String,
        argument: T
    ): R {
        Intrinsics.checkNotNullParameter(function, functionName)
        Intrinsics.checkNotNullParameter(checked, checkedName)
        return function!!.invoke(argument)
    }

    /** [invokeChecked] under the name the dispatching consumer calls it by. */
    @JvmStatic
    fun <T, R> invokeFunction(function: ((T) -> R)?, functionName: String, checked: Any?, checkedName: String, argument: T): R =
        invokeChecked(function, functionName, checked, checkedName, argument)

    @JvmStatic
    fun concatInt(prefix: String, value: Int): String {
        return StringBuilder(prefix).append(value).toString()
    }

    /**
     * StringBuilder writes a null suffix as the text "null", so ("n=", 5, null) gives "n=5null".
     */
    @JvmStatic
    fun concatIntString(prefix: String, value: Int, suffix: String?): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun concatStringIntStringInt(prefix: String, first: Int, middle: String?, second: Int): String {
        return StringBuilder(prefix).append(first).append(middle).append(second).toString()
    }

    /**
     * A null Uri adds "null"; otherwise the Uri's toString form is added.
     */
    @JvmStatic
    fun concatUri(prefix: String, uri: Uri?): String {
        return StringBuilder(prefix).append(uri).toString()
    }

    @JvmStatic
    fun concatItem(prefix: String, item: Fragment?, suffix: String?): String {
        return StringBuilder(prefix).append(item).append(suffix).toString()
    }

    /**
     * Class.toString adds a "class " or "interface " prefix, unlike appendClassName, which writes
     * the bare name.
     */
    @JvmStatic
    fun concatClass(prefix: String, type: Class<*>?): String {
        return StringBuilder(prefix).append(type).toString()
    }

    @JvmStatic
    fun concatClassString(prefix: String, type: Class<*>?, suffix: String?): String {
        return StringBuilder(prefix).append(type).append(suffix).toString()
    }

    /**
     * The Char is added as a character, not as its numeric code.
     */
    @JvmStatic
    fun concatStringChar(prefix: String, text: String?, suffix: Char): String {
        return StringBuilder(prefix).append(text).append(suffix).toString()
    }

    /**
     * Kotlin's nullable String plus turns each null operand into "null", so (null, "a", null)
     * gives "nullanull".
     */
    @JvmStatic
    fun concatThreeStrings(first: String?, second: String?, third: String?): String {
        return first + second + third
    }

    @JvmStatic
    fun concatFour(prefix: String, first: String?, second: String?, third: String?): String {
        return StringBuilder(prefix).append(first).append(second).append(third).toString()
    }

    /**
     * Changes the caller's builder and returns all of its contents, not just the part added here.
     */
    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendLongString(builder: StringBuilder, value: Long, suffix: String?): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendThree(builder: StringBuilder, first: String?, second: String?, third: String?): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    @JvmStatic
    fun appendFour(
        builder: StringBuilder,
        first: String?,
        second: String?,
        third: String?,
        fourth: String?
    ): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
        return builder.toString()
    }

    /**
     * capacity is only a starting size, and longer text still fits. A negative capacity throws
     * NegativeArraySizeException.
     */
    @JvmStatic
    fun newBuilder(capacity: Int, text: String?): StringBuilder {
        return StringBuilder(capacity).append(text)
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending.
     */
    @JvmStatic
    fun builderIntString(prefix: String, value: Int, suffix: String?): StringBuilder {
        return StringBuilder(prefix).append(value).append(suffix)
    }

    @JvmStatic
    fun builderIntStringIntString(
        prefix: String,
        first: Int,
        middle: String?,
        second: Int,
        suffix: String?
    ): StringBuilder {
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
    }

    @JvmStatic
    fun builderOfTwo(first: String?, second: String?): StringBuilder {
        return StringBuilder().append(first).append(second)
    }

    @JvmStatic
    fun builderOfFive(
        prefix: String,
        first: String?,
        second: String?,
        third: String?,
        fourth: String?
    ): StringBuilder {
        return StringBuilder(prefix).append(first).append(second).append(third).append(fourth)
    }

    @JvmStatic
    fun tintChecked(
        drawable: Drawable?,
        drawableName: String,
        other: Drawable?,
        otherName: String,
        color: Int
    ) {
        // Both drawables are null-checked, but only drawable is tinted.
        Intrinsics.checkNotNullExpressionValue(drawable, drawableName)
        Intrinsics.checkNotNullExpressionValue(other, otherName)
        drawable!!.setTint(color)
    }

    /**
     * Class.getName shows nested classes with a dollar sign, for example Outer$Inner.
     */
    @JvmStatic
    fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String?) {
        builder.append(type.name)
        builder.append(suffix)
    }
}
