/*
 * Failure listener that passes any exception to RecaptchaBridgeImpl.logException, whatever its
 * kind.
 */
package com.alsabex.recaptcha

import com.google.android.gms.tasks.OnFailureListener

class RecaptchaFailureListener(
    private val bridge: RecaptchaBridgeImpl,
    private val kind: Int
) : OnFailureListener {
    override fun onFailure(ex: Exception) {
        when (kind) {
            0 -> RecaptchaBridgeImpl.logException(ex)
            else -> RecaptchaBridgeImpl.logException(ex)
        }
    }
}
