/*
 * Handles a dialog button press by acting on the object it was built with, chosen by an integer
 * selector. Type 0 finishes an Activity. Type 1 opens this app's system details settings screen
 * from a WebViewFragment, and any other value does the same from an ExploreFragment.
 */
package com.alsabex.selfcare.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.alsabex.selfcare.util.webview.WebViewFragment
import com.alsabex.selfcare.v2.explore.view.ExploreFragment

class DialogActionListener(private val obj: Any?, private val `type`: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, i: Int) {
        when (`type`) {
            0 -> {
                // The cast fails if obj is null or of another type. The clicked button index i is
                // ignored in every branch.
                val barCodeCaptureActivity = obj as Activity
                barCodeCaptureActivity.finish()
            }
            1 -> {
                val webViewFragment = obj as WebViewFragment
                // A package URI naming this app's own package makes the settings intent open the
                // app's details page.
                webViewFragment.startActivity(
                    Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", webViewFragment.requireContext().packageName, null)
                    )
                )
            }
            else -> {
                val exploreFragment = obj as ExploreFragment
                exploreFragment.startActivity(
                    Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", exploreFragment.requireContext().packageName, null)
                    )
                )
            }
        }
    }
}
