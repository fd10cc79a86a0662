/*
 * Loads onboarding slides from the VelriVelApi onboarding response and reports them as view model
 * events. onAction handles FetchOnboarding by first asking OnboardingRepository, off the main
 * thread, whether to show onboarding, unless the action says to skip that check. It then either
 * fetches or posts LoadingEvent. fetchOnboardingItems turns tutorial cards from the first carousel
 * widget into the main slides and those from the first page widget into the skip slides, both
 * through transformer. An empty main list is treated as an error. Every subscription is added to
 * disposables.
 */
package com.alsabex.selfcare.v2.main.onboarding

import android.app.Application
import android.graphics.Color
import com.alsabex.commonui.fragments.onboarding.data.TutorialSlide
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.utils.RetryTransformer
import com.alsabex.selfcare.noncircles.ui.velrivel.api.VelriVelApi
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TutorialCardComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.CarouselWidget
import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.PageWidget
import com.alsabex.selfcare.util.addDisposable
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers
import preferences.OnboardingRepository
import ui.state.BaseEventViewModel
import ui.state.LoadingEvent

class OnboardingViewModel(
        application: Application, private val quilt: VelriVelApi,
        val onboardingPreferences: OnboardingRepository, gson: Gson
) : BaseEventViewModel<OnboardingAction>() {

    /**
     * Converts one card into a slide: missing title, message or Lottie URL become empty strings,
     * and each button keeps its key. Its action string "skip", "next" or "back" maps to the
     * matching slide action, anything else to Unsupported, and null buttons give an empty map.
     */
    private val transformer: (TutorialCardComponent) -> TutorialSlide = { card ->
        TutorialSlide(
            Color.parseColor(card.data?.bgColor),
            card.data?.title?.localize() ?: "",
            card.data?.message?.localize() ?: "",
            card.data?.lottieUrl ?: "",
            card.data?.buttons?.mapValues { (_, button) ->
                when(button.action) {
                    "skip" -> TutorialSlide.Action.Skip(button.title.orEmpty().localize())
                    "next" -> TutorialSlide.Action.Next(button.title.orEmpty().localize())
                    "back" -> TutorialSlide.Action.Back(button.title.orEmpty().localize())
                    else -> TutorialSlide.Action.Unsupported
                }
            }.orEmpty()
        )
    }

    fun fetchOnboardingItems(hideOnSkip: Boolean) {
        // Inside map, a response without a CarouselWidget makes first() throw and null components
        // make !! throw; RxJava turns either into an onError that reaches postError.
        val quiltObservable = quilt.getAppOnboarding()
                .compose(RetryTransformer(0L, 1))
                .map<OnboardingData> { response ->
                    val components = response.widgets.filterIsInstance<CarouselWidget>()
                            .first().components!!

                    val rv = components
                            .filterIsInstance<TutorialCardComponent>()
                            .map { transformer(it) }

                    // Only the first PageWidget is read; if it is absent or has no components the
                    // skip list is empty. Each of its slides is flagged parentIsPageWidget.
                    val skipRv = response.widgets
                            .filterIsInstance<PageWidget>()
                            .firstOrNull()
                            ?.components
                            ?.filterIsInstance<TutorialCardComponent>()
                            ?.map { transformer(it).also { it.parentIsPageWidget = true } }
                            .orEmpty()

                    OnboardingData(rv, skipRv, hideOnSkip)
                }
                .flatMap<OnboardingData> {
                    // A carousel with no tutorial cards, e.g. only other component types, yields
                    // no slides and is turned into an error instead of an empty success.
                    if (it.items.isEmpty()) Observable.error(Throwable())
                    else Observable.just(it)
                }

        disposables.addDisposable(
                quiltObservable
                        .subscribe({
                            // Success posts the slides wrapped in OnboardingLoaded; any failure
                            // posts the throwable.
                            postSuccess(OnboardingLoaded(it))
                        }, { postError(it) })
        )
    }

    override fun onAction(action: OnboardingAction) {
        // FetchOnboarding is the only subtype shown, so the when covers only it.
        when (action) {
            is FetchOnboarding -> {
                // With ignorePreferenceCheck set, slides are fetched at once; otherwise a false
                // answer from the preferences posts LoadingEvent and nothing is fetched.
                if (!action.ignorePreferenceCheck) {
                    // Ask the stored preferences off the main thread whether onboarding should be shown
                    disposables.addDisposable(
                            Single.fromCallable { onboardingPreferences.shouldShowOnboarding() }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(BiConsumer { shouldShow, _ ->
                                        if (shouldShow) fetchOnboardingItems(action.hideOnSkip)
                                        else postSuccess(LoadingEvent)
                                    })
                    )
                } else fetchOnboardingItems(action.hideOnSkip)
            }
        }
    }
}
