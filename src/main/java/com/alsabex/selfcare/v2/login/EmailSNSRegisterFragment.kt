/*
 * Shows the email entry screen for non-SNS sign-in. onAttach captures the host activity as the
 * RecaptchaBridge. onViewCreated then binds the views, fills every label from localized strings
 * and wires two paths into the view model: typed email goes through EmailValidationWatcher to
 * onEmailChanged, and the Continue button submits the field text with the bridge. The view model
 * is resolved through LoginViewModelLazyFactory against the host activity's store, not the
 * fragment's.
 */
package com.alsabex.selfcare.v2.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.recaptcha.RecaptchaBridge
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.EmailValidationWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import android.content.Context
import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode

class EmailSNSRegisterFragment : Fragment() {

    /**
     * NONE skips synchronization. The model is first built inside the watcher or click callbacks,
     * because onViewCreated only captures it in lambdas.
     */
    private val viewModel: LoginFlowViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LoginViewModelLazyFactory(this, null, { requireActivity() }, null, null)
    )

    /**
     * These lateinit views are assigned in onViewCreated, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tlEmail: TextInputLayout
    lateinit var etEmail: TextInputEditText
    lateinit var bContinue: Button
    /**
     * Set in onAttach, which runs before onViewCreated, so the click handler passes the host
     * activity.
     */
    var recaptchaBridge: RecaptchaBridge? = null



    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_email_sns_register, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tlEmail = view.findViewById(R.id.tlEmail)
        etEmail = view.findViewById(R.id.etEmail)
        bContinue = view.findViewById(R.id.bContinue)

        bContinue.text = getLocalizedString("continue")

        // The watcher receives a callback that forwards the email; the watcher decides when that
        // callback runs.
        etEmail.addTextChangedListener(EmailValidationWatcher { email -> viewModel.onEmailChanged(email) })

        bContinue.setOnClickListener {
            // Reads the field at click time, so the submitted email is whatever is typed at that
            // moment.
            viewModel.submitSignInNonSns(etEmail.text.toString(), recaptchaBridge)
        }
        view.findViewById<TextView>(R.id.tVHello).text = getLocalizedString("login_hello")

        view.findViewById<TextView>(R.id.tvWelcome).text = getLocalizedString("login_welcome")
        view.findViewById<TextView>(R.id.tvEmailSNSText).text = getLocalizedString("email_sns_register_text")
        tlEmail.hint = getLocalizedString("email_sign_up_email")
        bContinue.text = getLocalizedString("continue")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity throws IllegalStateException when there is no host; after super.onAttach
        // the activity is present.
        recaptchaBridge = (requireActivity() as RecaptchaBridge?)
            ?: throw Exception("Host activity must implement RecaptchaBridge")
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }


    companion object {
        const val zero = 0
    }
}
