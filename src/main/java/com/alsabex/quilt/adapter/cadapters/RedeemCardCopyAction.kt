/*
 * Builds the copy action for a redeem card's code and has the adapter's imageLoader perform it.
 * For a QR code, it first creates a shareable image URI from the binding and attaches it to the
 * action.
 */
package com.alsabex.quilt.adapter.cadapters

import app.binding.ItemDetailsBinding
import app.feedback.model2.Hyperlink2
import app.feedback.model2.QrCode
import app.feedback.model2.VoucherCode
import com.alsabex.api.model.common.Action

class RedeemCardCopyAction(
    private val voucher:VoucherCode?,
    private val hyperlink: Hyperlink2?,
    private val qrcode: QrCode?,
    private val adapter: TileRewardRedeemCardComponentAdapter,
    private val binding: ItemDetailsBinding
    ) : () -> Unit
{
    override fun invoke() {
        var action:Action? = null

        // Only the first non-null source is used: a voucher wins over a hyperlink, which wins over
        // a QR code.
        if(voucher != null){
            action = voucher.copyIcon?.action
        } else if(hyperlink != null){
            action = hyperlink.copyIcon?.action
        } else if(qrcode != null){
            // The QR action is chosen only when a URI is created; otherwise action stays null and
            // nothing is performed.
            adapter.createShareImageUri(binding = binding, itemView = binding.secondIcon.context)?.let{ uri ->
                qrcode.copyIcon?.action?.data?.copy?.copyImage =  uri
                action = qrcode.copyIcon?.action

            }
        }

        if(action != null){
            // The !! is needed because a captured var cannot be smart-cast after the lambda
            // assigns it.
            adapter.imageLoader.performAction(action!!)
        }
    }

}
