/*
 * Full-screen dialog that shows an error overlay image for a dashboard card. onCreate reads the
 * error data and code from the arguments. onCreateView loads the image and attaches the click
 * handler. onStart applies the cancel rule and the window size. The host activity, taken in
 * onAttach, supplies navigation and dialog hosting, which the click listener reads through the
 * public fields.
 */
package dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.alsabex.selfcare.dashboard.telco.view.dialog.DashboardErrorData
import com.alsabex.selfcare.ui.dashboard.base.data.CardAction
import dialog.DialogHost
import dialogs.CommonDialogFragment
import mx.wimmx.att.R
import app.listeners.FragmentNavigator

class DashboardErrorDialog : CommonDialogFragment() {
    companion object

    /**
     * Set only when the host context implements each interface; otherwise these stay null and the
     * overlay click does nothing with them.
     */
    var dialogHost: DialogHost? = null
    var errorData: DashboardErrorData? = null
    var errorActionResolver: FragmentNavigator? = null
    /**
     * Starts at 0 but becomes null when the dialog has no arguments, since getInt is reached
     * through a safe call.
     */
    var errorCode: Int? = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? FragmentNavigator)?.let {
            errorActionResolver = it
        }
        (context as? DialogHost)?.let {
            dialogHost = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        val data = arguments?.getParcelable<DashboardErrorData>("dialog_data_key")
        errorCode = arguments?.getInt("code", 0)
        when {
            data != null -> {
                errorData = data
            }
            else -> {
                dismissAllowingStateLoss()
            }
        }
        // Runs even when data was missing: errorData is then null, so the type is null and the
        // dialog is dismissed. Only OVERLAY actions stay shown.
        if (errorData?.cardAction?.type != CardAction.Type.OVERLAY) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView =
            inflater.inflate(R.layout.dialog_error_dashboard_layout, container, false)
        val imageView = rootView.findViewById<ImageView>(R.id.dialog_error_dashboard_image)
        Glide.with(this)
            .load(errorData?.cardAction?.overlayData?.imageUrl)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            )
            .into(imageView)

        imageView.setOnClickListener(ErrorOverlayClickListener(this@DashboardErrorDialog))
        return rootView
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The dialog can be cancelled only when dismissible is explicitly true; a missing flag
            // or missing data gives false.
            dialog.setCancelable(errorData?.cardAction?.overlayData?.dismissible ?: false)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
