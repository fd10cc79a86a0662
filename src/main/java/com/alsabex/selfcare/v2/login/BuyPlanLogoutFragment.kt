package com.alsabex.selfcare.v2.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.user.UserPreferences
import org.koin.android.ext.android.inject

/**
 * What back shows after a web sign-up session finished with the user still logged in
 * (WebSignUpBackCallback): log out, which returns to the welcome pager.
 */
class BuyPlanLogoutFragment : Fragment() {
    val userPreferences: UserPreferences by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_buy_plan_logout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.bLogout).apply {
            text = getLocalizedString("logout")
            setOnClickListener { LogoutFunctionReference(this@BuyPlanLogoutFragment)() }
        }
    }
}
