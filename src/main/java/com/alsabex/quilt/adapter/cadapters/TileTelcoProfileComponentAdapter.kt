/*
 * Renders a Feature as a profile tile: a shortened name, an optional subtitle, a circular profile
 * picture, a camera icon, an email row with an edit icon, and a number section that is hidden when
 * absent. Images load through the repository's request manager. Each tappable image forwards its
 * matching nested action to delegate.performAction and does nothing when that action is null.
 * createBinding builds the MediaCardBinding that bind casts back to, so a holder must come from
 * this adapter before bind runs.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.binding.MediaCardBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider
import com.bumptech.glide.request.RequestOptions
import app.feedback.model2.Feature
import app.data.repository.Repository
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileTelcoProfileComponentAdapter(
    val delegate: Repository,
) : ComponentAdapter() {
    override fun getLayoutRes() = R.layout.quilt_comp_tile_telco_profile

    companion object {
        /**
         * Start index of the substring that shortens long names.
         */
        const val ZERO = 0
    }

    override fun matches(item: Any) = item is Feature

    override fun bind(viewHolder: BaseDelegateViewHolder, item: Any, position: Int) {
        val carousel = (item as Feature).data
        val binding = (viewHolder as BindingViewHolder).binding as MediaCardBinding

        // Names longer than this are cut and given an ellipsis. A 30-character name becomes its
        // first 27 characters plus "...", 30 characters in all, while a 27-character name is shown
        // whole.
        val shortenedTextMaxLength = 27

        val name =
            carousel?.name
                ?.takeUnless { it.isBlank() }
                ?.let {
                    when {
                        it.length > shortenedTextMaxLength -> "${it.substring(ZERO, shortenedTextMaxLength)}..."
                        else -> it
                    }
                }

        binding.dateView.text = name?.localize()
        binding.actionView.text = carousel?.subtitle?.localize()
        // GONE is used instead of INVISIBLE, so a missing subtitle takes no space.
        binding.actionView.visibility = if (carousel?.subtitle != null) View.VISIBLE else View.GONE

        val glide = delegate.requestManager

        glide
            .load(carousel?.imageUrl)
            .placeholder(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_profile))
            // the shared circle-crop options, built once and reused for every bind
            .apply(RequestOptions.circleCropTransform())
            .into(binding.fourthImage)
        // The action is read from this bind's item only when the image is tapped, and rebinding
        // sets a new listener in place of the old one.
        throttleClicks(binding.fourthImage) {
            carousel?.profileUpdate?.action?.let { action -> delegate.performAction(action) }
        }
        glide
            .load(carousel?.camIcon)
            .into(binding.firstImage)

        binding.titleView.text = carousel?.emailUpdate?.title?.localize()
        binding.priceView.text = carousel?.emailUpdate?.id?.localize()
        // The edit icon is shown only when an email action exists, though its image is loaded
        // either way.
        binding.secondImage.visibility = if (carousel?.emailUpdate?.action != null) View.VISIBLE else View.GONE
        glide
            .load(carousel?.emailUpdate?.editIcon)
            .into(binding.secondImage)
        throttleClicks(binding.secondImage) {
            carousel?.emailUpdate?.action?.apply {
                delegate.performAction(this)
            }
        }
        throttleClicks(binding.secondImage) {
            carousel?.emailUpdate?.action?.apply {
                delegate.performAction(this)
            }
        }

        val myNumber = carousel?.myNumber
        // The whole group is hidden when the number section is absent. Its title and description
        // are still set, to null in that case.
        binding.detailsGroup.visibility = if (myNumber == null) View.GONE else View.VISIBLE
        binding.subtitleView.text = myNumber?.title?.localize()

        binding.statusView.text = myNumber?.desc?.localize()

        // This listener is set directly instead of through throttleClicks, so each tap calls
        // performAction.
        binding.thirdImage.setOnClickListener {
            myNumber?.action?.apply {
                delegate.performAction(this)
            }
        }
    }

    /**
     * The two dividers are looked up only to check that they exist and are not passed to the
     * binding. The when checks the dividers first, then the images, labels, group and text views,
     * and the first missing id goes into the exception message. The root must be a
     * MaterialCardView.
     */
    override fun createBinding(view: View): ViewBinding {
        val rootView = view as MaterialCardView
        val firstImage = ViewBindings.findChildViewById(view, R.id.ivCamIcon) as ImageView?
        val secondImage = ViewBindings.findChildViewById(view, R.id.ivNavArrow) as ImageView?
        val thirdImage = ViewBindings.findChildViewById(view, R.id.ivNavArrowTwo) as ImageView?
        val fourthImage = ViewBindings.findChildViewById(view, R.id.ivProfilePic) as ImageView?
        val email = ViewBindings.findChildViewById(view, R.id.labelEmail) as TextView?
        val myNumber = ViewBindings.findChildViewById(view, R.id.labelMyNumber) as TextView?
        val number = ViewBindings.findChildViewById(view, R.id.layoutGroupTelcoNumber) as Group?
        val tv_email = ViewBindings.findChildViewById(view, R.id.tvEmail) as TextView?
        val tv_name = ViewBindings.findChildViewById(view, R.id.tvName) as TextView?
        val tv_number_desc = ViewBindings.findChildViewById(view, R.id.tvNumberDesc) as TextView?
        val tv_subtitle = ViewBindings.findChildViewById(view, R.id.tvSubtitle) as TextView?
        val id =
            when {
                (ViewBindings.findChildViewById(view, R.id.divider) as MaterialDivider?) == null -> R.id.divider
                (ViewBindings.findChildViewById(view, R.id.dividerTwo) as MaterialDivider?) == null -> R.id.dividerTwo

                firstImage == null -> R.id.ivCamIcon
                secondImage == null -> R.id.ivNavArrow
                thirdImage == null -> R.id.ivNavArrowTwo
                fourthImage == null -> R.id.ivProfilePic

                email == null -> R.id.labelEmail
                myNumber == null -> R.id.labelMyNumber
                number == null -> R.id.layoutGroupTelcoNumber

                tv_email == null -> R.id.tvEmail
                tv_name == null -> R.id.tvName
                tv_number_desc == null -> R.id.tvNumberDesc
                tv_subtitle == null -> R.id.tvSubtitle

                else -> return MediaCardBinding(
                    rootView,
                    firstImage,
                    secondImage,
                    thirdImage,
                    fourthImage,
                    email,
                    myNumber,
                    number,
                    tv_email,
                    tv_name,
                    tv_number_desc,
                    tv_subtitle,
                )
            }

        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
