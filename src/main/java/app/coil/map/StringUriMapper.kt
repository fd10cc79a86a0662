package app.coil.map

import android.net.Uri
import androidx.core.net.toUri
import coil.request.n_2

/**
 * A [Mapper] that converts [String]s to [Uri]s.
 */
class StringUriMapper : Mapper<String, Uri> {

    override fun map(data: String, options: n_2): Uri {
        // Never returns null; every string is parsed, whatever its form.
        return data.toUri()
    }
}
