package app.coil.map

import android.net.Uri
import coil.request.n_2

/**
 * A [Mapper] that normalizes 'android.resource' URIs that only use resource names (not resource IDs)
 * to URIs that only use resource IDs (not resource names).
 */
class AndroidResourceUriMapper : Mapper<Uri, Uri> {
    override fun map(data: Uri, options: n_2): Uri? {
        val authority = data.authority
        if (data.scheme != "android.resource" || authority.isNullOrBlank() || data.pathSegments.size != 2) return null
        val resourceId = options.a.packageManager
            .getResourcesForApplication(authority)
            .getIdentifier(data.pathSegments[1], data.pathSegments[0], authority)
        // getIdentifier returns 0 when nothing matches, so check throws IllegalStateException
        // instead of building an unusable URI.
        check(resourceId != 0) { "Invalid android.resource URI: $data" }
        return Uri.parse("android.resource://$authority/$resourceId")
    }
}
