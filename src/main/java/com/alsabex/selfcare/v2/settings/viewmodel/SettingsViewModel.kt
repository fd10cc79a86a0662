package com.alsabex.selfcare.v2.settings.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.o0_2
import androidx.recyclerview.widget.p0_2

import api.holders.ApiHolder
import ui.state.BaseViewModel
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
import device.DeviceInfo
import error.ApiExceptionHandler
import app.network.request.DeviceUuid
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.subjects.c_2
import java.time.Instant
import java.util.LinkedHashMap
import language.LanguageRequest
import app.rx.p_2
import app.settings.SettingsOptionsSetRequest
import app.data.repository.Repository

/**
 * Repository calls such as getPlan and performAction go to quiltDelegate, which is why onCleared
 * clears it explicitly.
 */
class SettingsViewModel(
    private val application: Application,
    private val settingsRepo: ApiHolder,
    private val quiltDelegate: Repository,
    private val userPreferences: UserPreferences,
    private val localizationPreferences: LocalizationPreferences,
    private val userGuidePrefs: UserGuidePreferences,
    private val notificationPreferences: NotificationPreferences,
    private val securityPreferences: SecurityDetailsPreferences,
    private val localizationApi: LocalizationApi,
    private val apiExceptionHandler: ApiExceptionHandler
) : BaseViewModel(), DefaultLifecycleObserver, Repository by quiltDelegate {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    private val subject: c_2<SettingsViewModelEvent> = p0_2.h("create(...)")
    val uiStateLiveData: o0_2<Any> = o0_2()
    /**
     * This always throws; observe uiStateLiveData instead.
     */
    override val uiState: o0_2<Any>
        get() = throw RuntimeException("Observe from uiState")

    /**
     * Same instance as subject, so every event emitted in this class reaches observers of
     * sharedSubject.
     */
    val sharedSubject: c_2<SettingsViewModelEvent> = subject

    /**
     * Emits SettingsNoOp first, then SettingsLoaded for each plan response. A failed load goes to
     * apiExceptionHandler and arrives as PlanErrorEvent instead of an error.
     */
    fun onRefreshData() {
        compositeDisposable.addDisposable(
            getPlan("settings")
                .flatMap { response -> p_2.just<SettingsViewModelEvent>(SettingsLoaded(response)) }
                .startWith(SettingsNoOp)
                .onErrorReturn { error ->
                    apiExceptionHandler.handle(error)
                    PlanErrorEvent(error)
                }
                .subscribe { event -> subject.onNext(event) }
        )
    }

    fun onSettingsUpdate(extras: Bundle?, settingsUpdate: SettingsUpdate) {
        // The update body is copied into a new map, so the request never changes
        // settingsUpdate.body.
        val settingsMap = LinkedHashMap<String, Any>().also {
            it.putAll(settingsUpdate.body)
        }
        val settingsApi =
            if (extras != null && extras.getBoolean("x_is_ott")) {
                val securityOptionType = extras.getString("x_security_option_type", "")
                val ottRequestId = extras.getString("x_ott_request_od", "")
                val ott = extras.getString("x_ott", "")
                settingsRepo.settingsApi.updateSettings(
                    securityOptionType!!,
                    ottRequestId!!,
                    ott!!,
                    settingsMap
                )
            } else settingsRepo.settingsApi.updateSettings(settingsMap)

        // Settings reload only after a successful update; a failure is handled and nothing is
        // reloaded.
        compositeDisposable.addDisposable(settingsApi
            .doOnSubscribe { }
            .observeOn(mn.c_2.a())
            .subscribe({ _ ->
                onRefreshData()
            }, { error ->
                apiExceptionHandler.handle(error)
            })
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Reloads every time the owner starts, not just the first time.
        onRefreshData()
    }

    override fun onCleared() {
        // Both BaseViewModel and the delegated Repository declare onCleared, so the supertype must
        // be named.
        super<BaseViewModel>.onCleared()
        compositeDisposable.d()
        quiltDelegate.onCleared()
    }

    fun onLanguageUpdate(locale: String?) {

        // A null locale falls back to "es-MX" for the content request only.
        val getViewLiveLanguageContentResponse =
            LanguageRequest(DeviceInfo.getAppVersion(application), locale ?: "es-MX")

        localizationPreferences.remove("last_updated_time")

        // Only the first emitted content is fetched and saved.
        val languageContent = localizationApi.repository
            .getLanguageContent(getViewLiveLanguageContentResponse)
            .firstElement()
        val scheduledContent = io.reactivex.internal.operators.maybe.j_2(languageContent) { content ->
            localizationApi.repository.saveLanguageContent(content)
        }
            .j(wn.e_2.c)
            .f(mn.c_2.a())
        val peekedContent = io.reactivex.internal.operators.maybe.v_2(
            scheduledContent,
            { },
            io.reactivex.internal.functions.a_2.d,
            io.reactivex.internal.functions.a_2.d,
            io.reactivex.internal.functions.a_2.c,
            io.reactivex.internal.functions.a_2.c,
            io.reactivex.internal.functions.a_2.c
        )
        // After the content is saved, the session language is pushed through performAction; errors
        // go to apiExceptionHandler.
        val observer = MaybeCallbackObserver<Any?>(
            { _ ->
                quiltDelegate.performAction(SettingsUpdate(mutableMapOf<String, String>().apply {
                    this["session_language"] = locale.toString()
                }))
            },
            { error -> apiExceptionHandler.handle(error) },
            io.reactivex.internal.functions.a_2.c
        )
        peekedContent.h(observer)
        compositeDisposable.addDisposable(observer)

    }

    fun handleUserSettingRestore() {
        setDataMigrated()
        clearLocalDatabase()
        clearDebugSettings()
        clearAutoBoostPreference()
    }

    /**
     * A missing key reads as 0 here. The stored limit changes only if the API call succeeds, so 5
     * stays 5, and 0 becomes -1 after success.
     */
    private fun clearAutoBoostPreference() {
        val autoBoost = userPreferences.autoBoostLimit
        val value = autoBoost.store.getInt(autoBoost.key, 0)
        // Resets a stored auto-boost limit of 0, or one without a value, to -1
        if (value != -1) {
            if (value == 0 || !autoBoost.hasValue) {
                compositeDisposable.addDisposable(doAutoBoostApiAndSave(-1))
            }
        }
    }

    private fun clearDebugSettings() {
        // The shared instance is created here if nothing has set it yet.
        if (DebugSettingsPreferences.instance == null) {
            DebugSettingsPreferences.instance = DebugSettingsPreferences(application)
        }
        DebugSettingsPreferences.instance!!.setDebugSettingsFlag(false)
        securityPreferences.setFlag(false)
    }

    private fun clearLocalDatabase() {
        val database = io.reactivex.internal.util.f_2.M(
            NotificationDatabase::class.java, null, null
        ) as NotificationDatabase
        // Stores the current time as an ISO-8601 string.
        notificationPreferences.putString("last_id", Instant.now().toString())
        val clearTables = io.reactivex.internal.operators.single.s_2(
            io.reactivex.internal.operators.single.n_2 { database.clearAllTables() }
                .h(wn.e_2.c),
            mn.c_2.a()
        )
        // Errors from clearing tables are only printed; success needs no action.
        val observer = ConsumerSingleObserver<Any?>(io.reactivex.internal.functions.a_2.d) { error ->
            error.printStackTrace()
        }
        clearTables.f(observer)
        compositeDisposable.addDisposable(observer)
    }

    private fun setDataMigrated() {
        val dataMigrated = userPreferences.dataMigrated
        // apply() writes asynchronously and returns at once.
        val editor = dataMigrated.store.sharedPreferences().edit()
        editor.putBoolean(dataMigrated.key, true)
        editor.apply()
    }


    /**
     * The caller owns the returned observer and must dispose it. enforcedMin is saved locally only
     * after the server accepts it.
     */
    fun doAutoBoostApiAndSave(
        enforcedMin: Int
    ): ConsumerSingleObserver<Any?> {
        val response = settingsRepo.settingsApi.settingsOptionsSet(
            SettingsOptionsSetRequest(
                group = "ecosystem",
                key = "autoboost_limit",
                newValue = enforcedMin,
                deviceUuid = DeviceUuid.getUuid().toString()
            )
        ).c(retryPolicy(0L))
            .c(ResponseJsonTransformer(DEFAULT_VALUE))
        val observer = ConsumerSingleObserver<Any?>(
            { _ ->
                val autoBoost = userPreferences.autoBoostLimit
                autoBoost.store.putInt(autoBoost.key, enforcedMin)
            },
            { error -> apiExceptionHandler.handle(error) }
        )
        response.f(observer)
        return observer
    }

    fun onLanguageChanged() {
        compositeDisposable.addDisposable(
            localizationApi.languageChanges
                .map { language -> language.toString().isNotEmpty() }
                .subscribe { didChange: Boolean ->
                    if (didChange) onRefreshData()
                }
        )
    }
}
