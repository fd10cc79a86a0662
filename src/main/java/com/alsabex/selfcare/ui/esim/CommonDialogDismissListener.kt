/*
 * Dismisses a CommonDialog when its positive button is clicked. It uses dismissAllowingStateLoss,
 * so the dismissal does not throw after the host's state is saved.
 */
package com.alsabex.selfcare.ui.esim

import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.dialogs.DialogClickListener2

class  CommonDialogDismissListener(private val dialog: CommonDialog, private val type : Int):DialogClickListener2 {

    override fun onPositiveClick() {
        when(type){
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
