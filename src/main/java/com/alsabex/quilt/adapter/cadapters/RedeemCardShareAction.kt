/*
 * Builds the share action for a redeem card's code and has the adapter's imageLoader perform it.
 * For a QR code, it first creates an image URI from the binding and sets it as the sharable image.
 */
package com.alsabex.quilt.adapter.cadapters

import app.binding.ItemDetailsBinding
import app.feedback.model2.Hyperlink2
import app.feedback.model2.QrCode
import app.feedback.model2.VoucherCode
import com.alsabex.api.model.common.Action

class RedeemCardShareAction(
    private val voucher:VoucherCode?,
    private val hyperlink: Hyperlink2?,
    private val qrcode: QrCode?,
    private val adapter: TileRewardRedeemCardComponentAdapter,
    private val binding: ItemDetailsBinding
    ) : () -> Unit
{
    override fun invoke() {
        var action:Action? = null

        // Precedence is voucher, then hyperlink, then QR code; later sources are ignored once an
        // earlier one is non-null.
        if(voucher != null){
            action = voucher.shareIcon?.action
        } else if(hyperlink != null){
            action = hyperlink.shareIcon?.action
        } else if(qrcode != null){
            // If no URI is created, action stays null and nothing is shared.
            adapter.createShareImageUri(binding = binding, itemView = binding.thumbnail.context)?.let { uri ->
                qrcode.shareIcon?.action?.data?.share?.sharableImage = uri
                action = qrcode.shareIcon?.action
            }
        }

        if(action != null){
            adapter.imageLoader.performAction(action!!)
        }
    }

}
