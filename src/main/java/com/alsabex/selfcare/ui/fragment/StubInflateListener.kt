/*
 * Handles a ViewStub's inflation in one of two ways, chosen by editType. For type 0 it builds a
 * ConnectionErrorBinding from the inflated view and stores it on the fragment's errorBinding. It
 * requires btnRefresh, ivMascot, tvDescription and tvTitle to be present, checked in that order.
 * Any other type passes the view to the fragment's onStubInflated.
 */
package com.alsabex.selfcare.ui.fragment

import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alsabex.commonui.android.R
import databinding.ConnectionErrorBinding

class StubInflateListener(private val baseFragment: com.alsabex.selfcare.ui.fragment.BaseFragment2, private val editType: Int) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, view: View) {
        when (editType) {
            0 -> {
                // Binds the inflated layout; the id of the first missing child view is reported
                var id = R.id.btnRefresh
                val btnRefresh = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as Button?
                if (btnRefresh != null) {
                    // The inflated root must be a FrameLayout, or this cast throws
                    // ClassCastException.
                    val root = view as FrameLayout
                    id = R.id.ivMascot
                    // ivMascot is only checked for presence and is not passed to the binding.
                    if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as ImageView? != null) {
                        id = R.id.tvDescription
                        val tvDescription = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as TextView?
                        if (tvDescription != null) {
                            id = R.id.tvTitle
                            val tvTitle = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as TextView?
                            if (tvTitle != null) {
                                val viewBinding = ConnectionErrorBinding(root, btnRefresh, root, tvDescription, tvTitle)
                                baseFragment.errorBinding = viewBinding
                                return
                            }
                        }
                    }
                }
                // id still holds the last id tried, which is the first missing view. For example,
                // if tvDescription is absent, the message names tvDescription.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> baseFragment.onStubInflated(view)
        }
    }

}
