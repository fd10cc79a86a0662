/*
 * Renders a Shortcut item as an elevated card with title, description, optional subtitle, a badge
 * banner, an avatar image, a badge image, and either a normal or a faded action button. bind reads
 * shortcut.data and sends clicks on both the whole card and the visible button to
 * delegate.performAction with the data's button action. Where data.enabled is false, the card
 * switches to a faded look: title and subtitle recolored, the avatar dimmed, and the faded button
 * shown instead of the primary one. Because views are recycled, both branches set colors, alpha
 * and button visibility back explicitly, and the layout's original text colors are cached in view
 * tags on first bind. createBinding requires fourteen child ids but passes only eight of them,
 * plus the root, into ProfileCardBinding.
 */
package com.alsabex.quilt.adapter.cadapters

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.binding.ProfileCardBinding
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.google.android.material.imageview.ShapeableImageView
import app.feedback.model2.Shortcut
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileRewardElevatedCardComponentAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_reward_elevated_card
    override fun matches(item: Any): Boolean {
        return item is Shortcut
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder
        val shortcut = item as Shortcut
        (viewHolder.binding as ProfileCardBinding).run {
            // profile may be null. Every use below goes through ?., so null data leaves the title
            // and description empty, hides the subtitle, banner and primary button, takes the
            // non-faded branch, loads a null image and clears the badge image.
            val profile = shortcut.data
            // The binding's views under the card's own names (its fields are named by their types' order)
            val btnAction = primaryButton; val btnActionFaded = secondaryButton; val ivBadge = imageView
            val ivImage = avatarView; val tvDesc = nameView; val tvSubtitle = emailView; val tvTitle = phoneView
            val unlimitedOption = addressView
            // The lambda reads shortcut.data when the click happens; when data, button or action
            // is null, the click does nothing.
            val detailClick = { shortcut.data?.button?.action?.let { action -> delegate.performAction(action) } }
            // A click anywhere on the card runs the same action as the primary button.
            throttleClicks(root) { detailClick() }
            unlimitedOption.let { banner ->
                val badge = profile?.badge
                // The banner text is set only for a non-empty badge; an empty badge leaves the old
                // text in place, but the line below hides the banner.
                if (badge.isNullOrEmpty().not()) {
                    val text = when {
                        // The comparison ignores case, so "UNLIMITED" or "Unlimited" both show the
                        // localized string for the "unlimited" key, while any other badge is
                        // localized as it stands.
                        profile?.badge.equals("unlimited", true) -> getLocalizedString("unlimited")
                        else -> profile?.badge?.localize()
                    }
                    banner.text = text
                }
                banner.visibility = if (badge.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            }

            tvTitle.text = profile?.title?.localize()
            tvDesc.text = profile?.description?.localize()
            tvSubtitle.let { subtext ->
                subtext.text = profile?.subtitle?.localize()
                // Visibility depends only on null, so an empty subtitle string still leaves the
                // view visible with no text.
                subtext.visibility = if (profile?.subtitle != null) View.VISIBLE else View.GONE
            }

            btnAction.run {
                val cta = profile?.button
                text = cta?.title?.localize()
                // The button is shown only when it has an action; a button with a title but no
                // action stays hidden.
                visibility = if (cta?.action != null) View.VISIBLE else View.GONE
                throttleClicks(this) { cta?.action?.let { action -> delegate.performAction(action) } }
            }

            // This is true only when data exists and enabled is false; missing data gives the
            // normal, non-faded look.
            val useFadedCta = shortcut.data?.enabled == false
            // The layout's own text colors are kept on first bind so a reused view can return to them.
            if (tvTitle.getTag(R.id.tvTitle) == null) tvTitle.setTag(R.id.tvTitle, tvTitle.textColors)
            // As with the title, the subtitle's layout colors are stored once under its own id
            // tag, so later binds never overwrite the saved originals with a faded color.
            if (tvSubtitle.getTag(R.id.tvSubtitle) == null) tvSubtitle.setTag(R.id.tvSubtitle, tvSubtitle.textColors)
            if (useFadedCta) {
                // The faded color is resolved separately from each view's context and wrapped as a
                // single-color ColorStateList.
                val fadedColor = ContextCompat.getColor(tvTitle.context, R.color.faded_color)
                tvTitle.setTextColor(ColorStateList.valueOf(fadedColor))
                tvSubtitle.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(tvSubtitle.context, R.color.faded_color)))

                // This overrides the visibility chosen for the primary button above, so in the
                // faded state at most the faded button is shown.
                btnAction.visibility = View.GONE

                btnActionFaded.run {
                    val ctaFaded = profile?.button
                    text = ctaFaded?.title?.localize()
                    throttleClicks(this) { ctaFaded?.action?.let { action -> delegate.performAction(action) } }
                    // The faded button appears only when the data's button has an action, matching
                    // the rule used for the primary button.
                    visibility = if (ctaFaded?.action != null) View.VISIBLE else View.GONE
                }
                // The avatar is drawn at half opacity in the faded state; the other branch resets
                // it to full opacity for recycled views.
                ivImage.alpha = 0.5f
            } else {
                (tvTitle.getTag(R.id.tvTitle) as? ColorStateList)?.let { tvTitle.setTextColor(it) }
                (tvSubtitle.getTag(R.id.tvSubtitle) as? ColorStateList)?.let { tvSubtitle.setTextColor(it) }
                // In the normal state the faded button is always hidden, leaving the primary
                // button's earlier visibility in effect.
                btnActionFaded.visibility = View.GONE
                ivImage.alpha = 1f
            }

            with(ivImage) {
                delegate.requestManager
                    .load(profile?.image)
                    .into(this)
            }

            with(ivBadge) {
                // result is null when profile is null or badgeUrl is null or empty; in those cases
                // the next step clears the image, so a recycled card never keeps a badge from an
                // earlier item.
                val result = profile?.let {
                    if (profile.badgeUrl?.isNotEmpty() == true) {
                        delegate.requestManager
                            .load(profile.badgeUrl)
                            .into(this)
                    } else null
                }
                result ?: setImageDrawable(null)
            }
        }
    }

    /**
     * Lookup order: bar1, btnAction, btnActionFaded, invisibleView, ivBadge, ivImage, ivNavArrow,
     * sp2, tvDesc, tvHyperLink, tvMessage, tvSubtitle, tvTitle, unlimitedOption. bar1,
     * invisibleView, ivNavArrow, sp2, tvHyperLink and tvMessage are only checked for presence.
     */
    override fun createBinding(view: View): ViewBinding {
        // Each required child view is looked up in turn; the first missing one is reported by name
        var id = R.id.bar1
        if (ViewBindings.findChildViewById<Barrier>(view, id) != null) {
            id = R.id.btnAction
            val btnAction: Button? = ViewBindings.findChildViewById(view, id)
            if (btnAction != null) {
                id = R.id.btnActionFaded
                val btnActionFaded: Button? = ViewBindings.findChildViewById(view, id)
                if (btnActionFaded != null) {
                    id = R.id.invisibleView
                    if (ViewBindings.findChildViewById<Button>(view, id) != null) {
                        id = R.id.ivBadge
                        val ivBadge: ImageView? = ViewBindings.findChildViewById(view, id)
                        if (ivBadge != null) {
                            id = R.id.ivImage
                            val ivImage: ShapeableImageView? = ViewBindings.findChildViewById(view, id)
                            if (ivImage != null) {
                                id = R.id.ivNavArrow
                                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                                    id = R.id.sp2
                                    if (ViewBindings.findChildViewById<Space>(view, id) != null) {
                                        id = R.id.tvDesc
                                        val tvDesc: TextView? = ViewBindings.findChildViewById(view, id)
                                        if (tvDesc != null) {
                                            id = R.id.tvHyperLink
                                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                id = R.id.tvMessage
                                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                    id = R.id.tvSubtitle
                                                    val tvSubtitle: TextView? = ViewBindings.findChildViewById(view, id)
                                                    if (tvSubtitle != null) {
                                                        id = R.id.tvTitle
                                                        val tvTitle: TextView? = ViewBindings.findChildViewById(view, id)
                                                        if (tvTitle != null) {
                                                            id = R.id.unlimitedOption
                                                            val unlimitedOption: TextView? = ViewBindings.findChildViewById(view, id)
                                                            if (unlimitedOption != null) {
                                                                // The root must be a ConstraintLayout. The arguments
                                                                // map in order onto the fields that bind renames:
                                                                // btnAction to primaryButton, btnActionFaded to
                                                                // secondaryButton, ivBadge to imageView, ivImage to
                                                                // avatarView, tvDesc to nameView, tvSubtitle to
                                                                // emailView, tvTitle to phoneView, and
                                                                // unlimitedOption to addressView.
                                                                return ProfileCardBinding(
                                                                    view as ConstraintLayout,
                                                                    btnAction,
                                                                    btnActionFaded,
                                                                    ivBadge,
                                                                    ivImage,
                                                                    tvDesc,
                                                                    tvSubtitle,
                                                                    tvTitle,
                                                                    unlimitedOption
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the first id that was not found; for example, if every view except tvMessage
        // exists, the message names R.id.tvMessage.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
