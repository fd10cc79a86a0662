/*
 * Backs the settings screen. It loads the settings plan and pushes results, errors and navigation
 * as events on a single PublishSubject. It sends setting, language and auto-boost changes to the
 * settings API. Every Rx subscription goes into compositeDisposable, which onCleared disposes.
 * onStart and each successful settings update call onRefreshData, so the screen reloads after each
 * server-side change, and handleUserSettingRestore runs a fixed sequence of local resets that ends
 * with an auto-boost call which may reach the network.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import api.holders.ApiHolder
import ui.state.BaseViewModel
import com.alsabex.api.model.common.Action
import com.alsabex.api.model.common.actions.SettingsUpdate
import com.alsabex.localization.utility.LocalizationApi
import com.alsabex.localization.utility.LocalizationPreferences
import com.alsabex.selfcare.data.local.application.DebugSettingsPreferences
import com.alsabex.selfcare.data.local.application.NotificationPreferences
import com.alsabex.selfcare.data.local.application.SecurityDetailsPreferences
import com.alsabex.selfcare.data.local.application.UserGuidePreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.data.model.notification.NotificationDatabase
import com.alsabex.selfcare.util.ResponseJsonTransformer
import com.alsabex.selfcare.util.addDisposable
import com.alsabex.selfcare.util.retryPolicy
import device.PendingFlags
import error.ApiExceptionHandler
import app.network.request.DeviceUuid
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.koin.java.KoinJavaComponent
import java.time.Instant
import java.util.LinkedHashMap
import model.LanguageRequest
import app.settings.SettingsOptionsSetRequest
import app.data.repository.Repository
import com.alsabex.selfcare.core.repository.AccountApiHolder

/**
 * Repository calls not declared here are forwarded to quiltDelegate, the same object
 * onLanguageUpdate uses to perform the settings_update action.
 */
class SettingsViewModel(
    private val application: Application,
    private val settingsRepo: ApiHolder,
    private val quiltDelegate: Repository,
    private val userPreferences: UserPreferences,
    private val localizationPreferences: LocalizationPreferences,
    val userGuidePreferences: UserGuidePreferences,
    private val notificationPreferences: NotificationPreferences,
    private val securityPreferences: SecurityDetailsPreferences,
    private val localizationApi: LocalizationApi,
    internal val apiExceptionHandler: ApiExceptionHandler
) : BaseViewModel(), DefaultLifecycleObserver, Repository by quiltDelegate {

    companion object {
        /**
         * Passed to ResponseJsonTransformer in doAutoBoostApiAndSave.
         */
        const val DEFAULT_VALUE: Int = 0
        /**
         * Used both as the server option id and as the local preference key.
         */
        private const val AUTOBOOST_LIMIT = "autoboost_limit"
    }

    /**
     * A PublishSubject does not replay, so events emitted before the screen subscribes are lost to
     * it; refresh results, fallbacks and errors all flow through it.
     */
    val subject: PublishSubject<SettingsViewModelEvent> = PublishSubject.create()

    /** The account API the parental-control add-on is subscribed and cancelled through. */
    val addonRepository: AccountApiHolder by lazy { KoinJavaComponent.get(AccountApiHolder::class.java) }
    /**
     * Carries UI state, since reading the uiState override throws.
     */
    val uiStateLiveData: MutableLiveData<Any> = MutableLiveData()
    override val uiState: MutableLiveData<Any>
        get() = throw RuntimeException("Observe from uiState")

    /**
     * The same instance as subject, not a copy, so both names deliver identical events.
     */
    val sharedSubject: PublishSubject<SettingsViewModelEvent> = subject

    /** A failed call reaches the screen as the mapped error. */
    private fun ApiExceptionHandler.handle(error: Throwable) = subject.onNext(ErrorStateEvent(toErrorResponse(error)))

    /**
     * Emits a QuiltResponseEvent for each plan response. A failed or empty page falls back to the
     * legacy list, which holds the About item.
     */
    fun onRefreshData() {
        // Each call adds a new subscription, and earlier ones stay in compositeDisposable until it
        // is disposed; RefreshErrorFallback receives this view model to build the event returned
        // on error.
        compositeDisposable.addDisposable(
            getPlan("settings")
                .flatMap { response -> RefreshResponseMapper(response).cast(SettingsViewModelEvent::class.java) }
                .onErrorReturn(RefreshErrorFallback(this)::invoke)
                .subscribe { event -> subject.onNext(event) }
        )
    }

    fun onSettingsUpdate(extras: Bundle?, settingsUpdate: SettingsUpdate) {
        // Copies the body into an insertion-ordered map, so the request keeps the update's key
        // order.
        val settingsMap = LinkedHashMap<String, Any>().also {
            it.putAll(settingsUpdate.body)
        }
        val settingsApi =
            if (extras != null && extras.getBoolean("x_is_ott")) {
                // Bundle.getString with a default returns that default when the key is absent or
                // null, so the !! below never throw.
                val securityOptionType = extras.getString("x_security_option_type", "")
                val ottRequestId = extras.getString("x_ott_request_od", "")
                val ott = extras.getString("x_ott", "")
                settingsRepo.settingsV4Api.updateSettings(
                    securityOptionType!!,
                    ottRequestId!!,
                    ott!!,
                    settingsMap
                )
            } else settingsRepo.settingsV4Api.updateSettings(settingsMap)

        // Results are delivered on the main thread; success reloads the whole screen rather than
        // patching it, and a failure becomes an ErrorStateEvent on subject.
        compositeDisposable.addDisposable(settingsApi
            .doOnSubscribe { }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                onRefreshData()
            }, { error ->
                apiExceptionHandler.handle(error)
            })
        )
    }

    /**
     * Reloads every time the observed owner starts, so returning to the screen refetches the plan.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        onRefreshData()
    }

    override fun onCleared() {
        // BaseViewModel and the delegated Repository both supply onCleared, so the supertype is
        // named here; the delegate is then cleared explicitly after the disposables.
        super<BaseViewModel>.onCleared()
        compositeDisposable.dispose()
        quiltDelegate.onCleared()
    }

    fun onLanguageUpdate(locale: String?) {

        val getViewLiveLanguageContentResponse =
            LanguageRequest(PendingFlags.getAction(application), locale ?: "es-MX")

        // Removed before the request starts, so it stays removed even if the request fails.
        localizationPreferences.remove("last_updated_time")

        val peekedContent = localizationApi.initializeLocalizationApi(getViewLiveLanguageContentResponse)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Only a success reports the new language back through a settings_update action; an error
        // goes to subject, and completing without a value does nothing.
        val observer = MaybeCallbackObserver<Any?>(
            { _ ->
                quiltDelegate.performAction(Action("settings_update", Action.Data(settingsUpdate = SettingsUpdate(mutableMapOf<String, String>().apply {
                    this["session_language"] = locale.toString()
                }))))
            },
            { error -> apiExceptionHandler.handle(error) },
            Functions.EMPTY_ACTION
        )
        peekedContent.subscribe(observer)
        // Added after subscribing, so clearing the view model disposes a request still in flight.
        compositeDisposable.addDisposable(observer)

    }

    /**
     * The database wipe and the auto-boost call are asynchronous Rx work added to
     * compositeDisposable.
     */
    fun handleUserSettingRestore() {
        setDataMigrated()
        clearLocalDatabase()
        clearDebugSettings()
        clearAutoBoostPreference()
    }

    private fun clearAutoBoostPreference() {
        val value = userPreferences.getIntOrDefault(AUTOBOOST_LIMIT, 0)
        // Resets a stored auto-boost limit of 0, or one without a value, to -1
        if (value != -1) {
            // Example: a stored 5 is neither -1 nor 0 and its key exists, so nothing is sent.
            if (value == 0 || !userPreferences.getPrefs().contains(AUTOBOOST_LIMIT)) {
                // The local value is rewritten only if the server call succeeds.
                compositeDisposable.addDisposable(doAutoBoostApiAndSave(-1))
            }
        }
    }

    private fun clearDebugSettings() {
        // Creates the shared instance on first use, so clear is never called on null.
        if (DebugSettingsPreferences.instance == null) {
            DebugSettingsPreferences.instance = DebugSettingsPreferences(application)
        }
        DebugSettingsPreferences.instance!!.clear(false)
        securityPreferences.clear(false)
    }

    private fun clearLocalDatabase() {
        val database = KoinJavaComponent.get<NotificationDatabase>(NotificationDatabase::class.java)
        // The current time is saved as last_id before the wipe starts and stays even if the wipe
        // fails.
        notificationPreferences.putString("last_id", Instant.now().toString())
        // Runs on the io scheduler, off the main thread; a failure is only printed, not sent to
        // subject.
        val clearTables = Single.fromCallable { database.clearAllTables() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver<Any?>(Functions.emptyConsumer()) { error ->
            error.printStackTrace()
        }
        clearTables.subscribe(observer)
        compositeDisposable.addDisposable(observer)
    }

    private fun setDataMigrated() {
        userPreferences.putBoolean("data_migrated", true)
    }


    /**
     * Returns an observer that is already subscribed; the caller must add it to
     * compositeDisposable, as clearAutoBoostPreference does, for it to be disposed with the view
     * model.
     */
    fun doAutoBoostApiAndSave(
        enforcedMin: Int
    ): ConsumerSingleObserver<Any?> {
        // The option is set for this device's UUID under the app type ecosystem.
        val response = settingsRepo.settingsV4Api.settingsOptionsSet(
            SettingsOptionsSetRequest(
                appType = "ecosystem",
                optionId = AUTOBOOST_LIMIT,
                value = enforcedMin,
                uuid = DeviceUuid.getUuid().toString()
            )
        ).cast(Any::class.java).compose(retryPolicy(0L))
            .compose(ResponseJsonTransformer(DEFAULT_VALUE))
        // The preference is written only after a successful response, so a failure leaves the
        // stored limit unchanged and emits an ErrorStateEvent.
        val observer = ConsumerSingleObserver<Any?>(
            { _ ->
                userPreferences.putInt(enforcedMin, AUTOBOOST_LIMIT)
            },
            { error -> apiExceptionHandler.handle(error) }
        )
        response.subscribe(observer)
        return observer
    }

    /**
     * Example: each non-empty language value from latestSubject triggers onRefreshData, and an
     * empty one is ignored; every call adds another subscription.
     */
    fun onLanguageChanged() {
        compositeDisposable.addDisposable(
            localizationApi.latestSubject.cast(Any::class.java)
                .map { language -> language.toString().isNotEmpty() }
                .subscribe { didChange: Boolean ->
                    if (didChange) onRefreshData()
                }
        )
    }
}
