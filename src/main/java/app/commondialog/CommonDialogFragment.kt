/*
 * Builds a dialog whose title, message, description, button labels and optional FAQ tile are all
 * filled from the arguments bundle, keyed by the companion constants; a missing entry hides its
 * view. The hosting context is captured as an ActionHandler on attach and dropped on detach, and
 * the FAQ tile forwards its action to it. Both buttons delegate to DialogButtonClickListener,
 * which reads the public dialogState field, so a caller sets arguments and dialogState before
 * showing. onStart sizes the window once the dialog exists.
 */
package app.commondialog

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.action.ActionHandler
import app.base.BaseDialogFragment
import app.compat.CompatHelper
import app.databinding.FaqDialogBaseBinding
import com.alsabex.api.model.common.Action
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.v2.quiltV2.view.DialogState
import mx.wimmx.att.R

class CommonDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * Argument keys read in onViewCreated; DIALOG_MESSAGE is read as a CharSequence, FAQ as a
         * serialized Action.Faq, IS_SUBSCRIBED as a boolean, the rest as Strings.
         */
        const val DIALOG_TITLE = "common-dialog-title"
        const val DIALOG_MESSAGE = "common-dialog-message"
        const val DIALOG_DESCRIPTION = "common-dialog-description"
        const val DIALOG_POSITIVE_BUTTON_TEXT = "common-dialog-positive-btn-text"
        const val DIALOG_NEGATIVE_BUTTON_TEXT = "common-dialog-negative-btn-text"
        const val IS_SUBSCRIBED = "common-dialog-is-subscribed"
        const val FAQ = "common-faq"
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: FaqDialogBaseBinding
    var listener: ActionHandler? = null
    /**
     * Read by the positive button listener; when null, a positive click only dismisses.
     */
    var dialogState: DialogState? = null
    var tooltip: PopupWindow? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Becomes null when the host does not implement ActionHandler, in which case a FAQ click
        // just dismisses.
        listener = context as? ActionHandler
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FaqDialogBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Width is 90% of the screen, so a 1080 px wide screen gives a 972 px dialog, with height
        // following content.
        val percentage = 0.9f
        val dialog = dialog
        dialog?.let {
            val width = (com.bumptech.glide.AppUtils.screenWidth(requireContext()) * percentage).toInt()
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.setLayout(width, height)
            // Removes the default window background, leaving only the inflated layout visible.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let { binding ->
            binding.titleText.apply {
                val title = arguments?.getString(DIALOG_TITLE)
                if (title != null) {
                    text = title.localize()
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            binding.subtitleText.apply {
                // Read as a CharSequence and parsed as HTML in compact mode, so markup in the
                // message becomes formatted text.
                val subTitle = arguments?.getCharSequence(DIALOG_MESSAGE)
                if (subTitle != null) {
                    text = Html.fromHtml(
                        subTitle.localize(),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            binding.descriptionText.apply {
                val sSubTitle = arguments?.getString(DIALOG_DESCRIPTION)
                if (sSubTitle != null) {
                    text = sSubTitle.localize()
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            val itemPositive = arguments?.getString(DIALOG_POSITIVE_BUTTON_TEXT)
            val itemNegative = arguments?.getString(DIALOG_NEGATIVE_BUTTON_TEXT)
            binding.positiveButton.apply {
                // Falls back to the localized "ok" string when no positive label was passed.
                text = itemPositive?.localize() ?: getLocalizedString("ok")
                // getBoolean returns false for an absent key, so the tint applies unless
                // IS_SUBSCRIBED was explicitly true.
                if (arguments?.getBoolean(IS_SUBSCRIBED) == false) {
                    backgroundTintList = this@CommonDialogFragment.context
                        ?.getColor(R.color.selector_btn_bg_blue)?.let {
                            ColorStateList.valueOf(it)
                        }
                }
            }
            binding.negativeButton.apply {
                if (itemNegative != null) {
                    text = itemNegative.localize()
                    setOnClickListener(DialogButtonClickListener(this@CommonDialogFragment, 1))
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            // Index 0 selects the confirm branch and 1 the dismiss-only branch of
            // DialogButtonClickListener.
            binding.positiveButton.setOnClickListener(DialogButtonClickListener(this, 0))
            binding.negativeButton.setOnClickListener(DialogButtonClickListener(this, 1))
            arguments?.let {
                // API 33 and later go through CompatHelper, older versions through the deprecated
                // getSerializable; anything that is not an Action.Faq becomes null and the tile is
                // left untouched.
                val faq: Action.Faq? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    CompatHelper.getFaq(it) as? Action.Faq
                } else {
                    @Suppress("DEPRECATION")
                    (it.getSerializable(FAQ) as? Action.Faq)
                }
                if (faq != null) {
                    binding.faqTile.visibility = View.VISIBLE
                    binding.faqTitleText.text = faq.title?.localize().orEmpty()
                    binding.faqDescriptionText.apply {
                        val faqDesc = faq.subtitle?.let { subtitle ->
                            Html.fromHtml(
                                subtitle.localize(),
                                Html.FROM_HTML_MODE_COMPACT
                            )
                        }
                        text = faqDesc
                        setOnClickListener {
                            listener?.onActionClick(faq.action, null, null, null)
                            // Dismissing after the state is saved would commit a fragment
                            // transaction too late and throw, so the dialog then stays open.
                            if (!parentFragmentManager.isStateSaved) dismiss()
                        }
                        // Sets the color of links inside the HTML description.
                        this@CommonDialogFragment.context?.getColor(R.color.colorBlue)?.let {
                            setLinkTextColor(it)
                        }
                    }
                }
            }
        }
    }
}
