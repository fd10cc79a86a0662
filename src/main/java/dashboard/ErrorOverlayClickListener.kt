/*
 * Handles a debounced tap on the error overlay. It first asks the navigator to open the overlay's
 * deep link, then acts on the dialog's error code. Code -44001 refreshes the dashboard. Any other
 * code dismisses the dialog only when navigation reported success.
 */
package dashboard

import android.view.View
import ui.binding.DebouncedClickListener
import com.alsabex.selfcare.v2.main.MainActivity

class ErrorOverlayClickListener(private val dashboardErrorDialog: DashboardErrorDialog) :
    DebouncedClickListener() {
    override fun onSingleClick(v: View) {
        // Null when there is no navigator, which counts as not handled below.
        val actionHandled = dashboardErrorDialog.errorActionResolver?.onNavigate(
            dashboardErrorDialog
                .errorData
                ?.cardAction
                ?.overlayData
                ?.deepLink,
            null
        )
        // For -44001 the dialog is never dismissed here, whatever the navigation result; only the
        // dashboard refresh runs.
        when (dashboardErrorDialog.errorCode) {
            -44001 -> {
                // Throws ClassCastException if the host is set but is not a MainActivity; a null
                // host just skips the refresh.
                val hostActivity = dashboardErrorDialog.dialogHost as MainActivity?
                hostActivity
                    ?.dashboardController
                    ?.dashboardFragment
                    ?.onRefresh()

            }
            else -> {
                if (actionHandled == true) {
                    dashboardErrorDialog.dismissAllowingStateLoss()
                }
            }
        }

    }
}
