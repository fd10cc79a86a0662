package popup

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.alsabex.selfcare.ui.widget.CustomGroupTextView
import mx.wimmx.att.R

/**
 * The action dialog's body views (common_dialog_layout under [root]); the action button shows its
 * request's progress, then its success or failure.
 */
class CommonActionViewHolder(activity: Activity, root: View) {
    val preTextView: CustomGroupTextView = root.findViewById(R.id.pre_text_group)
    val defaultLayout: View = root.findViewById(R.id.default_layout)
    val promoLayout: View = root.findViewById(R.id.promo_layout)
    val promoContainer: View = root.findViewById(R.id.promo_container)
    val dismissButton: View = root.findViewById(R.id.dismiss_button)
    val descriptionText: TextView = root.findViewById(R.id.description_text)
    val preTextValue: TextView = root.findViewById(R.id.pre_text_value)
    val promoImage: ImageView = root.findViewById(R.id.promo_image)
    val payText: TextView = root.findViewById(R.id.pay_text)
    val browserText: TextView = root.findViewById(R.id.browser_text)
    val leftButton: View = root.findViewById(R.id.left_button)
    val rightButton: View = root.findViewById(R.id.right_button)
    val promoText: TextView = root.findViewById(R.id.promo_text)
    val paymentImage: ImageView = root.findViewById(R.id.payment_image)
    val logoImage: ImageView = root.findViewById(R.id.logo_image)
    val cardNumber: TextView = root.findViewById(R.id.card_number)
    val cardIcon: ImageView = root.findViewById(R.id.card_icon)
    val mainButton: Button = root.findViewById(R.id.main_button)
    val buttonContainer: View = root.findViewById(R.id.button_container)
    private val progress: View = root.findViewById(R.id.main_button_progress)

    /** The request is running: the button waits, disabled, under its progress. */
    fun showProgress() = show(View.VISIBLE, false, 0)

    /** Done: the button stays disabled and shows a check. */
    fun showSuccess() = show(View.GONE, false, R.drawable.ic_popup_checked)

    /** Failed: the button shows a cross and can be tapped again. */
    fun showFailure() = show(View.GONE, true, R.drawable.ic_popup_crossed)

    private fun show(progressVisibility: Int, enabled: Boolean, icon: Int) {
        progress.visibility = progressVisibility
        mainButton.isEnabled = enabled
        mainButton.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }
}
