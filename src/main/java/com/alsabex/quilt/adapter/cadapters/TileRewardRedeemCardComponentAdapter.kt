/*
 * Binds a Gauge2 item's reward incentive into an ItemDetailsBinding whose views createBinding
 * looks up one by one. It also wires four throttled click targets to redeem-card action objects
 * that receive the binding, the card, or the voucher, hyperlink and QR code. The QR code is drawn
 * locally with ZXing into a bitmap placed on the thumbnail. createShareImageUri later reads that
 * same bitmap back from the thumbnail's drawable, so a row must be bound before its copy or share
 * action can find an image.
 */
package com.alsabex.quilt.adapter.cadapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.ItemDetailsBinding
import app.data.repository.Repository
import app.feedback.model2.Gauge2
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.selfcare.util.ImageUtils
import com.google.android.material.card.MaterialCardView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * The redeemed reward's detail (tile-reward-redeem-detail): its title and description, and the first of its
 * voucher code, hyperlink and QR code, with copy and share icons.
 */
class TileRewardRedeemCardComponentAdapter(val imageLoader: Repository) : ComponentAdapter() {

    override fun getLayoutRes() = R.layout.quilt_comp_tile_reward_redeem_detail

    /**
     * Accepts any Gauge2, whatever its data holds. A null data still binds, leaving the texts
     * empty, hiding the optional views and clearing the thumbnail.
     */
    override fun matches(item: Any) = item is Gauge2

    override fun bind(viewHolder: BaseDelegateViewHolder, item: Any, position: Int) {
        val card = (item as Gauge2).data
        // The holder is the BindingViewHolder wrapping this adapter's own createBinding result,
        // which is why the cast to ItemDetailsBinding holds.
        val binding = (viewHolder as BindingViewHolder).binding as ItemDetailsBinding
        val incentive = card?.incentive
        val voucher = incentive?.voucher
        val hyperlink = incentive?.hyperlink
        val qrcode = incentive?.qrcode

        binding.titleView.text = card?.title?.localize()
        binding.descriptionView.text = card?.description?.localize()
        // The same priority as the copy and share actions: voucher, then hyperlink, then QR code.
        binding.totalView.text = voucher?.code ?: hyperlink?.title?.localize() ?: qrcode?.code
        binding.labelView.text = voucher?.button?.title?.localize()
        binding.labelView.visibility = if (voucher?.button != null) View.VISIBLE else View.GONE
        binding.headerView.text = hyperlink?.title?.localize()
        binding.headerView.visibility = if (hyperlink != null) View.VISIBLE else View.GONE
        binding.secondaryCard.visibility = if (qrcode != null) View.VISIBLE else View.GONE
        // When there is no QR code, or encoding fails, null replaces any bitmap a recycled row
        // still shows, so createShareImageUri then finds nothing to share.
        binding.thumbnail.setImageBitmap(qrcode?.code?.let { qrBitmap(it) })

        // New listeners are built on every bind and replace the previous ones through
        // setOnClickListener, so a recycled row never acts on an old card. Each target ignores
        // repeat clicks within one second.
        throttleClicks(binding.labelView, RedeemCardCopyPromoCode(binding, binding.groupA, card))
        throttleClicks(binding.headerView, RedeemCardHyperlinkClick(card, this))
        throttleClicks(binding.firstIcon, RedeemCardCopyAction(voucher, hyperlink, qrcode, this, binding))
        throttleClicks(binding.secondIcon, RedeemCardShareAction(voucher, hyperlink, qrcode, this, binding))
    }

    /**
     * Encodes the code into a QR_SIZE by QR_SIZE bit matrix. Any exception from the writer, such
     * as text too long for a QR code, yields null instead of failing the bind.
     */
    private fun qrBitmap(code: String): Bitmap? {
        val matrix = try {
            QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        } catch (e: Exception) {
            return null
        }
        // Pixels are filled row by row: index it maps to column it % 256 and row it / 256. For
        // example, index 257 is column 1, row 1, which is the layout createBitmap expects when the
        // stride equals the width.
        val pixels = IntArray(QR_SIZE * QR_SIZE) { if (matrix.get(it % QR_SIZE, it / QR_SIZE)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888)
    }

    /** The shown QR code as an image file the share and copy actions can hand on, or null with none shown. */
    fun createShareImageUri(binding: ItemDetailsBinding, itemView: Context): Uri? {
        // Null both when the thumbnail holds no BitmapDrawable and when that drawable carries no
        // bitmap.
        val bitmap = (binding.thumbnail.drawable as? BitmapDrawable)?.bitmap ?: return null
        return ImageUtils.saveBitmapToTempUri(itemView, bitmap, "reward_qr_code.png")
    }

    /**
     * The root must be a MaterialCardView, otherwise the cast throws. Any missing child id throws
     * with that id's resource name. The arguments follow ItemDetailsBinding's constructor order,
     * so reordering them would mix up views of the same type.
     */
    override fun createBinding(view: View): ViewBinding {
        fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        return ItemDetailsBinding(
            view as MaterialCardView, find<MaterialCardView>(R.id.secondaryCard),
            find<ImageView>(R.id.firstIcon), find<ImageView>(R.id.secondIcon), find<LinearLayout>(R.id.container),
            find<ImageView>(R.id.thumbnail), find<Group>(R.id.groupA), find<Group>(R.id.groupB), find<Group>(R.id.groupC),
            find<Group>(R.id.groupD), find<Group>(R.id.groupE), find<TextView>(R.id.titleView),
            find<TextView>(R.id.subtitleView), find<TextView>(R.id.descriptionView), find<TextView>(R.id.headerView),
            find<TextView>(R.id.footerView), find<TextView>(R.id.labelView), find<TextView>(R.id.valueView),
            find<ImageView>(R.id.badgeView), find<TextView>(R.id.amountView), find<TextView>(R.id.balanceView),
            find<TextView>(R.id.totalView), find<TextView>(R.id.discountView), find<TextView>(R.id.taxView),
            find<TextView>(R.id.shippingView), find<TextView>(R.id.dateView),
        )
    }

    private companion object {
        /**
         * Pixels on each side of the QR bitmap, fixed regardless of screen density.
         */
        const val QR_SIZE = 256
    }
}
