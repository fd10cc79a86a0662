/*
 * Config type built from an Application plus a key string exposed read-only.
 */
package app.clickstream3

import android.app.Application

class KeyedConfig(application: Application, val key: String) : BaseConfig(application) {
    companion object {
    }
}
