/*
 * Base for log sinks: each level method calls prepareLog with a fixed priority number, and
 * prepareLog builds the final text for the subclass's log. The aliases d, e, w and log only
 * forward to the level methods, so overriding those also covers the aliases.
 */
package logging

import java.io.PrintWriter
import java.io.StringWriter

abstract class Tree {
    /**
     * One-shot tag per thread, set through Forest and cleared by prepareLog after a single read.
     */
    internal val tagHolder = ThreadLocal<String>()

    open fun verbose(message: String?, vararg args: Any?) {
        prepareLog(15, null, message, *args)
    }

    open fun debug(message: String?, vararg args: Any?) {
        prepareLog(3, null, message, *args)
    }

    open fun debug(t: Throwable?) {
        prepareLog(3, t, null)
    }

    open fun error(t: Throwable?) {
        prepareLog(6, t, null)
    }

    open fun info(message: String?, vararg args: Any?) {
        prepareLog(4, null, message, *args)
    }

    open fun warn(message: String?, vararg args: Any?) {
        prepareLog(5, null, message, *args)
    }

    open fun error(message: String?, t: Throwable?, vararg args: Any?) {
        prepareLog(6, t, message, *args)
    }

    open fun error(message: String?, vararg args: Any?) {
        prepareLog(6, null, message, *args)
    }

    open fun warn(t: Throwable?) {
        prepareLog(5, t, null)
    }

    fun d(message: String?, vararg args: Any?) = debug(message, *args)

    fun e(t: Throwable?) = error(t)

    fun e(message: String?, vararg args: Any?) = error(message, *args)

    fun e(message: String?, t: Throwable?, vararg args: Any?) = error(message, t, *args)

    fun w(message: String?) = warn(message)

    fun log(message: String?) = debug(message)

    protected abstract fun log(tag: String?, priority: Int, msg: String, t: Throwable?)


    private fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        var tag = tagHolder.get()
        if (tag != null) tagHolder.remove()

        val msg: String
        // Nothing is logged when both message and throwable are absent; with only a throwable, the
        // text is its stack trace.
        if (message.isNullOrEmpty()) {
            if (t == null) return
            msg = t.getStackTraceString()
        } else {
            // Formats only when args are given, so "50%" with no args passes through unchanged,
            // while "code %d" with 7 gives "code 7". A non-null throwable then adds a newline and
            // its stack trace.
            val formatted = if (args.isNotEmpty()) message.format(*args) else message
            msg = if (t != null) formatted + "\n" + t.getStackTraceString() else formatted
        }
        log(tag, priority, msg, t)
    }

    private fun Throwable.getStackTraceString(): String {
        val sw = StringWriter(256)
        val pw = PrintWriter(sw, false)
        printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }
}
