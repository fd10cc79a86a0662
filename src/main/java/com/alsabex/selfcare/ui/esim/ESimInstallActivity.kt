package com.alsabex.selfcare.ui.esim

import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.alsabex.selfcare.ui.esim.viewmodel.EsimInstallationViewModel
import mx.wimmx.att.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Hosts the eSIM installation of one order: opened from the install-method dialog and the web
 * pages with `esim-install-oneclick` or `esim-install-manual` and the order's `orderRef` in its
 * data (or, through its aliases, the page's link and the NAV_ESIM_*_PLAN extras). It starts on the one-click page and
 * moves to the QR/manual pager (action_navigation_esim_startup_to_manual) for the manual flow or
 * when one-click fails; its pages share its view model, which loads the order's activation code.
 */
class ESimInstallActivity : AppCompatActivity() {

    lateinit var navController: NavController

    // Made first here, with this activity for its eSIM manager; the pages share it.
    private val viewModel: EsimInstallationViewModel by viewModel { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page's link: the data, or through the aliases the ORDER_REFERENCE_WEBFRONT_LINK extra.
        val data = intent.data ?: intent.getStringExtra("ORDER_REFERENCE_WEBFRONT_LINK")?.let(Uri::parse)
        val manual = data?.path?.contains("esim-install-manual") == true ||
            intent.getBooleanExtra("NAV_ESIM_MANUAL_PLAN", false)
        val orderRef = data?.getQueryParameter("orderRef") ?: ""
        viewModel.orderRefState.value = Pair(if (manual) "manual_install" else "oneclick_esim_install", orderRef)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
        navController = host.navController
        navController.graph = installGraph()
        if (savedInstanceState == null) {
            viewModel.loadEsimDetails(orderRef)
            if (manual) navController.navigate(R.id.action_navigation_esim_startup_to_manual, intent.extras)
        }
    }

    /** The one-click page, and the QR/manual pager it leads to. */
    private fun installGraph(): NavGraph {
        val provider = navController.navigatorProvider
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        val startup = fragments.createDestination().apply {
            id = R.id.navigation_esim_startup
            className = "com.alsabex.selfcare.ui.esim.EsimOneClickInstallFragment"
        }
        val pager = fragments.createDestination().apply {
            id = R.id.navigation_esim_manual
            className = EsimQrManualInstallFragment::class.java.name
        }
        startup.putAction(R.id.action_navigation_esim_startup_to_manual, NavAction(pager.id))
        return NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = R.id.navigation_esim_install
            addDestination(startup)
            addDestination(pager)
            startDestination = startup.id
        }
    }
}
