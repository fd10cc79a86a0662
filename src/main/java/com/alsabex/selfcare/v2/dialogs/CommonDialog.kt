/*
 * A dialog fragment whose content comes from a builder: create runs the block on DialogParams,
 * copies the values into the fragment's arguments and keeps the positive listener as a field.
 * onViewCreated reads those arguments back to fill, show or hide the title, texts, image and
 * buttons, and gives each button a DialogClickListener. Those listeners call back into sendResult
 * and dismissSafely, so each click runs the matching listener if one is set, reports a result code
 * to the target fragment, then closes the dialog.
 */
package com.alsabex.selfcare.v2.dialogs

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import base.CommonDialogFragment
import com.alsabex.localization.utility.getLocalizedString
import androidx.databinding.DataBindingUtil
import app.databinding.PromoDialogBaseBinding
import mx.wimmx.att.R
import handlers.ActionHandler
import java.io.Serializable

class CommonDialog : CommonDialogFragment() {

    /**
     * Image source stored in the arguments bundle; being Serializable is what lets onViewCreated
     * read it back with getSerializable. Each subclass fixes its other type parameter to Nothing.
     */
    sealed class AndroidResource<F, S> : Serializable {
        data class IntResource<F>(private val value: F) : AndroidResource<F, Nothing>() {
            fun getValue(): F? = value

            companion object
        }

        data class StringResource<S>(private val value: S) : AndroidResource<Nothing, S>() {
            fun getValue(): S? = value

            companion object
        }

        companion object
    }

    companion object {
        val TAG: String = CommonDialog::class.java.simpleName

        /**
         * Positive button is shown only when dismissible is true, and the negative button only
         * when cancelable is true; dismissible defaults to true, cancelable to false.
         */
        fun create(block: DialogParams.() -> Unit): CommonDialog {
            val params = DialogParams().apply(block)
            val dialog = CommonDialog()
            // Keys must match those read in onViewCreated. neutralButton goes under
            // common-dialog-negative-btn and negativeButton under common-dialog-negative-btn-text;
            // the two hide flags carry dismissible and cancelable, where false means the button is
            // hidden.
            bundleOf(
                "common-dialog-title" to params.title,
                "common-dialog-message" to params.message,
                "common-dialog-description" to params.subtitle,
                "common-dialog-positive-btn-text" to params.positiveButton,
                "common-dialog-negative-btn-text" to params.negativeButton,
                "common-dialog-negative-btn" to params.neutralButton,
                "common-dialog-hide-positive-btn" to params.dismissible,
                "common-dialog-hide-negative-btn" to params.cancelable,
                "common-dialog-image" to params.icon
            ).also { dialog.arguments = it }
            dialog.positiveListener = params.listener
            // Always cleared here; a caller that wants a negative callback assigns
            // negativeListener on the returned dialog.
            dialog.negativeListener = null
            return dialog
        }

        /** [create] under the name some of its callers use. */
        fun make(block: DialogParams.() -> Unit): CommonDialog = create(block)
    }

    /**
     * Held only as fields, not in arguments, so a fragment the system recreates from its arguments
     * has both listeners null.
     */
    var positiveListener: DialogClickListener2? = null
    var negativeListener: DialogDismissListener? = null
    private lateinit var binding: PromoDialogBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set here, before onViewCreated reads it; touching binding earlier throws because it is
        // lateinit.
        binding = DataBindingUtil.inflate(inflater, R.layout.common_dialog, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Width is 0.9 times the screen width, e.g. 1080 gives 972; height wraps content.
            val displayWidth = requireContext().resources.displayMetrics.widthPixels * 0.9f
            window?.apply {
                setLayout(displayWidth.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                // Clears the default dialog window background so only the inflated layout's own
                // drawing shows.
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
         * setting the header of the dialog
         * if the data is "null", hide the value from the screen.
         * */
        binding.tvTitle.run {
            arguments?.getString("common-dialog-title")?.also { text = it }
            // A missing key or null title gives GONE, so the header takes no space.
            visibility = if (arguments?.getString("common-dialog-title") != null) VISIBLE
            else GONE
        }

        /*
         * setting the subtitle of the dialog
         * */
        binding.tvSubtitle.run {
            arguments?.getCharSequence("common-dialog-message")?.also { text = it }
            visibility = if (arguments?.getCharSequence("common-dialog-message") != null) VISIBLE
            else GONE
        }

        /*
         * setting the description of the dialog
         * */
        binding.tvDescription.run {
            arguments?.getCharSequence("common-dialog-description")?.also {
                text = it
                // A one-character description such as "x" is set but kept INVISIBLE, still taking
                // its space; with no description the view stays VISIBLE showing the layout's own
                // text.
                visibility = if (it.length > 1) VISIBLE else INVISIBLE
            } ?: run { visibility = VISIBLE }
        }

        /*
         * setting the positive button
         * */
        binding.btnPositive.run {
            // dismissible = false is stored as false and hides the button; with no arguments
            // bundle the comparison fails and the button stays VISIBLE.
            visibility =
                if (arguments?.getBoolean("common-dialog-hide-positive-btn") == false) GONE else VISIBLE
        }

        binding.ivImage.run {
            visibility = arguments?.let { args ->
                when {
                    // API 33 and up use the typed getSerializable overload; older versions use the
                    // untyped call with a safe cast, which yields null for any other stored type.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> args.getSerializable(
                        "common-dialog-image",
                        AndroidResource::class.java
                    )

                    else -> args.getSerializable("common-dialog-image") as? AndroidResource<*, *>
                }
            }?.let { resource ->
                with(resource) {
                    // The image is VISIBLE whenever a resource was stored and GONE otherwise;
                    // loading starts here as a side effect. Int values skip Glide's disk cache and
                    // animation, String values use the defaults.
                    when (this) {
                        is AndroidResource.StringResource<*> -> {
                            Glide.with(this@CommonDialog)
                                .load(getValue())
                                .into(binding.ivImage)
                        }

                        is AndroidResource.IntResource<*> -> {
                            Glide.with(this@CommonDialog)
                                .load(getValue())
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .dontAnimate()
                                .into(binding.ivImage)
                        }

                        else -> {}
                    }
                }
                View.VISIBLE
            } ?: View.GONE
        }

        // setting text to positive button
        binding.btnPositive.run {
            // Without a positiveButton text the button shows the localized "ok" string.
            text = arguments?.getString("common-dialog-positive-btn-text") ?: getLocalizedString("ok")
        }

        // setting negative button
        binding.btnNegative.run {
            visibility =
                if (arguments?.getBoolean("common-dialog-hide-negative-btn") == false) GONE else VISIBLE
        }
        // Default negative action 0, replaced below by action 1 when negative text is given;
        // DialogClickListener treats 0, 1 and 2 the same way.
        binding.btnNegative.setOnClickListener(DialogClickListener(this, 0))

        // setting text to negative button
        binding.negativeTextBtn.run {
            arguments?.getString("common-dialog-negative-btn-text")?.also {
                binding.btnNegative.run {
                    text = it
                    setOnClickListener(DialogClickListener(this@CommonDialog, 1))
                }
            }
            visibility = arguments?.getString("common-dialog-negative-btn-text")?.let { VISIBLE } ?: GONE
        }

        // setting text to negative button
        binding.negativeTextBtn.run {
            arguments?.getString("common-dialog-negative-btn")?.also {
                text = it
                setOnClickListener(DialogClickListener(this@CommonDialog, 2))
            }
            // Being the last assignment, this decides negativeTextBtn's final visibility: shown
            // only when a neutralButton text was set.
            visibility = arguments?.getString("common-dialog-negative-btn")?.let { VISIBLE } ?: GONE
        }

        // Action 3 falls outside 0 to 2, so DialogClickListener takes the positive path.
        binding.btnPositive.setOnClickListener(
            DialogClickListener(
                this,
                3
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is ActionHandler -> {}
            else -> {}
        }
    }

    /**
     * Sends resultCode with an empty Intent and the target request code to the fragment set as
     * target; nothing is sent when there is no target or it has no fragment manager.
     */
    fun sendResult(resultCode: Int) {
        targetFragment
            ?.takeIf { it.fragmentManager != null }
            ?.onActivityResult(targetRequestCode, resultCode, Intent())
    }

    /**
     * Each button click ends here; skipping dismiss() once state is saved avoids the
     * IllegalStateException a fragment transaction commit throws then, leaving the dialog open.
     */
    fun dismissSafely() {
        // Nothing is dismissed once the host's state is saved.
        if (isStateSaved) return
        dismiss()
    }
}
