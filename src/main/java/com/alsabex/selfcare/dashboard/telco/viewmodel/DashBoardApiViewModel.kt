/*
 * Sends backend requests that cancel a plan switch, cancel a termination request, dismiss the
 * payment-method banner and update notification and analytics preferences. Each request reports
 * its outcome through a Boolean LiveData flag. Errors go either to apiError as a resolved backend
 * error or to errorEvents as a DashboardApiError. Three requests run on the io scheduler and
 * deliver on the main thread. The two user-service requests add no schedulers. Every subscription
 * joins one CompositeDisposable, which onCleared disposes before completing the publish subjects.
 */
package com.alsabex.selfcare.dashboard.telco.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cancel.model.TerminateCancelRequest
import com.alsabex.api.service.ReinstateTerminateService
import com.alsabex.localization.utility.LocalizationApi
import com.alsabex.modules.login.api.service.UserService
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.core.repository.AccountApiHolder
import com.alsabex.selfcare.data.local.user.PrivacyPreferences
import com.alsabex.selfcare.util.addDisposable
import com.alsabex.selfcare.util.retryPolicy
import api.consent.ConsentRequest2
import api.consent.NotificationInfoReq
import error.ErrorResponse2
import error.mapServiceError
import api.holders.ApiHolder
import api.holders.PaymentOptionHolder
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class DashBoardApiViewModel(
    application: AmApplication,
    accountRepository: AccountApiHolder,
    settingsRepository: ApiHolder,
    private val paymentOptionRepository: PaymentOptionHolder,
    private val userService: UserService,
    private val terminateService: ReinstateTerminateService,
    private val privacyPreferences: PrivacyPreferences,
    localizationApi: LocalizationApi
) : ViewModel() {

    /**
     * Holds the subscription of every request method so that onCleared can end them all at once.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val planSwitchLoading: MutableLiveData<Boolean> = MutableLiveData()
    val terminateLoading: MutableLiveData<Boolean> = MutableLiveData()
    val paymentBannerLoading: MutableLiveData<Boolean> = MutableLiveData()
    val analyticLoading: MutableLiveData<Boolean> = MutableLiveData()
    val planSwitchCancelled: MutableLiveData<Boolean> = MutableLiveData()
    val apiError: MutableLiveData<ErrorResponse2> = MutableLiveData()
    val notificationLoading: MutableLiveData<Boolean> = MutableLiveData()
    val terminateRequestCancelled: MutableLiveData<Boolean> = MutableLiveData()
    val paymentBannerDismissed: MutableLiveData<Boolean> = MutableLiveData()
    val notificationPreferenceUpdated: MutableLiveData<Boolean> = MutableLiveData()
    val analyticPrefUpdated: MutableLiveData<Boolean> = MutableLiveData()

    val pendingSubject: PublishSubject<Any> = PublishSubject.create()
    val planSwitchSubject: PublishSubject<Any> = PublishSubject.create()
    /**
     * This is a hot subject, so errors emitted before an observer subscribes are not replayed.
     * Observers must subscribe before triggering cancelTerminateRequest, notificationPreference or
     * updateAnalyticPref.
     */
    val errorEvents: PublishSubject<DashboardApiError> = PublishSubject.create()
    val terminateSubject: PublishSubject<Any> = PublishSubject.create()
    val paymentBannerSubject: PublishSubject<Any> = PublishSubject.create()

    val localeChanges = localizationApi.latestSubject

    fun cancelPlanSwitch(body: LinkedHashMap<String, Any>) {
        // Removing order_ref mutates the caller's map, so the reference is passed separately and
        // is not sent in the body. A missing key or a null value becomes an empty string, and any
        // non-String value makes the cast throw.
        val orderRef: String = body.remove("order_ref") as String? ?: ""
        val disposable = terminateService.cancelPlanSwitch(orderRef, body)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe({
                planSwitchCancelled.postValue(true)
            }) { throwable: Throwable ->
                mapServiceError(3, throwable)?.also {
                    apiError.postValue(it.resolveBackendError())
                }
            }
        compositeDisposable.addDisposable(disposable)
    }

    fun cancelTerminateRequest(data: TerminateCancelRequest) {
        val disposable = terminateService.cancelTerminateRequest(data)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe({
                terminateRequestCancelled.postValue(true)
            }) { throwable: Throwable ->
                mapServiceError(-1, throwable).also {
                    // Only mappedError is filled, so consumers of errorEvents should not rely on
                    // the error field for this request.
                    errorEvents.onNext(DashboardApiError(mappedError = it))
                }
                // False is posted after the error event, so an observer of the flag learns that
                // the request ended without success.
                terminateRequestCancelled.postValue(false)
            }
        compositeDisposable.addDisposable(disposable)
    }

    fun dismissUpdatePaymentMethodBanner(id: String) {
        val diSposable = paymentOptionRepository.paymentOptionApi.dismissUpdatePaymentMethodBanner(id)
            .compose(retryPolicy(0L))
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe({
                paymentBannerDismissed.postValue(true)
            }) { throwable: Throwable ->
                mapServiceError(3, throwable)?.also {
                    apiError.postValue(it.resolveBackendError())
                }
                // Here a failure posts both the resolved error and a false flag, so a view can
                // tell that dismissal failed even without watching apiError.
                paymentBannerDismissed.postValue(false)
            }
        compositeDisposable.addDisposable(diSposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing first stops in-flight requests before the subjects complete, so their
        // callbacks do not run against completed subjects. Completing the subjects then ends every
        // external subscription to them.
        compositeDisposable.dispose()
        pendingSubject.onComplete()
        planSwitchSubject.onComplete()
        errorEvents.onComplete()
        terminateSubject.onComplete()
        paymentBannerSubject.onComplete()
    }

    fun notificationPreference(data: NotificationInfoReq) {
        // No subscribeOn or observeOn is applied, so the call and its callbacks run on whatever
        // scheduler the service's observable uses. postValue tolerates a background thread, but
        // observers of errorEvents receive events on that same thread.
        val disposable = userService.notificationPreference(data)
            .subscribe({
                notificationPreferenceUpdated.postValue(true)
            }) { throwable: Throwable ->
                mapServiceError(-1, throwable).also {
                    errorEvents.onNext(DashboardApiError(mappedError = it))
                }
                notificationPreferenceUpdated.postValue(false)
            }
        compositeDisposable.addDisposable(disposable)
    }

    fun updateAnalyticPref(data: ConsentRequest2) {
        val disposable = userService.updateAnalyticPref(data)
            .subscribe({
                analyticPrefUpdated.postValue(true)
                // The local analytics flag is stored only after the server accepts the change. On
                // failure, the previously stored preference is left untouched.
                privacyPreferences.putBoolean("user_analytic_enabled", data.enabled)
            }) { throwable: Throwable ->
                mapServiceError(-1, throwable).also {
                    errorEvents.onNext(DashboardApiError(mappedError = it))
                }
                analyticPrefUpdated.postValue(false)
            }
        compositeDisposable.addDisposable(disposable)
    }
}
