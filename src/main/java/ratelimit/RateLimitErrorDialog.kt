/*
 * Full-screen dialog for a rate-limit error. It reads a RateLimitErrorResponse from the arguments
 * and shows its overlay image. A tap opens the overlay's deep link when that link is a web URL.
 * Dismissibility is read in onCreate and applied in onStart, so changing it later has no effect
 * once the dialog has started.
 */
package ratelimit

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.alsabex.api.retrofit.response.RateLimitErrorResponse
import dialogs.CommonDialogFragment
import mx.wimmx.att.R

class RateLimitErrorDialog : CommonDialogFragment() {
    companion object

    var rateLimitError: RateLimitErrorResponse? = null
    /**
     * Stays false when the arguments hold no data or the overlay has no dismissible flag.
     */
    var dismissible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        val data = arguments?.getParcelable<RateLimitErrorResponse>("dialog_data_key")
        data?.let {
            rateLimitError = data
            dismissible = rateLimitError?.error?.action?.actionData?.overlayScreen?.dismissible
                ?: false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView =
            inflater.inflate(R.layout.dialog_error_dashboard_layout, container, false)
        val imageView = rootView.findViewById<ImageView>(R.id.dialog_error_dashboard_image)
        val imageData = rateLimitError?.error?.action?.actionData?.overlayScreen?.imageUrl
        // Without an image URL the image view is left empty and no load is started.
        imageData?.let {
            Glide.with(this)
                .load(imageData)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                )
                .into(imageView)
        }

        val urlLink = rateLimitError
            ?.error
            ?.action
            ?.actionData
            ?.overlayScreen
            ?.action
            ?.data
            ?.deeplink
            ?.url

        // A blank URL or anything that does not match Android's web URL pattern leaves the image
        // with no click handler, so tapping does nothing.
        if (!urlLink.isNullOrBlank() && Patterns.WEB_URL.matcher(urlLink).matches()) {
            imageView.setOnClickListener(RateLimitLinkListener(this, urlLink))
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // With no data this is false, so back presses and outside taps do not close the
            // dialog.
            dialog.setCancelable(dismissible)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
