package app.coil.map

import android.content.res.Resources
import android.net.Uri
import coil.request.n_2

/**
 * A [Mapper] that converts [Int]s that point to resource IDs into [Uri]s.
 */
class ResourceIdMapper : Mapper<Int, Uri> {
    override fun map(data: Int, options: n_2): Uri? {
        val context = options.a
        // An unknown ID throws NotFoundException, which is caught so the mapper returns null.
        return try {
            if (context.resources.getResourceEntryName(data) != null) {
                Uri.parse("android.resource://${context.packageName}/$data")
            } else {
                null
            }
        } catch (_: Resources.NotFoundException) {
            null
        }
    }
}
