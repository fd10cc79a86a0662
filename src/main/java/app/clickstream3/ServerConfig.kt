/*
 * Mutable server settings with default endpoint and region values, and debug and logging flags
 * both off.
 */
package app.clickstream3

import android.app.Application

class ServerConfig(application: Application) : BaseConfig(application) {
    var endpointUrl: String = "https://events.example"
    var region: String = "sg"
    var debugEnabled: Boolean = false
    var loggingEnabled: Boolean = false
}
