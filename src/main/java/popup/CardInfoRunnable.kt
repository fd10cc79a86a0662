package popup

import android.view.View
import com.alsabex.api.model.account.CreditCardType
import com.alsabex.selfcare.ui.dialog.action.CommonActionDialog
import com.alsabex.selfcare.util.SupportUtils

/**
 * Shows the stored card (the last 8 characters of [cardNumber] and its type's icon) as the card choice
 * when [show]; hides the choice otherwise.
 */
class CardInfoRunnable(
    private val dialog: CommonActionDialog,
    private val show: Boolean,
    private val cardNumber: String?,
    private val creditCardType: String?,
) : Runnable {
    override fun run() {
        val holder = dialog.viewHolder
        holder.rightButton.visibility = if (show) View.VISIBLE else View.GONE
        if (!show) return
        holder.cardNumber.text = cardNumber.orEmpty().takeLast(8)
        val type = CreditCardType.values().firstOrNull { it.name == creditCardType } ?: return
        holder.cardIcon.setImageResource(SupportUtils.getCreditCardIcon(type))
    }
}
