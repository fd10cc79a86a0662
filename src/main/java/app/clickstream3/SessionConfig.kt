/*
 * Mutable session settings: an active flag, off by default, and an optional label.
 */
package app.clickstream3

import android.app.Application

class SessionConfig(application: Application) : BaseConfig(application) {
    var active: Boolean = false
    var label: String? = null
}
