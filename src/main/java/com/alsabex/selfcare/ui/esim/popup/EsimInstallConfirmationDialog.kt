package com.alsabex.selfcare.ui.esim.popup

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.alsabex.quilt.utils.throttleClicks
import androidx.viewbinding.ViewBindings

import base.CommonDialogFragment

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.esim.ESimInstallActivity

import app.compat.BackPressCallback

import databinding.Action2

import app.tasks.r0_2

/**
 * Confirms how to install the eSIM for one order. The arguments must carry the order reference
 * under KEY_ORDER_REF.
 */
class EsimInstallConfirmationDialog : CommonDialogFragment() {

    private val onBackPressedCallback = BackPressCallback(4)

    var alreadyInstalledListener: ((String) -> Unit)? = null

    private lateinit var binding: Action2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = r0_2(requireContext(), theme)

        // Set up back press callback
        dialog.onBackPressedDispatcher.addCallback(dialog, onBackPressedCallback)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog can't be dismissed by cancelling or tapping outside, so the user has to pick
        // one of the three buttons. Back presses go to onBackPressedCallback.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.dialog_esim_install_confirmation, container, false
        )
        // Bind the layout's views; the id of the first missing one is reported
        var id = R.id.btnAlreadyInstall
        val btnAlreadyInstall = ViewBindings.findChildViewById<View>(view, R.id.btnAlreadyInstall) as Button?
        if (btnAlreadyInstall != null) {
            id = R.id.btnManualInstall
            val btnManualInstall = ViewBindings.findChildViewById<View>(view, R.id.btnManualInstall) as Button?
            if (btnManualInstall != null) {
                id = R.id.btnOneClickInstall
                val btnOneClickInstall = ViewBindings.findChildViewById<View>(view, R.id.btnOneClickInstall) as Button?
                if (btnOneClickInstall != null) {
                    // The layout root must be a CardView, or this cast throws ClassCastException.
                    val root = view as CardView
                    id = R.id.container
                    if (ViewBindings.findChildViewById<View>(view, R.id.container) as ConstraintLayout? != null) {
                        id = R.id.glEnd
                        if (ViewBindings.findChildViewById<View>(view, R.id.glEnd) as Guideline? != null) {
                            id = R.id.glStart
                            if (ViewBindings.findChildViewById<View>(view, R.id.glStart) as Guideline? != null) {
                                id = R.id.tvSubtitle
                                val tvSubtitle = ViewBindings.findChildViewById<View>(view, R.id.tvSubtitle) as TextView?
                                if (tvSubtitle != null) {
                                    id = R.id.tvTitle
                                    val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as TextView?
                                    if (tvTitle != null) {
                                        binding = Action2(
                                            root,
                                            btnAlreadyInstall,
                                            btnManualInstall,
                                            btnOneClickInstall,
                                            tvSubtitle,
                                            tvTitle
                                        )
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last lookup tried, so the message names the first view that wasn't
        // found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()

        val context = requireContext()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // From API 30 on, metrics come from a context bound to the default display. Before that
        // they come from the deprecated WindowManager.defaultDisplay.
        val metrics = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)!!
            val displayContext = context.createDisplayContext(display)
            displayContext.resources.displayMetrics!!
        } else {
            DisplayMetrics().apply {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay?.getMetrics(this)
            }
        }

        val width = metrics.widthPixels

        // Sized here because the dialog's window exists by onStart. Width is 96% of the screen,
        // e.g. 1080 px gives 1036 px. Below 100 px it fills the parent. Height wraps content.
        dialog?.window?.setLayout(
            if (width < 100) ViewGroup.LayoutParams.MATCH_PARENT
            else (width * 0.96).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no arguments were set. A missing order reference throws
        // IllegalArgumentException before any view is filled in.
        val orderRef = requireArguments().getString(KEY_ORDER_REF)
            ?: throw IllegalArgumentException("Order Reference is mandatory")

        // Texts are looked up by localization key, not from string resources.
        binding.tvTitle.text = getLocalizedString("esim_install_confirm_title")
        binding.tvSubtitle.text = getLocalizedString("esim_install_confirm_desc")
        binding.btnOneClickInstall.text = getLocalizedString("esim_install_confirm_one_click")
        binding.btnManualInstall.text = getLocalizedString("esim_install_confirm_manual")
        binding.btnAlreadyInstall.text = getLocalizedString("esim_install_confirm_confirmed")

        // Both install buttons open ESimInstallActivity with a URI whose path picks the flow and
        // whose orderRef query parameter names the order. The dialog closes after the launch.
        throttleClicks(binding.btnOneClickInstall) {
            startActivity(Intent(requireActivity(), ESimInstallActivity::class.java).apply {
                data = Uri.parse("http://localhost:3000").buildUpon()
                    .path("esim-install-oneclick")
                    .appendQueryParameter("orderRef", orderRef)
                    .build()
            })

            dismiss()
        }

        throttleClicks(binding.btnManualInstall) {
            startActivity(Intent(requireActivity(), ESimInstallActivity::class.java).apply {
                data = Uri.parse("http://localhost:3000").buildUpon()
                    .path("esim-install-manual")
                    .appendQueryParameter("orderRef", orderRef)
                    .build()
            })

            dismiss()
        }

        // Passes the order reference to the listener if one is set, and dismisses either way.
        throttleClicks(binding.btnAlreadyInstall) {
            alreadyInstalledListener?.invoke(orderRef)
            dismiss()
        }
    }

    companion object {

        private const val KEY_ORDER_REF = "order_ref"
    }

}
