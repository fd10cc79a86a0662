/*
 * Shows a CommonDialog filled by ErrorDialogBuilder for the given ErrorResponse2, on the
 * activity's fragment manager under CommonDialog.TAG.
 */
package com.alsabex.selfcare.v2.main

import com.alsabex.selfcare.v2.dialogs.CommonDialog
import error.ErrorResponse2

class ErrorDialogShower(private val dashboardHandler: DashboardActionHandler) : Function1<ErrorResponse2, Unit> {
    override fun invoke(errorResource: ErrorResponse2) {
        CommonDialog.create(ErrorDialogBuilder(errorResource))
                .show(dashboardHandler.activity.supportFragmentManager, CommonDialog.TAG)
    }
}
