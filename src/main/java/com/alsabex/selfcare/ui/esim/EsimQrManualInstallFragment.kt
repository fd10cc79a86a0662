package com.alsabex.selfcare.ui.esim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.callback.MultiCallback
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The eSIM install screen with a QR tab and a manual tab over one pager. Written from its callers
 * (the tab titles set through app.callback.MultiCallback type 8, and EsimQrManualHeaderBackLambda),
 * with only the members they use; its pages are EsimInstallPagerAdapter's.
 */
class EsimQrManualInstallFragment : Fragment() {

    lateinit var binding: FragmentEsimQrManualInstallBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEsimQrManualInstallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = EsimInstallPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, MultiCallback(this, 8)).attach()
    }
}
