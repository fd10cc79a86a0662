/*
 * Signals a deactivation failure to the registration transport listener first, then records any
 * non-null throwable with Crashlytics.
 */
package com.alsabex.selfcare.core.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics

class DoDeactivationErrorHandler(
    private val telcoRepository: TelcoRepositoryV4
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        telcoRepository.registrationTransportListenerProxy.onDeactivationError()
        p1?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
