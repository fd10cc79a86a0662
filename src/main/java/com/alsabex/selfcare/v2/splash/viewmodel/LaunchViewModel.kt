package com.alsabex.selfcare.v2.splash.viewmodel

import androidx.lifecycle.o0_2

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
import io.reactivex.internal.operators.single.a_2
import io.reactivex.internal.operators.single.n_2
import io.reactivex.internal.operators.single.s_2

import app.rx.c0_2

import preferences.PersistentPreferences
import ui.state.BaseEventViewModel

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
) : BaseEventViewModel() {
    /**
     * Written only in callAllLaunchApi; result is this same instance.
     */
    private val _result: o0_2<Any?> = o0_2()

    val result: o0_2<Any?> = _result

    fun syncServerSettingOnFirstLaunch() {
        // Location 4 falls to the else branch and reads the "registered" flag.
        val objectSingle1 = a_2(LaunchStepSource(this, 4))
        val booleanSingle1 = a_2(LaunchStepSource(this, 1))
        val booleanSingle2 = a_2(LaunchStepSource(this, 3))
        val booleanSingle3 = a_2(LaunchStepSource(this, 2))
        // The four checks are passed in this array order; the combiner does nothing with their
        // values.
        val zipped = c0_2.k(
            arrayOf(objectSingle1, booleanSingle1, booleanSingle2, booleanSingle3),
            io.reactivex.internal.functions.a_2.e(Function2BiFunction(object : Function2<Any, Any, Unit> {
                override fun invoke(t1: Any, t2: Any) {
                }
            }))
        )
        val settingSingle = s_2(zipped.h(wn.e_2.c), mn.c_2.a())
        val settingObserver = ConsumerSingleObserver(
            Function1Consumer(6, object : Function1<Any?, Unit> {
                override fun invoke(p1: Any?) {
                }
            }),
            io.reactivex.internal.functions.a_2.e
        )
        settingSingle.f(settingObserver)
        // Tracked in disposables with the other launch subscriptions.
        UiUtils2.addDisposable(disposables, settingObserver)

        // Subscribed separately from the combined checks, so neither waits on the other.
        val callableSingle = s_2(n_2(LaunchStepCallable(this)).h(wn.e_2.c), mn.c_2.a())
        val callableObserver = ConsumerSingleObserver(
            io.reactivex.internal.functions.a_2.d,
            io.reactivex.internal.functions.a_2.e
        )
        callableSingle.f(callableObserver)
        UiUtils2.addDisposable(disposables, callableObserver)
    }

    fun updateAppLaunchEvent() {
        // Location 0 reads the launch count but never calls onSuccess, so this success callback is
        // not reached from that step.
        val launchCountSingle = s_2(a_2(LaunchStepSource(this, 0)).h(wn.e_2.c), mn.c_2.a())
        val observer = ConsumerSingleObserver(
            Function1Consumer(3, object : Function1<Any?, Unit> {
                override fun invoke(p1: Any?) {
                }
            }),
            Function1Consumer(4, object : Function1<Throwable, Unit> {
                // Errors are only printed; no state changes here.
                override fun invoke(p1: Throwable) {
                    p1.printStackTrace()
                }
            })
        )
        launchCountSingle.f(observer)
        UiUtils2.addDisposable(disposables, observer)
    }

    fun callAllLaunchApi(action: Any) {
        // Throws ClassCastException when action is not a LaunchAction; other LaunchAction
        // subclasses reach the empty branch.
        when (val launchAction = action as LaunchAction) {
            is LaunchAppAction -> {
                val languageContent = (localizationApi.repository as LocalizationRepositoryImpl)
                    .allLanguageContent
                    .j(wn.e_2.c)
                    .f(mn.c_2.a())
                val observer = MaybeCallbackObserver(
                    Function1Consumer(5, object : Function1<List<TrackingType>, Unit> {
                        override fun invoke(p1: List<TrackingType>) {
                            // Runs only when the language content emits a value; the list is
                            // ignored, and only userPreferences and appId are passed on.
                            _result.value = CallAllLaunchApi3(userPreferences, launchAction.appId)
                        }
                    }),
                    io.reactivex.internal.functions.a_2.e,
                    io.reactivex.internal.functions.a_2.c
                )
                languageContent.h(observer)
                disposables.c(observer)
            }
            else -> {
            }
        }
    }
}
