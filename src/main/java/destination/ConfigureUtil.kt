package destination

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Where a registered user goes after the splash: the dashboard. */
class ConfigureUtil {
    fun configureRegisteredUserDestination(context: Context, extras: Bundle?): Intent {
        val intent = Intent().setClassName(context, "com.alsabex.selfcare.v2.main.MainActivity")
        if (extras != null) intent.putExtras(extras)
        return intent
    }
}
