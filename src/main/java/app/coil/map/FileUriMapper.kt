/*
 * Maps a Uri to a File only when it has no scheme or the 'file' scheme and an absolute path with
 * at least one segment; any other Uri yields null.
 */
package app.coil.map

import android.net.Uri
import coil.request.n_2
import coil.util.j_2
import java.io.File

/**
 * A [Mapper] that converts [Uri]s with the 'file' scheme into [File]s.
 */
class FileUriMapper : Mapper<Uri, File> {

    override fun map(data: Uri, options: n_2): File? {
        if (!j_2.d(data)) {
            val scheme = data.scheme
            if (scheme != null && scheme != "file") return null

            val path = data.path.orEmpty()
            // A bare "/" path has no segments, so it is rejected here.
            if (path.startsWith('/') && data.pathSegments.firstOrNull() != null) {
                return File(data.path!!)
            }
        }
        return null
    }
}
