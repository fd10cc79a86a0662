package destination

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Where a registered user goes after the splash: the dashboard, in place of the splash and log-in screens. */
class ConfigureUtil {
    fun configureRegisteredUserDestination(context: Context, extras: Bundle?): Intent {
        val intent = Intent().setClassName(context, "com.alsabex.selfcare.v2.main.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (extras != null) intent.putExtras(extras)
        return intent
    }
}
