/*
 * Creates a ForceUpdateRC on each call by passing its class to FirebaseHelper.create.
 */
package com.alsabex.selfcare.ui.activity

import com.alsabex.fbrc.FirebaseHelper
import com.alsabex.fbrc.ForceUpdateRC

// lambda from BaseFragmentActivity
object ForceUpdateRcFactory : () -> ForceUpdateRC {
    override fun invoke(): ForceUpdateRC = FirebaseHelper.create(ForceUpdateRC::class.java)
}
