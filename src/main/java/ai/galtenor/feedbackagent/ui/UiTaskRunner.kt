package ai.galtenor.feedbackagent.ui

import android.content.Intent

import app.ui.boost.BoostAddonItem
import app.ui.boost.BoostDialogListener
import app.databinding.FragmentPagerNotificationBinding
import logging.Logger as Logger2
import config.ConfigHelper
import ui.state.BaseLoadViewModel

import com.alsabex.selfcare.AffinityFinisher
import com.alsabex.selfcare.SessionTracker
import com.alsabex.selfcare.help.IntlHelpFragment
import com.alsabex.selfcare.ui.dialog.CurrentBillPayDialog
import com.alsabex.selfcare.ui.esim.ESimInstallActivity
import com.alsabex.selfcare.ui.esim.EsimManualInstallFragment
import com.alsabex.selfcare.ui.esim.EsimQRInstallFragment
import com.alsabex.selfcare.ui.esim.viewmodel.EsimInstallationViewModel
import com.alsabex.selfcare.ui.widget.ServerOption
import com.alsabex.selfcare.v2.login.LoginEventToggle

import java.util.ArrayList
import java.util.function.Consumer

// Runs one of several deferred tasks on [target]; [kind] selects the task.
class UiTaskRunner(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Exceptions are printed and swallowed so this task never throws on the thread
                // that runs it.
                try {
                    (target as ScreenRecorderController).finishRecordingAndOpenScreen()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                val self = target as ThankYouActivity
                self.finish()
            }

            8 -> {
                val self = target as SessionTracker
                Logger2.log("onBg: runnableCloseApp")
                val application = self.application
                // Listeners run before onTerminate, and System.gc() runs last, after the teardown.
                application.listeners.forEach(AffinityFinisher())
                application.onTerminate()
                System.gc()
            }

            9 -> IntlHelpFragment.runDeferred(target as IntlHelpFragment)
            10 -> {
                val self = target as CurrentBillPayDialog
                self.setResult(1908, Intent())
                self.finish()
            }

            11 -> {
                val self = target as BoostAddonItem
                self.listener?.let {
                    val listener = it as BoostDialogListener
                    val context = listener.dialog
                    // The follow-up is posted before finish() and fires 400 ms later, so it runs
                    // after the dialog has started finishing.
                    context.handler.postDelayed(android.support.v4.media.i_2(14, listener, self.model), 400L)
                    context.finish()
                }
            }

            12 -> {
                val self = target as EsimManualInstallFragment
                self.binding.messageView.setVisibility(8)
                BaseLoadViewModel.updateLoading(self.loginViewModel, false, LoginEventToggle(), 1)
                EsimInstallationViewModel.logEvent(
                    self.viewModel,
                    "esim_manual_continue_click", "click", null, null, null, "activation_code", 28
                )
                if (self.requireActivity() is ESimInstallActivity) {
                    val accountHome = Intent()
                    val activity = self.requireActivity()
                    self.phoneNumberFormatter.update()
                    ConfigHelper.navigateToTelcoActivation(activity, accountHome)
                    accountHome.addFlags(335577088)
                    self.startActivity(accountHome)
                    val requireActivity = self.requireActivity()
                    requireActivity.setResult(-1)
                    requireActivity.finish()
                }
            }

            13 -> {
                val self = target as EsimQRInstallFragment
                // The fragment may no longer have a view or context by the time this runs; then
                // nothing happens.
                if (self.view != null && self.context != null) {
                    val fragmentBinding = self.binding
                    fragmentBinding.messageView.setVisibility(8)
                    val viewModel = self.loginViewModel
                    BaseLoadViewModel.updateLoading(viewModel, false, LoginEventToggle(), 1)
                    EsimInstallationViewModel.logEvent(
                        self.viewModel, "esim_manual_continue_click", "click", null, null, null, "qr", 28
                    )
                    if (self.requireActivity() is ESimInstallActivity) {
                        val intent = Intent()
                        val activity = self.requireActivity()
                        self.phoneNumberFormatter.update()
                        ConfigHelper.navigateToTelcoActivation(activity, intent)
                        intent.addFlags(335577088)
                        // The home screen is started before this activity finishes, so the task
                        // still has a screen in front.
                        self.startActivity(intent)
                        val requireActivity2 = self.requireActivity()
                        requireActivity2.setResult(-1)
                        requireActivity2.finish()
                    }
                }
            }

            14 -> {
                val self = target as FragmentPagerNotificationBinding
                val tabLayout = self.tabLayout
                tabLayout.selectTab(tabLayout.getTabAt(1), true)
            }

            15 -> {
                val self = target as ServerOption.ServerType
                val listeners = ServerOption.serverTypeListeners
                // This loops over the shared list directly, so a listener must not add or remove
                // listeners while it is called.
                for (consumer in listeners as ArrayList<Consumer<ServerOption.ServerType>>) {
                    consumer.accept(self)
                }
            }

        }
    }
}
