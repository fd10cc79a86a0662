package com.alsabex.selfcare.v2.user.view

import android.os.Bundle
import com.alsabex.api.model.common.Action

/** What an OTT popup action fills in; DefaultActionController turns it into OttDialogFragment's arguments. */
class OttDialogArgs {
    var title: String? = null
    var subtitle: String? = null
    var expiryMessage: String? = null
    var ottType: String? = null
    var positiveButton: String? = null
    var positiveAction: Action? = null
    var negativeButton: String? = null
    var bundle: Bundle? = null
}
