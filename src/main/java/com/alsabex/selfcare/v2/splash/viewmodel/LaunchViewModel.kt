/*
 * Drives the splash-screen launch work by building RxJava Singles from LaunchStepSource checks.
 * The checks run on the io scheduler, and their results are delivered on the Android main thread.
 * syncServerSettingOnFirstLaunch zips four checks into SyncServerSettingCombiner and passes the
 * combined value to SyncServerSettingOnResult, while a separate Single runs ClearTrackingCallable.
 * updateAppLaunchEvent reports whether the app was launched before, and callAllLaunchApi first
 * loads the stored language texts. Every observer is added to the inherited disposables, so each
 * subscription can be disposed along with the view model.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alsabex.localization.repo.LocalizationRepositoryImpl
import com.alsabex.localization.utility.LocalizationApi
import com.alsabex.localization.utility.LocalizationPreferences
import com.alsabex.selfcare.data.local.application.UserGuidePreferences
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.PhoneNumberFormatter
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.splash.repo.GlobalConfigRepo

import featureflags.FeatureFlags

import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import preferences.PersistentPreferences
import ui.state.BaseEventViewModel

/**
 * The dependencies are public properties because LaunchStepSource reads them directly through the
 * view model.
 */
class LaunchViewModel(
    val credentialsPreferences: CredentialsPreferences,
    val userPreferences: UserPreferences,
    val userGuidePreferences: UserGuidePreferences,
    val telcoUserPreferences: PhoneNumberFormatter,
    val globalConfigRepo: GlobalConfigRepo,
    val persistentPreferences: PersistentPreferences,
    val localizationApi: LocalizationApi,
    val localizationPreferences: LocalizationPreferences,
    val featureFlags: FeatureFlags
) : BaseEventViewModel<Any>() {
    private val _result: MutableLiveData<LaunchResult> = MutableLiveData()

    /**
     * Exposes the same mutable instance as _result, so outside code can also set values on it.
     */
    val result: MutableLiveData<LaunchResult> = _result

    /** The store of the consent flag (PreferenceKeys.SHOW_CONSENT). */
    val settings: PersistentPreferences get() = persistentPreferences

    /** The store of the link-tracking values (product_id, link_type, source). */
    val preferences: CredentialsPreferences get() = credentialsPreferences

    fun syncServerSettingOnFirstLaunch() {
        // Locations map to checks: 4 is the registered flag, 1 the non-circles block, 3 the telco
        // status and 2 the consent screen.
        val objectSingle1 = Single.create(LaunchStepSource(this, 4))
        val booleanSingle1 = Single.create(LaunchStepSource(this, 1))
        val booleanSingle2 = Single.create(LaunchStepSource(this, 3))
        val booleanSingle3 = Single.create(LaunchStepSource(this, 2))
        // The four checks are passed in this array order, the order of the combiner's arguments.
        val zipped = Single.zipArray(
            Functions.toFunction(Function4(SyncServerSettingCombiner)),
            objectSingle1, booleanSingle1, booleanSingle2, booleanSingle3
        )
        // The checks are read on an io thread, and the combined result is observed on the main
        // thread.
        val settingSingle = zipped.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Success goes to SyncServerSettingOnResult through Function1Consumer, and any error is
        // routed to RxJava's ON_ERROR_MISSING handler.
        val settingObserver = ConsumerSingleObserver(
            Function1Consumer(6, SyncServerSettingOnResult(this)),
            Functions.ON_ERROR_MISSING
        )
        settingSingle.subscribe(settingObserver)
        // Registers the observer in disposables so that disposing them stops this subscription.
        UiUtils2.addDisposable(disposables, settingObserver)

        // Runs as a separate subscription from the zip, so the two are not ordered against each
        // other.
        val callableSingle = Single.fromCallable(ClearTrackingCallable(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The callable's result is discarded; only its side effect matters.
        val callableObserver = ConsumerSingleObserver<Unit>(
            Functions.emptyConsumer(),
            Functions.ON_ERROR_MISSING
        )
        callableSingle.subscribe(callableObserver)
        UiUtils2.addDisposable(disposables, callableObserver)
    }

    fun updateAppLaunchEvent() {
        // Emits true once launch_count is above zero and passes it to UpdateAppLaunchEventSuccess
        // on the main thread.
        val launchCountSingle = Single.create(LaunchStepSource(this, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver(
            Function1Consumer(3, UpdateAppLaunchEventSuccess),
            Function1Consumer(4, object : Function1<Throwable, Unit> {
                // A failure is only printed, and no result is delivered.
                override fun invoke(p1: Throwable) {
                    p1.printStackTrace()
                }
            })
        )
        launchCountSingle.subscribe(observer)
        UiUtils2.addDisposable(disposables, observer)
    }

    fun callAllLaunchApi(action: Any) {
        // A value that is not a LaunchAction throws ClassCastException here, and any action other
        // than LaunchAppAction does nothing.
        when (val launchAction = action as LaunchAction) {
            is LaunchAppAction -> {
                // The cast to LocalizationRepositoryImpl is needed to reach getAllLanguageContent.
                val languageContent = (localizationApi.repository as LocalizationRepositoryImpl)
                    .getAllLanguageContent()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // If the Maybe completes empty, only EMPTY_ACTION runs, so CallAllLaunchApi is
                // never called.
                val observer = MaybeCallbackObserver(
                    Function1Consumer(5, object : Function1<Map<String, String>, Unit> {
                        override fun invoke(p1: Map<String, String>) {
                            // Stored texts mean a later use: succeed at once and refresh; none
                            // means the first use, which waits for the config and the texts.
                            CallAllLaunchApi(this@LaunchViewModel, launchAction.appId)(p1.isNotEmpty())
                        }
                    }),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
                languageContent.subscribe(observer)
                // Added straight to disposables, unlike the other subscriptions, which go through
                // UiUtils2.addDisposable.
                disposables.add(observer)
            }
            else -> {
            }
        }
    }
}
