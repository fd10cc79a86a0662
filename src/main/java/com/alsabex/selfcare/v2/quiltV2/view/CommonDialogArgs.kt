/*
 * Builds a DashboardDialogFragment from a PopupContent that the caller's block fills in, copying
 * each field into the fragment's argument Bundle under fixed string keys that the fragment must
 * read back with the same spelling.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.os.Bundle

fun DashboardDialogFragment.Companion.create(block: PopupContent.() -> Unit): DashboardDialogFragment {
    val args = PopupContent().apply { block() }

    val fragment = DashboardDialogFragment()
    val bundle = Bundle()
    bundle.putString("x_title", args.title)
    bundle.putString("x-msg", args.subtitle)
    bundle.putString("x-iconUrl", args.body)
    bundle.putString("x_pos_btn", args.footer)
    bundle.putSerializable("x_pos_action", args.primaryAction)
    bundle.putString("x_neg_btn", args.secondaryText)
    bundle.putSerializable("x_neg_action", args.secondaryAction)
    bundle.putBundle("x_bundle", args.extras)
    fragment.arguments = bundle
    return fragment
}
