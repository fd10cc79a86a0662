/*
 * Hosts the login flow: it shows a single PickLoginFragment under a fixed tag, styles the window
 * surface and sends back presses to that fragment's child back stack. It also serves as the
 * reCAPTCHA callback and hands token requests to a bridge built in onCreate, so getLoginToken
 * needs onCreate to have run first.
 */
package com.alsabex.selfcare.v2.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.alsabex.recaptcha.RecaptchaBridgeImpl
import com.alsabex.recaptcha.RecaptchaCallback
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.activity.BaseFragmentActivity
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.util.WindowStyler
import config.AppConfig

class LoginRegistrationActivity : BaseFragmentActivity(), RecaptchaCallback {

    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        UserProfileResolver(this, null, null)
    }

    // Back leaves the log-in screen shown last (e-mail, web sign-up...), or the activity when none is left.
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The field is read on every press; if it is null, the activity finishes.
            val children = pickLoginFragment?.childFragmentManager
            if (children != null && children.backStackEntryCount > 0) children.popBackStack() else finish()
        }
    }

    lateinit var recaptchaHelper : RecaptchaBridgeImpl

    var pickLoginFragment : PickLoginFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recaptchaHelper = RecaptchaBridgeImpl(this, AppConfig.RECAPTCHA_SITE_KEY_DEFAULT)

        setContentView(R.layout.activity_login_registration)

        val wstyler = WindowStyler(window, this)
        UiUtils2.setColorSurface(wstyler, false)

        // The tag lookup reuses the fragment that the FragmentManager restored after recreation,
        // so a second copy is never added.
        pickLoginFragment = supportFragmentManager.findFragmentByTag("PickLoginFragment") as PickLoginFragment?
        if ( pickLoginFragment == null) {
            val fragment = PickLoginFragment()
            // The intent extras become the fragment's arguments, with an empty bundle when there
            // are none.
            fragment.arguments = intent.extras ?: Bundle.EMPTY
            pickLoginFragment = fragment
            pickLoginFragment?.let {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.root_container, it, "PickLoginFragment")
                // commitAllowingStateLoss lets the add go through even after state has been saved,
                // but such an add is not kept if that state is later restored.
                transaction.commitAllowingStateLoss()
            }
        }

        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun getLoginToken(token: (String?) -> Unit) = recaptchaHelper.getLoginToken(token)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls see the newest extras, but the fragment keeps the arguments it was
        // created with.
        setIntent(intent)
    }


}
