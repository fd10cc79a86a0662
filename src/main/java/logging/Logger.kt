package logging

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's logging entry point (also called Logger, Logging and app.log.AppLog by its callers):
 * the planted trees, and the Forest that sends each call to all of them.
 */
object Logger2 {
    @JvmField
    val trees: MutableList<Tree> = CopyOnWriteArrayList()

    @JvmField
    val logger: Forest = Forest

    @JvmField
    val instance: Forest = Forest

    @JvmField
    val tree: Forest = Forest

    @JvmField
    val forest: Forest = Forest

    /** Tag for the next log call on this thread. */
    var tag: String?
        get() = null
        @JvmName("assignTag") set(value) { if (value != null) Forest.setTag(value) }

    @JvmStatic
    fun plant(tree: Tree) {
        trees.add(tree)
    }

    @JvmStatic
    fun tag(tag: String): Forest = Forest.tag(tag)

    @JvmStatic
    fun setTag(tag: String) = Forest.setTag(tag)

    @JvmStatic
    fun log(message: String?) = Forest.debug(message)

    @JvmStatic
    fun logError(message: String?) = Forest.error(message)

    @JvmStatic
    fun logFormatted(message: String?, vararg args: Any?) = Forest.debug(message, *args)

    @JvmStatic
    fun d(message: String?) = Forest.debug(message)

    @JvmStatic
    fun e(t: Throwable?) = Forest.error(t)

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) = Forest.debug(message, *args)

    @JvmStatic
    fun debug(t: Throwable?) = Forest.debug(t)

    @JvmStatic
    fun info(message: String?, vararg args: Any?) = Forest.info(message, *args)

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) = Forest.warn(message, *args)

    @JvmStatic
    fun warn(t: Throwable?) = Forest.warn(t)

    @JvmStatic
    fun error(message: String?, vararg args: Any?) = Forest.error(message, *args)

    @JvmStatic
    fun error(message: String?, t: Throwable?, vararg args: Any?) = Forest.error(message, t, *args)

    @JvmStatic
    fun error(t: Throwable?) = Forest.error(t)
}

/** Logger2 under the name the other callers import. */
typealias Logger = Logger2
