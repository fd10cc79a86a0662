/*
 * Handles taps on ActivityHistoryBottomSheetDialog controls, and mode picks the action. Mode 0
 * closes the dialog. Mode 1 copies the text of binding.messageText. Any other value copies
 * binding.labelOne without its first character. After a copy, d_2.Z gets the dialog's context and
 * the same localized label used for the clip.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import com.bumptech.glide.d_2
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.quilt.utils.copyToClipboard

class CopyClickListener(private val owner: ActivityHistoryBottomSheetDialog, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                owner.dismiss()
            }
            1 -> {
                val binding = owner.binding.messageText
                // Null or empty text skips both the clipboard copy and the d_2.Z call. A missing
                // context also skips each of them.
                binding.text?.toString()?.takeIf { it.isNotEmpty() }?.let { text ->
                    val clipLabelText: String = getLocalizedString("order_number")
                    owner.context?.let { context ->
                        copyToClipboard(context, clipLabelText, text)
                    }
                    owner.context?.let { context ->
                        d_2.Z(context, clipLabelText)
                    }
                }
            }
            else -> {
                val binding = owner.binding.labelOne
                binding.text?.toString()?.takeIf { it.isNotEmpty() }?.let { text ->
                    val clipLabelText: String = getLocalizedString("amount_paid")
                    owner.context?.let { context ->
                        copyToClipboard(context, clipLabelText, text.substring(1))
                    }
                    owner.context?.let { context ->
                        d_2.Z(context, clipLabelText)
                    }
                }
            }
        }
    }
}
