/*
 * Shows a dashboard dialog whose title, message, icon and two buttons all come from string
 * arguments, and hides each element whose argument is absent. onAttach keeps the host as an
 * ActionHandler when it implements one, onCreateView inflates the binding that onViewCreated then
 * fills, and onStart sizes the window. Button taps go to DialogActionClickListener with index 0
 * for the positive button and 1 for the negative one.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import actions.ActionHandler
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.alsabex.localization.utility.localize
import databinding.DashboardDialogBinding
import dialogs.CommonDialogFragment

class DashboardDialogFragment : CommonDialogFragment() {

    var listener: ActionHandler? = null

    lateinit var binding: DashboardDialogBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null, rather than throwing, when the context does not implement ActionHandler.
        this.listener = context as? ActionHandler
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DashboardDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // With no dialog there is no window to size, so the method stops here.
        val d = dialog ?: return
        // Width is 90% of the screen, so a 1080 px wide display gives a 972 px window; height
        // follows the content.
        val width = (requireContext().resources.displayMetrics.widthPixels * 0.9f).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        d.window?.apply {
            setLayout(width, height)
            // Swaps the default window background for a transparent one, so only the inflated
            // layout draws.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keys mix underscores (x_title, x_pos_btn, x_neg_btn) and hyphens (x-msg, x-iconUrl),
        // so callers must use each one exactly as written.
        val title = arguments?.getString("x_title")
        if (title != null) {
            binding.title.text = title.localize()
        }
        binding.title.visibility = if (title != null) View.VISIBLE else View.GONE
        val subtitle = arguments?.getString("x-msg")
        if (subtitle != null) {
            binding.subtitle.text = subtitle.localize()
        }
        binding.subtitle.visibility = if (subtitle != null) View.VISIBLE else View.GONE
        val iconUrl = arguments?.getString("x-iconUrl")
        if (iconUrl != null) {
            // The URL is loaded as given and is not localized, unlike the texts.
            Glide.with(binding.image).load(iconUrl).into(binding.image)
        }
        binding.image.visibility = if (iconUrl != null) View.VISIBLE else View.GONE

        val positiveBtnText = arguments?.getString("x_pos_btn")
        if (positiveBtnText != null) {
            binding.positiveBtn.text = positiveBtnText.localize()
            // A click listener is attached only when the text exists, so a hidden button has none.
            binding.positiveBtn.setOnClickListener(
                DialogActionClickListener(
                    this,
                    0
                )
            )
        }
        binding.positiveBtn.visibility = if (positiveBtnText != null) View.VISIBLE else View.GONE
        val negativeBtnText = arguments?.getString("x_neg_btn")
        if (negativeBtnText != null) {
            binding.negativeBtn.text = negativeBtnText.localize()
            binding.negativeBtn.setOnClickListener(
                DialogActionClickListener(
                    this,
                    1
                )
            )
        }
        binding.negativeBtn.visibility = if (negativeBtnText != null) View.VISIBLE else View.GONE

    }

    companion object
}
