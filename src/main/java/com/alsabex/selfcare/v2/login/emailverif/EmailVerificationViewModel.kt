/*
 * Holds the observable state of an email verification screen: the entered email, progress
 * visibility, submit enablement and a success event, plus a device-bound token and a disposable
 * bag. The init block wires the email watcher's validity callback straight into submitEnabled, and
 * onCleared disposes every tracked subscription.
 */
package com.alsabex.selfcare.v2.login.emailverif

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alsabex.modules.login.api.model.login.Token
import com.alsabex.modules.login.api.service.UserService
import com.alsabex.selfcare.util.EmailValidationWatcher
import com.alsabex.selfcare.v2.login.NotificationSettings
import device.PendingFlags
import io.reactivex.disposables.CompositeDisposable
import account.AccountService
import session.SessionStore

/**
 * loginDataProvider must also be a NotificationSettings, otherwise the cast in loginModel throws
 * ClassCastException during construction.
 */
class EmailVerificationViewModel(
    val userService: UserService,
    loginPrefs: SessionStore,
    loginDataProvider: AccountService
) : ViewModel() {

    /**
     * Once onCleared has disposed it, any subscription added later is disposed immediately.
     */
    val disposables = CompositeDisposable()
    /**
     * Starts true, so submit is enabled before the watcher first reports; afterwards it mirrors
     * the latest validity result.
     */
    val submitEnabled = MutableLiveData<Boolean>(true)
    val showProgress = MutableLiveData<Boolean>(true)
    val email = MutableLiveData<String>("")
    val validEmail = MutableLiveData<EmailValidationWatcher>()
    val isSetPin = MutableLiveData<Boolean>(false)

    // Placeholder auth token bound to this device's id
    val loginModel =
        Token.Auth(
            "EMPTY",
            null,
            PendingFlags.getDeviceId((loginDataProvider as NotificationSettings).context)
        )
    /**
     * Carries no payload; observers react to the emission itself.
     */
    val successEvent = MutableLiveData<Unit>()

    init {
        validEmail.value = EmailValidationWatcher { isValid: Boolean ->
            submitEnabled.value = isValid
        }
    }

    override fun onCleared() {
        disposables.dispose()
    }

}
