package app.support.mapping

import androidx.core.app.JobIntentService
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.data.local.application.UserGuidePreferences
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import org.koin.android.ext.android.inject

/**
 * The push worker's base (GcmIntentService): a JobIntentService with the stores it reads, looked up
 * in Koin on first use, and the app's controllers (AppControllers).
 */
abstract class AuServiceViewHolder : JobIntentService() {
    @JvmField val multiLinePreferences: Lazy<MultiLinePreferences> = inject()
    @JvmField val credentialsPreferences: Lazy<CredentialsPreferences> = inject()
    @JvmField val userGuidePreferences: Lazy<UserGuidePreferences> = inject()
    @JvmField val appDependencies: Lazy<Any?> = lazy { (application as AmApplication).remoteSettings.value }
}
