/*
 * Config type built from an Application, adding no state of its own.
 */
package app.clickstream3

import android.app.Application

class FallbackConfig(application: Application) : BaseConfig(application) {
}
