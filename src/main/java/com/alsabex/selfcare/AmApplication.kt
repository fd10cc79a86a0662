package com.alsabex.selfcare

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.lifecycle.ProcessLifecycleOwner
import app.callback.MultiCallback
import app.clickstream3.ToggleConfig
import app.cachestore.CacheDirectory
import com.alsabex.cache.CacheManager
import com.alsabex.fbrc.FirebaseHelper
import com.alsabex.fbrc.RemoteConfigConsumer
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.di.instrumentationCoreModule
import com.alsabex.localization.di.localizationModule
import com.alsabex.quilt.di.quiltModule
import com.alsabex.selfcare.model.ads.AdvertisingJobService
import com.alsabex.selfcare.ui.activity.SplashAnimationActivity
import com.alsabex.selfcare.core.cache.cacheModule
import com.alsabex.selfcare.core.di.appsFlyerInstrumentationHelperModule
import com.alsabex.selfcare.core.di.cuvoFeedbackModule
import com.alsabex.selfcare.core.di.NetworkModuleInit
import com.alsabex.selfcare.core.di.SNSSingInModule
import com.alsabex.selfcare.core.di.contextModule
import com.alsabex.selfcare.core.di.controller.appControllerModule
import com.alsabex.selfcare.core.di.esimModule
import com.alsabex.selfcare.core.di.fireBaseInstrumentationHelperModule
import com.alsabex.selfcare.core.di.instrumentationImplModule
import com.alsabex.selfcare.core.di.firebaseModule
import com.alsabex.selfcare.core.di.gsonModule
import com.alsabex.selfcare.core.di.koinRollingLoggerModule
import com.alsabex.selfcare.core.di.repoModule
import com.alsabex.selfcare.core.di.retrofitModule
import com.alsabex.selfcare.core.di.vmModule
import com.alsabex.selfcare.core.di.zendeskModule
import com.alsabex.selfcare.data.local.user.CredentialsMigration
import com.alsabex.selfcare.event.UserInvalidListener
import com.alsabex.selfcare.noncircles.ui.velrivel.di.velriVelModule
import com.alsabex.selfcare.v2.faq.di.sendEmailTicketModule
import com.alsabex.selfcare.v2.notif.di.notifModule
import com.alsabex.selfcare.v2.quiltV2.di.QuiltDiModules
import com.alsabex.selfcare.zendesk.ZendeskHelper
import com.alsabex.selfcare.zendesk.ZendeskNotifier
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.Logger
import logging.Tree
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import provider.AccountRepository
import session.SessionStore
import java.io.File

/** The job id of AdvertisingJobService's work (GcmIntentService's is 50). */
private const val ADVERTISING_JOB_ID = 51

/**
 * The app's start: builds the Koin graph and holds the app-wide lists and controllers that the screens
 * read.
 */
open class AmApplication : Application(), UserInvalidListener, RemoteConfigConsumer {

    /** The app's controllers (AppControllers), looked up in Koin on first use. */
    val remoteSettings: Lazy<Any?> = lazy(SessionRepositoryProvider(this, null, null))
    val appComponent: Lazy<Any?> get() = remoteSettings
    val dependencies: Lazy<Any?> get() = remoteSettings
    val internalController: Any? get() = remoteSettings.value

    /** Activities of the current log-in flow; finished together when the session ends. */
    val listeners: MutableList<Activity> = ArrayList()
    val activityListeners: MutableList<Activity> = ArrayList()

    override fun onCreate() {
        super.onCreate()
        // Maven merges no library manifests, so Firebase is initialised here (it stays off without the
        // app's Firebase options).
        FirebaseApp.initializeApp(this)
        // One graph per process: a new application (as under the test host) replaces the one before.
        stopKoin()
        startKoin {
            androidContext(this@AmApplication)
            modules(appModules())
        }
        // The rolling file log (or the platform log when its file can't be opened) gets every log call.
        Logger.plant(get<Tree>())
        // The file cache (CacheManager, also called CacheFileStore) keeps its files in the cache directory.
        CacheManager.filesystem = CacheDirectory(File(cacheDir, "cache"))
        // The remote-config proxies (FirebaseHelper.create) read the fetched config and the signed-in user.
        FirebaseHelper.init(get<FirebaseRemoteConfig>(), get<SessionStore>())
        ClevertapUtils.init(this, ToggleConfig(this))
        // A new session after 30 s in the background; after 30 min there the session's screens close.
        ProcessLifecycleOwner.get().lifecycle.addObserver(get<AccountRepository>() as SessionTracker)
        CredentialsMigration(get()).migrate()
        // The support SDK: its account, the user's anonymous identity and the help centre's locale.
        ZendeskNotifier.run {
            supportData = get(); userData = get(); chatDataProvider = get()
            zendeskHelper = ZendeskHelper(this@AmApplication, supportData, userData, chatDataProvider)
        }
        // The feedback agent's side button on the app's screens.
        registerActivityLifecycleCallbacks(app.clevertap2.SharedState.feedbackLogger)
    }

    /**
     * The app's Koin modules (core/di, core/cache, instrumentation/di, localization/di and the parts'
     * modules); each joins this list once its file is in the build.
     */
    fun appModules(): List<Module> =
        listOf(
            contextModule, appControllerModule, retrofitModule, repoModule, velriVelModule, vmModule, SNSSingInModule, esimModule,
            cuvoFeedbackModule, localizationModule, firebaseModule, gsonModule, module(moduleDeclaration = NetworkModuleInit),
            koinRollingLoggerModule, fireBaseInstrumentationHelperModule, appsFlyerInstrumentationHelperModule, cacheModule,
            instrumentationCoreModule, quiltModule, QuiltDiModules.quiltAccmngModule, notifModule, instrumentationImplModule,
            zendeskModule, sendEmailTicketModule
        )

    /**
     * MainActivity is up with a signed-in user: their device's advertising id is sent (AdvertisingJobService, which
     * updates the user's device).
     */
    suspend fun onMainScreenReady() {
        JobIntentService.enqueueWork(this, AdvertisingJobService::class.java, ADVERTISING_JOB_ID, Intent())
    }

    /**
     * The server no longer takes the session (403): the user's data is wiped (MultiCallback 4), then the welcome pager
     * opens in place of the app's screens with its "user invalid" dialog (logout_user, the wipe's result).
     */
    override fun checkUserSession() {
        Single.create(MultiCallback(this, 4)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                startActivity(Intent(this, SplashAnimationActivity::class.java).putExtra("logout_user", it as Boolean)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }, {})
    }

    override fun onRemoteConfigReady() {
    }
}
