/*
 * Wraps the Play services reCAPTCHA client for one activity and ties it to that activity's
 * lifecycle. Creation starts init with siteKey and keeps the handle it returns. getLoginToken runs
 * a LOGIN action with that handle and passes the token to a callback. Destruction, or an explicit
 * close, releases the handle. The handle and the closed flag are the shared state: once closed is
 * set, late init and token results are dropped. Failures go through logException, which turns
 * known status codes into log messages.
 */
package com.alsabex.recaptcha

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaActionType
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.recaptcha.RecaptchaResultData
import java.io.Closeable
import logging.Logger2
import com.alsabex.selfcare.ui.activity.BaseFragmentActivity as BaseActivity

class RecaptchaBridgeImpl(private val activity: BaseActivity, private val siteKey: String) : Closeable, DefaultLifecycleObserver {
    /**
     * Set only by a successful init that lands before close; close releases it on the client but
     * does not clear it.
     */
    private var handle: RecaptchaHandle? = null
    /**
     * Set by close and never reset, so an instance cannot be reopened.
     */
    private var closed = false

    init {
        with(Logger2.logger) {
            setTag(TAG)
            info("init with siteKey = $siteKey")
        }
        // Registering makes onCreate start init and onDestroy call close. An observer added after
        // creation still receives onCreate, because the lifecycle brings new observers up to its
        // current state.
        activity.lifecycle.addObserver(this)
    }

    override fun close() {
        // Set before anything else so callbacks still in flight see it and discard their results.
        closed = true
        handle?.let {
            Recaptcha.getClient(activity).close(handle!!)
                .addOnSuccessListener(OnSuccessListener({ _: Boolean? ->
                    with(Logger2.logger) {
                        setTag(TAG)
                        info("Recaptcha closed")
                    }
                }))
                .addOnFailureListener(RecaptchaFailureListener(this, 0))
        }
        // With no handle, for example when close runs before init returns, there is nothing to
        // release and the case is only logged.
        if (handle == null) {
            with(Logger2.logger) {
                setTag(TAG)
                warn("force closed!")
            }
        }

        // After an explicit close, detaching here keeps onDestroy from calling close a second
        // time.
        activity.lifecycle.removeObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        Recaptcha.getClient(activity).init(siteKey)
            .addOnSuccessListener(OnSuccessListener({ recaptchaHandle: RecaptchaHandle ->
                if (!closed) {
                    with(Logger2.logger) {
                        setTag(TAG)
                        info("Got recaptcha handle")
                    }
                    handle = recaptchaHandle
                }
            }))
            .addOnFailureListener(RecaptchaFailureListener(this, 1))
    }

    /**
     * Calls token with null at once when there is no handle or the bridge is closed. Otherwise it
     * passes the LOGIN token on success or null on failure. It does not call token at all if the
     * bridge closes before the token arrives.
     */
    fun getLoginToken(token: (String?) -> Unit) {
        if (handle != null && !closed) {
            Recaptcha.getClient(activity)
                .execute(handle!!, RecaptchaAction(RecaptchaActionType("LOGIN")))
                .addOnSuccessListener(OnSuccessListener({ recaptchaResultData: RecaptchaResultData ->
                    if (!closed) {
                        token.invoke(recaptchaResultData.tokenResult)
                    }
                }))
                .addOnFailureListener { e -> logException(e); token.invoke(null) }
        } else {
            token.invoke(null)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        close()
    }

    companion object {
        const val DEFAULT_STATE = 0
        private const val TAG = "RecaptchaBridgeImpl"

        /**
         * Logs an ApiException with a fixed message for each listed status code; other codes are
         * not logged. Any other exception is logged together with the exception itself.
         */
        @JvmStatic
        fun logException(e: Exception) {
            if (e is ApiException) {
                when (e.statusCode) {
                    36014 ->
                        with(Logger2.logger) {
                            setTag(TAG)
                            error("The operation was aborted")
                        }
                    36004 ->
                        with(Logger2.logger) {
                            setTag(TAG)
                            error("reCAPTCHA feature is disabled")
                        }
                    36005 ->
                        with(Logger2.logger) {
                            setTag(TAG)
                            error("An internal error occurred during two factor authentication calls")
                        }
                    36006 ->
                        with(Logger2.logger) {
                            setTag(TAG)
                            error("The challenge account request token has expired")
                        }
                    36007 ->
                        with(Logger2.logger) {
                            setTag(TAG)
                            error("The challenge account request token is invalid")
                        }
                    36008 ->
                        with(Logger2.logger) {
                            setTag(TAG)
                            error("The verification PIN has invalid format")
                        }
                    36009 ->
                        with(Logger2.logger) {
                            setTag(TAG)
                            error("The verification PIN does not match the PIN sent to the challenged account")
                        }
                    36010 ->
                        with(Logger2.logger) {
                            setTag(TAG)
                            error("All allowed verification attempts are exhausted")
                        }
                }
            } else {
                with(Logger2.logger) {
                    setTag(TAG)
                    error("Unknown exception encountered", e)
                }
            }
        }
    }
}
