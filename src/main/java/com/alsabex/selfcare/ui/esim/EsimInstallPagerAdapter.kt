/*
 * Supplies the install tabs to a ViewPager2. Position 0 builds the QR fragment with an empty
 * esim_iccid argument, and every other position builds the manual fragment with empty arguments.
 */
package com.alsabex.selfcare.ui.esim

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alsabex.localization.utility.getLocalizedString
import androidx.viewpager2.adapter.FragmentStateAdapter

class EsimInstallPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val tabLabels = listOf("qr_code".getLocalizedString(),"manual".getLocalizedString())

   /**
    * The page count follows tabLabels, so it is always 2.
    */
   override fun getItemCount(): Int = tabLabels.size

   override fun createFragment(position: Int): Fragment = if (position == 0) {
        val bundle = bundleOf("esim_iccid" to "")
        EsimQRInstallFragment().apply { arguments = bundle }
    } else {
        val bundle = Bundle()
        EsimManualInstallFragment().apply { arguments = bundle }
    }

}
