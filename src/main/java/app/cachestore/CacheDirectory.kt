/*
 * Holds the cache root, creating missing directories on construction and logging only when
 * created.
 */
package app.cachestore

import java.io.File
import logging.Logger2

class CacheDirectory(cacheRoot: File) {
    @JvmField
    val root: File

    init {
        this.root = cacheRoot
        if (cacheRoot.mkdirs()) {
            Logger2.logger.log("initializing cache dir: " + cacheRoot.path)
        }
    }
}
