/*
 * Routes focus changes for three field kinds through one listener, with the kind deciding how
 * payload and field view are cast. Kind 0 treats the field as a dropdown of
 * SendEmailTicketFragment. Kind 1 and any other kind pass a text or email rendering, the field
 * view, the focused view and the focus flag to FieldView's static helpers. A kind paired with the
 * wrong payload or view throws ClassCastException.
 */
package com.alsabex.selfcare.v2.faq.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alsabex.selfcare.util.UiUtils
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlinx.coroutines.launch
import zendesk.ui.android.conversation.form.FieldRendering
import zendesk.ui.android.conversation.form.FieldView

class FieldFocusListener(private val kind: Int,
    private val fieldView: View,
    private val payload: Any?) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val f = payload as SendEmailTicketFragment
                val textView = fieldView as MaterialAutoCompleteTextView
                // Losing focus leaves the dropdown alone.
                if (hasFocus) {
                    UiUtils.hideKeyboard(view)
                    // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled
                    // if that lifecycle is destroyed first.
                    f.lifecycleScope.launch { textView.showDropDown() }
                }
            }
            1 -> {
                val f = payload as FieldRendering.Text
                FieldView.a(
                    f, fieldView as FieldView,
                    view, hasFocus)
            }
            else -> {
                val f = payload as FieldRendering.Email
                FieldView.e(
                    f, fieldView as FieldView,
                    view, hasFocus)
            }
        }
    }
}
