/*
 * Fans each logging call out to every tree in Logger.trees, so one call here reaches all
 * registered trees. setTag stores the tag in each tree's thread-local holder for the calling
 * thread only, and that tree's next log call on the same thread consumes it.
 */
package logging

object Forest : Tree() {

    fun setTag(tag: String) {
        Logger.trees.forEach { it.tagHolder.set(tag) }
    }

    fun tag(tag: String): Forest {
        setTag(tag)
        return this
    }

    override fun warn(t: Throwable?) {
        Logger.trees.forEach { it.warn(t) }
    }

    override fun verbose(message: String?, vararg args: Any?) {
        Logger.trees.forEach { it.verbose(message, *args) }
    }

    override fun debug(message: String?, vararg args: Any?) {
        Logger.trees.forEach { it.debug(message, *args) }
    }

    override fun debug(t: Throwable?) {
        Logger.trees.forEach { it.debug(t) }
    }

    override fun error(t: Throwable?) {
        Logger.trees.forEach { it.error(t) }
    }

    override fun info(message: String?, vararg args: Any?) {
        Logger.trees.forEach { it.info(message, *args) }
    }


    override fun warn(message: String?, vararg args: Any?) {
        Logger.trees.forEach { it.warn(message, *args) }
    }

    override fun error(message: String?, t: Throwable?, vararg args: Any?) {
        Logger.trees.forEach { it.error(message, t, *args) }
    }

    override fun error(message: String?, vararg args: Any?) {
        Logger.trees.forEach { it.error(message, *args) }
    }

    /**
     * Throws AssertionError; every public logging method reaches a tree through the overrides
     * above, so nothing on Forest calls this.
     */
    override fun log(tag: String?, priority: Int, msg: String, t: Throwable?) {
        throw AssertionError()
    }
}
