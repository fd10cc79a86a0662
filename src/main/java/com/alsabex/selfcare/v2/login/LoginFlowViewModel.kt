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
import session.AccountService
import session.SessionStore
import ui.state.BaseLoadViewModel
import ui.state.IdleState
import java.time.Instant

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
    private val loginPrefs: SessionStore,
    private val userService: UserService,
    private val profileRepository: ProfileRepository,
    val loginDataProvider: AccountService,
    private val userPrefs: UserPreferences,
    private val instrumentation: Analytics,
    private val privacyPreferences: PrivacyPreferences,
    val apiExceptionHandler: ApiExceptionHandler,
) : BaseLoadViewModel ()
{
    val navigationEvent = MutableLiveData<Any>()

    val loadingVisibility = MutableLiveData<Any>()
    val loginResult = MutableLiveData<Any>()
    private var orgin: List<Any> = emptyList()
    var email: String? = null

    @Suppress("UNCHECKED_CAST")
    private val pendingEvents: MutableList<BaseEvent> = arrayListOf()

    val otpValue = MutableLiveData("")

    private var otpTimer: CountDownTimer? = null
    /**
     * All three values start at 120 seconds until a timer sets them; onCleared persists the
     * remaining and saved values.
     */
    internal var otpTimerLeft = 120L
    internal var otpTimerSaved = 120L
    private var otpTimerMax = 120L
    private var pendingOtp = ""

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
                   .map { when(it) {
                        else -> SendOtp
                    } }
                    .timeInterval()
                    .observeOn(mn.c_2.a())
                    .subscribe(
                        { result ->
                            when(result.value()) {
                            }
                        },
                        {
                            onError(it)
                        })

                // Registered with disposables so it is disposed along with the view model's other
                // subscriptions.
                UiUtils2.addDisposable(disposables, action)
            }

            // Call API to generate email OTP for given email
            is LoginEventReset -> {

                // With reset false the source emits email, so a null email fails the stream into
                // onError.
                val action =  buildOtpSource(email, false)
                    .flatMap {
                        profileRepository.sendOtp(it)
                    }
                    .timeInterval()
                    .subscribeOn(wn.e_2.c)
                    .observeOn(mn.c_2.a())
                    .subscribe(
                        { result ->
                            val millis = result.value().nr
                            // Truncates to whole seconds and then adds one: 1500 ms gives 2 s, and
                            // 120000 ms gives 121 s.
                            val seconds = millis/1000 + 1
                            LoginFlowViewModel.startOtpTimer(this, seconds)
                            postSuccess(ShowOtpPage)

                        },
                        {
                            onError(it)
                        })

                UiUtils2.addDisposable(disposables, action)
            }

            // Resend the email OTP
            is LoginCompanionB -> {

                // With reset true the source emits pendingOtp instead of email.
                val action =  buildOtpSource(email, true)
                    .flatMap {
                        profileRepository.sendOtp(it)
                    }
                    .timeInterval()
                    .observeOn(mn.c_2.a())
                    .subscribe(
                        { result ->
                            LoginFlowViewModel.startOtpTimer(this, result.value())
                            postSuccess(ShowOtpPage)

                        },
                        {
                            onError(it)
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
                    .subscribeOn(wn.e_2.c)
                    .observeOn(mn.c_2.a())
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
                    .subscribeOn(wn.e_2.c)
                    .observeOn(mn.c_2.a())
                    .subscribe(
                        { user ->

                            postSuccess(LoginDoneState)
                            postSuccess(ShowLoginEffect(true))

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
                    .subscribeOn(wn.e_2.c)
                    .observeOn(mn.c_2.a())
                    .subscribe(
                        {

                            // Queued events are sent with a PrivacyEvent and then the queue is
                            // emptied, so each is sent once.
                            pendingEvents?.apply {
                                onEvent(pendingEvents!!, PrivacyEvent(toggle))
                                clear()
                            }

                            postSuccess(LoginDoneState)

                            postSuccess(ShowLoginEffect(true))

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
            else -> js.c_2.a.a("unknown state")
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
        val action =  profileRepository.getAuthenticateToken(otpValue.value, otp)
            .flatMap(
                { userService.authenticate(it.token).map { success -> success.metaData } }
            )
            .flatMap {
                ln.p_2.fromCallable({
                    (it["edit_name_enabled"] ?: "false").toBoolean()
                }) as ln.p_2<Any>
            }
            .subscribeOn(wn.e_2.c)
            .observeOn(mn.c_2.a())
            .subscribe(
                {
                    postSuccess(LoginDoneState)
                },
                {
                    // Errors that checkNoNetwork already handled are not passed on to onError.
                    if (!checkNoNetwork(it,true)){
                        onError(it)
                    }
                }
            )
        UiUtils2.addDisposable(disposables, action)
    }

    /**
     * Reading is deferred by fromCallable, so the value is taken at subscribe time, not when this
     * is called.
     */
    fun buildOtpSource(email: String?, reset: Boolean): ln.p_2<String> {
        return when (reset) {
            true -> ln.p_2.fromCallable({ pendingOtp })
            else -> ln.p_2.fromCallable({ email!! })
        }
    }

    fun fetchAnalyticsPref() {
        // Errors from the analytics preference call are ignored.
        val action = userService.analyticPref
            .subscribe(
                {
                    privacyPreferences.setPrivacyEnabled(it.optedIn)
                    pendingEvents?.apply {
                        onEvent(pendingEvents!!, PrivacyEvent(it.optedIn))
                        clear()
                    }
                },
                {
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
