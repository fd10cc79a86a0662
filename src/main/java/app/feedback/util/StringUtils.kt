/*
 * Collects small string-building and list helpers, plus thin wrappers that put entries into an
 * OpenSSLProvider, register factory objects and supply single-element coroutine service iterators.
 * Most builder helpers append to the caller's StringBuilder and return its whole content, so
 * earlier text is included. Null arguments are appended as "null" rather than rejected.
 */
package app.feedback.util

import codec.RequestCodec
import flags.BoolLookup
import org.conscrypt.OpenSSLProvider
import java.util.Arrays
import java.util.HashMap
import java.util.ServiceConfigurationError

/**
 * Returns only prefix; capacity merely presizes the builder. For example, (16, "ab", "cd") gives
 * "ab".
 */
fun newStringBuilderToString(capacity: Int, prefix: String?, @Suppress("UNUSED_PARAMETER") suffix: String?): String {
    return java.lang.StringBuilder(capacity).append(prefix).toString()
}

// Drops `start` characters at the front and `endCount` characters at the end.
fun substringTrimEnd(s: String, endCount: Int, start: Int): String {
    // For example, ("hello", 1, 2) gives "ll"; it throws StringIndexOutOfBoundsException when
    // start exceeds s.length - endCount.
    return s.substring(start, s.length - endCount)
}

fun concatLong(s: String, l: Long): String {
    return StringBuilder(s).append(l).toString()
}

/**
 * Null arguments are appended as text, so ("a", null, "b") gives "anullb".
 */
fun concat3(first: String, second: String?, third: String?): String {
    return StringBuilder(first).append(second).append(third).toString()
}

fun concat5(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String {
    return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
}

fun concat(first: String, second: String?): String {
    return StringBuilder(first).append(second).toString()
}

fun concatBuilder(s: String, builder: java.lang.StringBuilder?): String {
    // A null builder is appended as "null".
    return StringBuilder(s).append(builder as Any?).toString()
}

inline fun <T> getFromEnd(list: ArrayList<T>, i: Int): T =
    list[(list.size - i)]

inline fun <T> getFromEndList(list: List<T>, i: Int): T =
    list[(list.size - i)]

/**
 * Mutates the caller's builder and returns its entire content, including anything appended before.
 */
fun appendIntAndString(builder: java.lang.StringBuilder, i: Int, prefix: String?): String {
    builder.append(i)
    builder.append(prefix)
    return builder.toString()
}

fun appendIntegerAndChar(builder: java.lang.StringBuilder, integer: Int?, char: Char): String {
    builder.append(integer)
    builder.append(char)
    return builder.toString()
}

fun appendTwo(builder: java.lang.StringBuilder, prefix: String?, s: String?): String {
    builder.append(prefix)
    builder.append(s)
    return builder.toString()
}

fun appendAndPut(builder: java.lang.StringBuilder, first: String?, second: String?, provider: OpenSSLProvider, name: String): Unit {
    builder.append(first)
    builder.append(second)
    // The combined text of both appends, together with any earlier builder content, is stored
    // under name.
    provider.put(name, builder.toString())
}

fun getCheckedBoolean(lookup: BoolLookup, i: Int, @Suppress("UNUSED_PARAMETER") message: String?): Boolean {
    // message is ignored, and the result comes from lookup.getBoolean(i) alone.
    return lookup.getBoolean(i)
}

fun appendList(builder: java.lang.StringBuilder, list: List<*>?, suffix: String?): String {
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

fun appendBoolean(instance: java.lang.StringBuilder?, p1: Boolean, customMessage: String?): String {
    instance!!.append(p1)
    instance.append(customMessage)
    return instance.toString()
}

fun newBuilder(first: String, second: String?, third: String?): StringBuilder {
    return StringBuilder(first).append(second).append(third)
}

inline fun lerp(start: Float, stop: Float, progress: Float, default : Float): Float {
    // For example, start 10, stop 4, progress 0.5 and default 1 give (10 - 4) * 0.5 + 1 = 4.
    return (start - stop) * progress + default
}

inline fun putTwoEntries(context: OpenSSLProvider, key1: String, value1: String, key2: String, value2: String): StringBuilder {
    context.put(key1, value1)
    context.put(key2, value2)
    // The returned builder is new and empty, unrelated to the two puts.
    return StringBuilder()
}

fun transcode(s: String, t: String): String =
    RequestCodec.finish(RequestCodec.mix(t, RequestCodec.encodeKey(s)))

fun createAndApplyUr(beanDefinition: sr.a_2<Any?>, registry: wr.a_2): ur.a_2<Any?> {
    val factoryInstance = ur.a_2(beanDefinition)
    // The same instance handed to registry.a is returned to the caller.
    registry.a(factoryInstance)
    return factoryInstance
}

fun createAndApplyUrF(beanDefinition: sr.a_2<Any?>, registry: wr.a_2): ur.f_2<Any?> {
    val factoryInstance = ur.f_2(beanDefinition)
    registry.a(factoryInstance)
    return factoryInstance
}

fun newStringBuilderAppendStr(scope: `as`.a_2, scopeName: String?, qualifier: xr.a_2, qualifierName: String?, name: String?): yr.b_2 {
    // Every parameter except name is ignored; the result comes from
    // AnalyticsTracker.createQualifier(name).
    return AnalyticsTracker.createQualifier(name)
}

inline fun putAndNewList(i : Int, map: HashMap<Int,ArrayList<String>>, list: ArrayList<String>, capacity: Int, s: String): ArrayList<String> {
    // Replaces any list already stored under i, then starts a fresh list of the given capacity
    // holding only s.
    map[i] = list
    val list2 = ArrayList<String>(capacity)
    list2.add(s)
    return list2
}

fun defaultCoroutineServices(): Iterator<kotlinx.coroutines.a0_2> =
    try {
        // The iterator yields exactly one element, and any Throwable while creating it is rethrown
        // as ServiceConfigurationError keeping its message and cause.
        Arrays.asList(kotlinx.coroutines.android.b_2()).iterator()
    } catch (t: Throwable) {
        throw ServiceConfigurationError(t.message, t)
    }

fun defaultInternalServices(): Iterator<kotlinx.coroutines.internal.t_2> =
    try {
        Arrays.asList(kotlinx.coroutines.android.a_2()).iterator()
    } catch (t: Throwable) {
        throw ServiceConfigurationError(t.message, t)
    }
