/*
 * Shows a dialog that is nearly as wide as the screen, holding a banner image read from the
 * fragment arguments. Tapping the image hands the banner's clickable action to the host, then
 * dismisses; the close button only dismisses. The lifecycle callbacks feed each other: onAttach
 * picks up the host as listener, onCreate reads the screen width, onCreateView binds the views by
 * hand, onViewCreated loads the image, and onStart sizes the window.
 */
package com.alsabex.selfcare.v2.dashboard

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.actions.ActionHandler
import app.databinding.FullImageDialogLayoutBinding
import app.dialogs.CommonDialogFragment
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.UiUtils
import com.alsabex.selfcare.ui.widget.CustomImageView

class ActionFullScreenDialogFragment : CommonDialogFragment() {

    /**
     * Set only when the host context implements ActionHandler; otherwise it is null and an image
     * tap just dismisses.
     */
    private var listener: ActionHandler? = null
    /**
     * Read in onCreate so that onStart can size the window from it.
     */
    private var screenWidth = 0
    /**
     * Assigned only after every required child is found, so onViewCreated can read it only after
     * onCreateView succeeds.
     */
    private lateinit var binding: FullImageDialogLayoutBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? ActionHandler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenWidth = UiUtils.getScreenWidth(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container; the fragment returns the view and the framework attaches
        // it.
        val rootView = layoutInflater.inflate(R.layout.full_image_dialog_layout, container, false)
        // every required child is looked up; the id of the first missing one is reported
        var missingId = R.id.close_button
        val closeButton = ViewBindings.findChildViewById<ImageView>(rootView, R.id.close_button)
        if (closeButton != null) {
            missingId = R.id.error_image_view
            if (ViewBindings.findChildViewById<ImageView>(rootView, R.id.error_image_view) != null) {
                missingId = R.id.error_layout
                if (ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.error_layout) != null) {
                    missingId = R.id.error_text_view
                    if (ViewBindings.findChildViewById<TextView>(rootView, R.id.error_text_view) != null) {
                        missingId = R.id.notification_image
                        val notificationImage = ViewBindings.findChildViewById<CustomImageView>(rootView, R.id.notification_image)
                        if (notificationImage != null) {
                            missingId = R.id.progress_layout
                            val progressLayout = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.progress_layout)
                            if (progressLayout != null) {
                                // Assumes the layout's root is a RelativeLayout; any other root
                                // type throws ClassCastException.
                                val root = rootView as RelativeLayout
                                binding = FullImageDialogLayoutBinding(root, closeButton, notificationImage, progressLayout)
                                // The progress overlay starts hidden.
                                binding.progressLayout.visibility = View.GONE
                                return root
                            }
                        }
                    }
                }
            }
        }
        // The full resource name goes into the message, which helps find the missing view.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // When no dialog exists, for example when the fragment is not shown as a dialog, no window
        // sizing is done.
        dialog?.let {
            // For example, a screenWidth of 1080 gives a width of 1026 px; the height wraps the
            // content.
            val width = (screenWidth * .95f)
            it.window?.run {
                setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = this.arguments
        // Null when there are no arguments or the stored value is not a FullScreenBanner; the
        // image URL and click action then both become null.
        val fullScreenBanner = if (arguments != null) {
            // API 33 and later read it with the typed getSerializable; older versions use the untyped
            // getSerializable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(X_RESULT, Action.FullScreenBanner::class.java)
            } else {
                arguments.getSerializable(X_RESULT) as? Action.FullScreenBanner
            }
        } else {
            null
        }

        // The close button dismisses without calling the listener.
        throttleClicks(binding.closeButton) { this.dialog?.dismiss() }

        binding.notificationImage
            .run {
                // The shared fit-centre options, built once by Glide, with the default downsampling.
                Glide.with(this).load(fullScreenBanner?.imageUrl)
                    .apply(RequestOptions.fitCenterTransform().downsample(DownsampleStrategy.DEFAULT))
                    .into(this)
                // The action may be null when the banner is missing; the dialog is dismissed
                // whether or not a listener exists.
                throttleClicks(this) {
                    listener?.handle(action = fullScreenBanner?.clickableAction)
                    dialog?.dismiss()
                }
            }
    }

    companion object {
        /**
         * Argument key under which the caller must store the Action.FullScreenBanner before
         * showing the dialog.
         */
        private const val X_RESULT = "x-result"
    }
}
