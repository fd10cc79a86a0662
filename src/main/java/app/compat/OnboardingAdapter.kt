/*
 * Drives the onboarding pager with one page per slide. It inflates the page layout, binds each
 * TutorialSlide's colour, title, message, illustration and buttons, and hands tapped button
 * entries to actionHandler. Callers fill the public slides list and then notify the adapter;
 * OnboardingDataObserver reacts to that notification. The image and Lottie sizing of the first
 * inflated view is saved so that later binds can restore it after a recycled view was resized.
 */
package app.compat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.ui.animation.LottieFailureListener
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.alsabex.commonui.android.R
import com.alsabex.commonui.fragments.onboarding.data.TutorialSlide
import d6.ItemOnboardingBinding

/**
 * actionHandler receives the tapped button's tag, which is the entry bound from the slide's
 * buttons map.
 */
class OnboardingAdapter(
        val actionHandler: (Any?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as Any, but every item must be a TutorialSlide, because onBindViewHolder and
     * OnboardingPageCallback cast to it.
     */
    val slides = mutableListOf<Any>()

    // Height and vertical bias of the image and Lottie views as inflated, before any bind.
    private var inflatedSizing: List<Pair<Int, Float>>? = null

    /**
     * Looks up each required child in turn and keeps missingId on the one just looked up, so the
     * first absent view falls through to the exception below with its own id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_onboarding_child, parent, false)

        // Look up every child view; the id of the first missing one is reported below
        var missingId = R.id.btnNeg
        val btnNeg = ViewBindings.findChildViewById<View>(view, missingId) as Button?
        if (btnNeg != null) {
            missingId = R.id.btnPos
            val btnPos = ViewBindings.findChildViewById<View>(view, missingId) as Button?
            if (btnPos != null) {
                missingId = R.id.imgOnboarding
                val imgOnboarding = ViewBindings.findChildViewById<View>(view, missingId) as ImageView?
                if (imgOnboarding != null) {
                    missingId = R.id.lottieOnboarding
                    val lottieOnboarding = ViewBindings.findChildViewById<View>(view, missingId) as LottieAnimationView?
                    if (lottieOnboarding != null) {
                        // The root is passed in two slots of the binding constructor.
                        val root = view as ConstraintLayout
                        missingId = R.id.tvContent
                        val tvContent = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
                        if (tvContent != null) {
                            missingId = R.id.tvTitle
                            val tvTitle = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
                            if (tvTitle != null) {
                                val binding = ItemOnboardingBinding(
                                        root, btnNeg, btnPos, imgOnboarding,
                                        lottieOnboarding, root, tvContent, tvTitle
                                )
                                // Recorded once, straight after the first inflation and before any
                                // bind has changed the params, so the else branch in
                                // onBindViewHolder can restore the values.
                                if (inflatedSizing == null) {
                                    inflatedSizing = listOf<View>(imgOnboarding, lottieOnboarding).map {
                                        (it.layoutParams as ConstraintLayout.LayoutParams).let { p -> p.height to p.verticalBias }
                                    }
                                }
                                return OnboardingViewHolder(this, binding)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without tvTitle reports
        // the resource name of R.id.tvTitle.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Writes visibility, text, tags and layout params on every path, because holders are reused
     * across slides and would otherwise keep the previous slide's state.
     */
    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder, position: Int
    ) {
        val viewHolder = holder as OnboardingViewHolder
        // Throws ClassCastException if the item at position is not a TutorialSlide.
        val slide = (slides[position] as TutorialSlide)

        with(viewHolder) {
            with(binding) {
                val container = root
                val lottie = lottieOnboarding
                val imgIllustration = imgOnboarding
                val title = tvTitle
                val content = tvContent
                val primary = btnPos
                val secondary = btnNeg

                container.setBackgroundColor(slide.color)

                // A null or blank title is set to GONE, so it takes no space. The message below
                // follows the same rule.
                title.apply {
                    slide.title?.run {
                        text = this

                        visibility = if (isNotBlank()) View.VISIBLE else View.GONE
                    } ?: run { visibility = View.GONE }
                }

                content.apply {
                    slide.msg?.run {
                        text = this

                        visibility = if (isNotBlank()) View.VISIBLE else View.GONE
                    } ?: run { visibility = View.GONE }
                }

                val url = slide.lottieUrl
                // Only URLs that end in ".json", in any letter case, play as Lottie. For example,
                // "intro.JSON" animates, while "intro.png" or null goes to the image branch.
                if (url != null && url.endsWith(".json", true)) {
                    imgIllustration.visibility = View.GONE
                    lottie.apply {
                        // Set before setAnimationFromUrl so that a failed load reaches this
                        // listener.
                        setFailureListener(LottieFailureListener(1))
                        visibility = View.VISIBLE
                        setAnimationFromUrl(url)
                        setRepeatCount(LottieDrawable.INFINITE)
                        playAnimation()
                    }
                } else {
                    lottie.visibility = View.GONE
                    imgIllustration.apply {
                        visibility = View.VISIBLE

                        // A null url is passed to Glide as an empty string.
                        Glide
                                .with(viewHolder.itemView.context)
                                .load(url.orEmpty())
                                .into(imgIllustration)
                    }
                }

                slide.buttons.apply {
                    val pos = this["primary"]
                    val posLabel = pos?.label.orEmpty()
                    primary.apply {
                        text = posLabel

                        tag = pos

                        // Without a "primary" entry the primary button is GONE. The secondary
                        // button below becomes INVISIBLE instead, so it keeps its layout space.
                        visibility = if (pos != null) View.VISIBLE else View.GONE

                        // Reads the view's tag at click time, so the handler gets the entry bound
                        // most recently to this recycled button.
                        setOnClickListener { actionHandler(it.tag) }
                    }

                    val neg = this["secondary"]
                    val negLabel = neg?.label.orEmpty()
                    secondary.apply {
                        text = negLabel

                        tag = neg

                        visibility = if (neg != null) View.VISIBLE else View.INVISIBLE

                        // Guarded by the captured neg, so a slide with no "secondary" entry never
                        // calls actionHandler.
                        setOnClickListener { if (neg != null) actionHandler(it.tag) }
                    }

                    // These params change only when title and message are both visible. On other
                    // slides they are restored to their inflated values.
                    if (title.visibility == View.VISIBLE && content.visibility == View.VISIBLE) {
                        // Both views get WRAP_CONTENT height and a 0.21 bias, whichever one is
                        // visible, so the else branch must reset both.
                        imgIllustration.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        lottie.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        imgIllustration.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            verticalBias = 0.21f
                        }
                        lottie.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            verticalBias = 0.21f
                        }
                    } else {
                        // Restores the inflated height and bias to both views in list order
                        // (image, then Lottie). This undoes resizing that a recycled view carries
                        // over from a slide that had both texts.
                        inflatedSizing?.let { (img, anim) ->
                            imgIllustration.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                height = img.first
                                verticalBias = img.second
                            }
                            lottie.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                height = anim.first
                                verticalBias = anim.second
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = slides.size
}
