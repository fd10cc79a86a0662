package app.image.cache

import android.content.res.Configuration
import android.net.Uri
import coil.request.n_2

internal class UriKeyer : CacheKeyer<Uri> {

    override fun key(data: Uri, options: n_2): String {
        // Resource URIs can resolve to night or day variants, so their key has to change with
        // night mode.
        return if (data.scheme == "android.resource") {
            // Include the night-mode bits of the current UI mode in the key.
            val uiMode = options.a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "$data-$uiMode"
        } else {
            data.toString()
        }
    }
}
