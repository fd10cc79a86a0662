/*
 * Restyles the activity window whenever a child fragment's view is created. The web sign-up,
 * buy-plan-logout and three eSIM install screens call setColorSurface with true, and every other
 * fragment calls it with false. The window comes from the host fragment's activity, so the host
 * must be attached when these callbacks fire.
 */
package com.alsabex.selfcare.v2.login

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alsabex.selfcare.ui.esim.EsimManualInstallFragment
import com.alsabex.selfcare.ui.esim.EsimOneClickInstallFragment
import com.alsabex.selfcare.ui.esim.EsimQRInstallFragment
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.util.WindowStyler

class FragmentWindowStyleCallbacks(private val host: PickLoginFragment) : FragmentManager.FragmentLifecycleCallbacks()
{
    override fun onFragmentViewCreated(fm: FragmentManager,
        f: Fragment,
        v: View, savedInstanceState: android.os.Bundle?)
    {
        val window = host.requireActivity().window
        val wstyler = WindowStyler(window, host.requireActivity())
        if (f is WebSignUpFragment || f is BuyPlanLogoutFragment
            || f is EsimQRInstallFragment || f is EsimManualInstallFragment || f is EsimOneClickInstallFragment)
        {
            UiUtils2.setColorSurface(wstyler, true)
        }
        else {
            UiUtils2.setColorSurface(wstyler, false)
        }
    }
}
