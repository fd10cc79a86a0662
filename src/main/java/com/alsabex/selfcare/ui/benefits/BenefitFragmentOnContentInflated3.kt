/*
 * Routes benefit content actions: a redeem-card click stores its card type on the fragment, a
 * redeem action takes that type before being forwarded, and a text change is forwarded while its
 * non-empty text is saved under its input id in the pending arguments.
 */
package com.alsabex.selfcare.ui.benefits

import com.alsabex.api.model.common.Action

class BenefitFragmentOnContentInflated3(private val fragment: BenefitFragment) : Function1<Action, Unit> {
    override fun invoke(action: Action) {
        when {
            action.type == "onRedeemCardClicked"  -> {
                // A missing card type is stored as the string "null".
                fragment.cardType = action.data?.onRedeemCardClicked?.cardType.toString()
            }
            action.type == "redeem_reward" -> {
                // This uses whatever type the last card click stored.
                action.data?.redeemReward?.redeemType = fragment.cardType
                fragment.listener?.handleAction(action, null)
            }
            action.type == "textChanged" -> {
                fragment.listener?.handleAction(action, null)

                action.data?.textChanged?.let { textChanged ->
                    textChanged.text?.let { text ->
                        if (text.isNotEmpty()) {
                            fragment.pendingArgs[action.data!!.textChanged?.textInputId] = text
                        }
                    }
                }
            }
            else -> {
                fragment.listener?.handleAction(action, null)
            }
        }
    }
}
