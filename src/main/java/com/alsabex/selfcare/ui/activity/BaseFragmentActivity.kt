package com.alsabex.selfcare.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alsabex.fbrc.ForceUpdateRC
import com.alsabex.localization.utility.LocalizationPreferences
import com.alsabex.selfcare.data.local.application.AppSettingsPreferences
import com.alsabex.selfcare.data.local.application.AppVersionProviderImpl
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import io.reactivex.Single

/**
 * Base of the splash, launch and login activities: the main-thread handler, the app settings
 * store, the app version, the localization preferences, the locale set up on create and the
 * app-update prompt from remote config.
 */
abstract class BaseFragmentActivity : AppCompatActivity() {

    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    val remoteConfig: Lazy<ForceUpdateRC> = lazy(ForceUpdateRcFactory)

    val forceUpdateRc: Lazy<ForceUpdateRC>
        get() = remoteConfig

    /** At this remote-config priority the update prompt offers no way to decline. */
    val forceUpdatePriority: Int = 1

    val localizationPreferences: Lazy<LocalizationPreferences> =
        lazy { ActivityLocalizationProvider(this, null, null).invoke() as LocalizationPreferences }

    val appVersionProvider: Lazy<AppVersionProviderImpl> =
        lazy { ActivityRepositoryProvider(this, null, null).invoke() as AppVersionProviderImpl }

    private val appSettings: Lazy<AppSettingsPreferences> =
        lazy { ActivityAppCacheProvider(this, null, null).invoke() as AppSettingsPreferences }

    fun securePrefs(): AppSettingsPreferences = appSettings.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLocale()
    }

    private fun initLocale() {
        val onSuccess = LocaleUpdateSuccess(this)
        Single.create(ForceUpdateCallbacks(this)).subscribe({ onSuccess(it) }, { LocaleUpdateError(it) })
    }

    /**
     * Offers the update when remote config names a version above the one last skipped.
     */
    fun checkVersionPrompt() {
        val info = forceUpdateRc.value.appUpdateInfo
        if (info.version > securePrefs().getInt2("skip_version")) {
            checkAppUpdate()
        }
    }

    fun checkAppUpdate() {
        if (supportFragmentManager.findFragmentByTag(CommonDialog.TAG) != null || supportFragmentManager.isStateSaved) return
        val callbacks = ForceUpdateCallbacks(this)
        CommonDialog.create(AppUpdateDialogInit(this)).also {
            it.positiveListener = callbacks
            it.negativeListener = callbacks
            it.isCancelable = remoteConfig.value.appUpdateInfo.priority != forceUpdatePriority
            it.show(supportFragmentManager, CommonDialog.TAG)
        }
    }

    /**
     * Opens the screen with the given numeric id; hosts that open screens override it.
     */
    open fun createFragment(container: Int, addToStack: Boolean, data: Bundle?): Fragment? = null
}
