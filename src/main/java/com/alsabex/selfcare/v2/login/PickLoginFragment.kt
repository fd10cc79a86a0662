package com.alsabex.selfcare.v2.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.numberSelection.NumberSelectionFragment
import destination.ConfigureUtil
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.state.SuccessState

/**
 * The log-in chooser and router of LoginRegistrationActivity: offers log-in by e-mail or buying a
 * plan on the web, shows the one-time code page once a code is sent, and goes on to number
 * selection (or the dashboard) once the log-in is done.
 */
class PickLoginFragment : Fragment() {

    private val viewModel: LoginFlowViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window's bars follow the page the chooser shows.
        childFragmentManager.registerFragmentLifecycleCallbacks(FragmentWindowStyleCallbacks(this), false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pick_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvPickLoginTitle).text = getLocalizedString("login_hello")
        view.findViewById<Button>(R.id.bEmailLogin).apply {
            text = getLocalizedString("login_with_email")
            setOnClickListener { show(EmailSNSRegisterFragment()) }
        }
        // Buying a plan on the web: the plan pages, which close back to this chooser (FROM_LOGIN).
        view.findViewById<Button>(R.id.bBuyPlan).apply {
            text = getLocalizedString("Intro_Mobile_Plan")
            setOnClickListener { show(WebSignUpFragment().apply { arguments = Bundle().apply { putBoolean(WebSignUpFragment.FROM_LOGIN, true) } }) }
        }
        // A returning user (from the launch screen) is refreshed first.
        if (savedInstanceState == null && arguments?.getBoolean(NAV_FOR_LOGGED_IN_USER) == true) show(UserLoggedInFragment())
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when ((state as? SuccessState)?.value) {
                // A code was sent (or one is still pending): the code page takes over.
                LoginEventBack, DismissEvent, ShowOtpPage -> showOtpPage()
                LoginDoneState -> {
                    // The launch screen reads this to send the user on as logged in next time.
                    viewModel.loginPrefs.setRegistered()
                    childFragmentManager.findFragmentByTag(OTP_TAG)?.let { (it as OTPDialogFragment).dismissAllowingStateLoss() }
                    // After a log-in a user with several lines picks one (number selection then opens the
                    // dashboard); a returning user, or one with a single line, goes to the dashboard.
                    val lines = viewModel.profileRepository.multiLinePreferences.getAllTelcoLines()?.size ?: 0
                    if (arguments?.getBoolean(NAV_FOR_LOGGED_IN_USER) != true && lines > 1) {
                        show(NumberSelectionFragment())
                    } else {
                        startActivity(ConfigureUtil().configureRegisteredUserDestination(requireContext(), null))
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    private fun show(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.pickLoginContainer, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    private fun showOtpPage() {
        if (childFragmentManager.findFragmentByTag(OTP_TAG) == null) {
            OTPDialogFragment().show(childFragmentManager, OTP_TAG)
        }
    }

    companion object {
        const val OTP_TAG = "OTPDialogFragment"
        const val NAV_FOR_LOGGED_IN_USER = "NAV_FORLOGGED_IN_USER"
    }
}
