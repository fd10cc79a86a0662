/*
 * A StartupTask whose constructor takes a Context without keeping it as a property.
 */
package app.startup

import android.content.Context

class AppStartupHelper(context: Context) : StartupTask {

    companion object
}
