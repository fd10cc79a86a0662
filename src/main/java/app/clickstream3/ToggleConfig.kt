/*
 * Mutable on/off setting that starts disabled and is built from an Application.
 */
package app.clickstream3

import android.app.Application

class ToggleConfig(application: Application) : BaseConfig(application) {
    var enabled: Boolean = false
}
