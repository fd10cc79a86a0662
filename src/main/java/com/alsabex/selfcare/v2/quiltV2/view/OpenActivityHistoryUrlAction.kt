/*
 * Opens the activity history pop-up's URL with an ACTION_VIEW intent, and does nothing when the
 * dialog has no context.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.content.Intent
import android.net.Uri

internal class OpenActivityHistoryUrlAction(private val dialog: ActivityHistoryBottomSheetDialog) : () -> Unit {
  override fun invoke() {
    val context = dialog.context
    if (context != null) {
      try {
        val url = dialog.activityHistoryPopUp?.url
        val browserIntent = Intent(Intent.ACTION_VIEW)
        // A missing pop-up or URL makes Uri.parse throw, and that is swallowed below like any
        // other failure.
        browserIntent.data = Uri.parse(url)
        context.startActivity(browserIntent)
      } catch (ignored: Exception) {
        // Failures to open the link are ignored
      }
    }
  }
}
