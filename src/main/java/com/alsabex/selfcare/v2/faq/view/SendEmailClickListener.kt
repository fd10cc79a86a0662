/*
 * Handles the buttons of SendEmailTicketFragment, with the action code picking the effect. Action
 * 0 submits the form as a ContactInquiry, 1 starts attaching a file, and any other code sends an
 * ArticleTokenState for the fragment's article token. Each case reads state straight from the
 * fragment, so its binding and view model must already exist.
 */
package com.alsabex.selfcare.v2.faq.view

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.alsabex.selfcare.v2.faq.viewmodel.ArticleTokenState
import com.alsabex.selfcare.v2.faq.viewmodel.ContactInquiry

class SendEmailClickListener(private val fragment: SendEmailTicketFragment,
                             private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                // Null text becomes "" and surrounding spaces are dropped, so "  Hi " is sent as
                // "Hi" and a blank field as "".
                val subject = fragment.binding.subjectInput.text?.toString()?.trim() ?: ""
                val email = fragment.binding.emailInput.text?.toString()?.trim() ?: ""
                val message = fragment.binding.messageInput.text?.toString()?.trim() ?: ""
                viewModel.onAction(ContactInquiry(subject, email, message, fragment.articleToken))
            }
            1 -> {
                if (ContextCompat.checkSelfPermission(
                        fragment.requireActivity(),
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // From Android 10 the picker works without the storage permission
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        fragment.openFilePicker()
                    } else {
                        // A null launcher leaves the tap without effect; SendEmailResultCallback's
                        // request code 0 branch opens the picker for a permission map only if
                        // every entry is granted.
                        fragment.permissionLauncher?.launch(arrayOf("android.permission.READ_EXTERNAL_STORAGE"))
                    }
                } else {
                    fragment.openFilePicker()
                }
            }
            else -> {
                // Requires articleToken to be set; !! throws NullPointerException when it is null.
                fragment.viewModel.onAction(ArticleTokenState(fragment.articleToken!!))
            }
        }
    }
}
