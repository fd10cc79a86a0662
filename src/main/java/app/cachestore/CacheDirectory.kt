package app.cachestore

import app.feedback.util.StringUtils
import java.io.File
import logging.Logger2

class CacheDirectory(cacheRoot: File) {
    @JvmField
    val root: File

    init {
        this.root = cacheRoot
        // mkdirs is true only when it created the directory, so existing directories are not
        // logged.
        if (cacheRoot.mkdirs()) {
            Logger2.logger.log(StringUtils.concat("initializing cache dir: ", cacheRoot.path))
        }
    }
}
