package com.alsabex.selfcare.v2.login

import app.analytics5.Analytics
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.auth.model.ActionRequest
import com.alsabex.modules.login.api.service.UserService
import com.alsabex.selfcare.data.local.user.PrivacyPreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.repo.network.profile.ProfileRepository
import com.alsabex.selfcare.util.UiUtils2
import error.ApiExceptionHandler
import account.AccountService
import session.SessionStore
import ui.state.BaseLoadViewModel
import ui.state.IdleState
import java.time.Instant
import android.util.Log
import com.alsabex.modules.login.api.model.login.Token
import com.alsabex.recaptcha.RecaptchaBridge
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.state.BaseLoadViewModel.Companion.postError

/**
 * View model driving the login flow.
 *
 * @constructor
 * @param loginPrefs To store the prefs
 * @param userService To do the api network calls
 * @param profileRepository To do the profile api calls
 * @param loginDataProvider Provides the login data
 * @param userPrefs to store the user based preference
 * @param instrumentation analytics instrumentation
 * @param privacyPreferences to store the privacy preference
 * @param apiExceptionHandler handles api exceptions
 */


internal class LoginFlowViewModel(
    internal val loginPrefs: SessionStore,
    private val userService: UserService,
    internal val profileRepository: ProfileRepository,
    val loginDataProvider: AccountService,
    internal val userPrefs: UserPreferences,
    internal val instrumentation: Analytics,
    internal val privacyPreferences: PrivacyPreferences,
    val apiExceptionHandler: ApiExceptionHandler,
) : BaseLoadViewModel ()
{
    val navigationEvent = MutableLiveData<Long>()

    val loadingVisibility = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<Long>()
    private var orgin: List<Any> = emptyList()
    var email: String? = null

    @Suppress("UNCHECKED_CAST")
    internal val pendingEvents: MutableList<Any> = arrayListOf()
    internal var pendingActions: List<Token> = emptyList()

    /** Whether the e-mail typed so far is well formed (told by the e-mail field's watcher). */
    val emailValid = MutableLiveData(false)

    val otpValue = MutableLiveData("")

    private var otpTimer: CountDownTimer? = null
    /**
     * All three values start at 120 seconds until a timer sets them; onCleared persists the
     * remaining and saved values.
     */
    @JvmField
    internal var otpTimerLeft = 120L
    internal var otpTimerSaved = 120L
    internal var otpTimerMax = 120L
    internal var pendingOtp = ""

    val loadState get() = this.state

    /**
     * A null or non-LoginEvent argument throws from the cast before any branch runs.
     */
    public override fun load(clazz: Any?) {

        when (val event = clazz as LoginEvent) {
            is ShowLoginEffect -> {

                stateLiveData.value  = IdleState
            }

            // Request the login action for the given email
            is DismissLoginEffect -> {

                // Throws at once, before anything is subscribed, if email has not been set.
                val action =  userService.getLoginAction(
                    ActionRequest(email = email ?: throw Exception("email must not be null"))
                )
                    .map { LoginFlowViewModelDoLoginAction1()(it) }
                    .timeInterval()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result ->
                            LoginFlowViewModelDoLoginAction2(this)(result)
                            postSuccess(SendOtp)
                        },
                        {
                            LoginFlowViewModelDoLoginAction3(this)(it)
                        })

                // Registered with disposables so it is disposed along with the view model's other
                // subscriptions.
                UiUtils2.addDisposable(disposables, action)
            }

            // Call API to generate email OTP for given email
            is LoginEventReset -> {

                // With reset false the source emits email, so a null email fails the stream into
                // onError.
                val action =  Observable.fromCallable(LoginStateCallable(email, 1))
                    .flatMap {
                        LoginFlowViewModelSendOtpCl1(profileRepository)(it)
                    }
                    .timeInterval()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result ->
                            LoginFlowViewModelSendOtpCl2(this)(result)
                        },
                        {
                            LoginFlowViewModelSendOtpCl3(this)(it)
                        })

                UiUtils2.addDisposable(disposables, action)
            }

            // Resend the email OTP
            is LoginCompanionB -> {

                // With reset true the source emits pendingOtp instead of email.
                val action =  Observable.fromCallable(LoginStateCallable(this, 0))
                    .flatMap {
                        LoginFlowViewModelReSendOtpCl1(profileRepository)(it)
                    }
                    .timeInterval()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result ->
                            LoginFlowViewModelReSendOtpCl2(this)(result)
                        },
                        {
                            LoginFlowViewModelReSendOtpCl3(this)(it)
                        })

                UiUtils2.addDisposable(disposables, action)
            }

            // Validate the entered OTP
            is LoginEventOtpEntered -> {

                validateOtp(event.otp)
            }

            // Fetch the OTP code
            is LoginCompanionA -> {

                val action =  profileRepository.getOtpCode(otpValue.value)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            postSuccess(EnterOtp(it))
                        },
                        {
                            onError(it)
                        })

                UiUtils2.addDisposable(disposables, action)
            }

            // Check if existing user is logged in
            is RetryLoginEffect -> {

                // On success, LoginDoneState is posted before ShowLoginEffect(true), in that
                // order.
                val action = profileRepository.userProfileDetails
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { user ->

                            postSuccess(LoginDoneState)
                            postSuccess(ShowLoginEffect)

                        },
                        {
                            onError(it)

                        })

                UiUtils2.addDisposable(disposables, action)

            }

            // Refresh the user profile
            is LoginEventToggle -> {

                val toggle = event.enabled
                // Get the user profile details
                val action = profileRepository.userProfileDetails
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {

                            // Queued events are sent with a PrivacyEvent and then the queue is
                            // emptied, so each is sent once.
                            pendingEvents?.apply {
                                onEvent(pendingEvents!!, PrivacyEvent(toggle))
                                clear()
                            }

                            postSuccess(LoginDoneState)

                            postSuccess(ShowLoginEffect)

                        },
                        {
                            onError(it)
                        })

                UiUtils2.addDisposable(disposables, action)
            }

            is LoginEventDismiss -> {
            }

            // Open the given URL
            is OpenUrlEffect -> {

                postSuccess(OpenUrlEvent(event.url))

            }

            is CloseLoginEffect -> {

                postSuccess(LoginDoneState)

            }
            else -> Log.d("LoginFlowViewModel", "unknown state")
        }
    }

    /**
     * Stores the remaining and total seconds with the current epoch millis, then cancels the timer
     * so it cannot tick after clearing.
     */
    override fun onCleared() {
        super.onCleared()

        // Persist the OTP timer state
        userPrefs.putLong2(otpTimerLeft, "otp_timer_left")
        userPrefs.putLong2(Instant.now().toEpochMilli(), "otp_back_pressed_time")
        userPrefs.putLong2(otpTimerSaved, "otp_timer")
        userPrefs.putBoolean("otp_back_pressed_cleared", true)
        otpTimer?.cancel()
    }

    /**
     * Validates the entered OTP.
     * @param otp
     */
    fun validateOtp(otp: String) {
        // Exchanges the OTP for a token and authenticates, then reads edit_name_enabled, which is
        // false when the key is absent.
        // The repository stores the token as the session; then the profile is read and this
        // device registered.
        val action =  profileRepository.getAuthenticateToken(otpValue.value, otp)
            .flatMap { LoginFlowViewModelValidateOtp1(this)(it) }
            .flatMap { LoginFlowViewModelValidateOtp2(this)(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    fetchAnalyticsPref()
                    postSuccess(LoginDoneState)
                },
                {
                    LoginFlowViewModelValidateOtp4(this)(it)
                }
            )
        UiUtils2.addDisposable(disposables, action)
    }

    /**
     * Reading is deferred by fromCallable, so the value is taken at subscribe time, not when this
     * is called.
     */
    fun buildOtpSource(email: String?, reset: Boolean): Observable<String> {
        return when (reset) {
            true -> Observable.fromCallable({ pendingOtp })
            else -> Observable.fromCallable({ email!! })
        }
    }

    /** Told by the e-mail field whether what is typed is a well-formed address. */
    fun onEmailChanged(valid: Boolean) {
        emailValid.value = valid
    }

    /**
     * Sends a one-time code to [email] once a reCAPTCHA token is had; an empty or malformed
     * address is refused without any call.
     */
    fun submitSignInNonSns(email: String, recaptchaBridge: RecaptchaBridge?) {
        if (email.isEmpty() || emailValid.value != true) {
            postError(IllegalArgumentException("invalid_email"))
            return
        }
        this.email = email
        pendingOtp = "EmailLogInFragment"
        val send = { token: String? ->
            if (token == null) postError(IllegalStateException("recaptcha_failed"))
            else refresh(LoginEventReset)
        }
        if (recaptchaBridge != null) recaptchaBridge.getLoginToken(send) else send(null)
    }

    fun refresh(event: LoginEvent) = refresh(event, false)

    fun refresh(event: LoginEvent, show: Boolean) = refresh(event as Any?, show)

    fun onEvent(event: LoginEvent, show: Boolean) = refresh(event, show)

    fun emit(action: LoginEvent) = refresh(action)

    /** Sends the queued events with the user's analytics choice: they are only kept when allowed. */
    fun onEvent(events: MutableList<Any>, event: PrivacyEvent) {
        if (!event.enabled) events.clear()
    }

    fun startOtpTimer(seconds: Long) = startOtpTimer(this, seconds)

    fun onError(e: Throwable) = postError(e)

    fun fetchAnalyticsPref() {
        // Errors from the analytics preference call are ignored.
        val action = userService.getAnalyticPref()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    LoginFlowViewModelGetAnalyticsPref1(this)(it)
                    pendingEvents?.apply {
                        onEvent(pendingEvents!!, PrivacyEvent(it.enabled))
                        clear()
                    }
                },
                {
                    LoginFlowViewModelGetAnalyticsPref2()(it)
                })
        UiUtils2.addDisposable(disposables, action)
    }

    companion object {

        const val INITIAL_ZERO = 0

        /**
         * Cancels any running timer first so two never tick at once; seconds are converted to
         * millis, e.g. 121 s becomes 121000 ms.
         */
        internal fun startOtpTimer(viewModel: LoginFlowViewModel, seconds: Long) {
            viewModel.apply {
                // reset the timer if active
                otpTimer?.cancel();
                otpTimerLeft = seconds
                // trigger the timer with millis
                otpTimer = ReceiverLifetimeTimer(this, seconds*1000).start()
            }
        }
    }
}
