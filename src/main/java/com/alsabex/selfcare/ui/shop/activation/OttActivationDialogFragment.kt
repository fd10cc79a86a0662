/*
 * Shows a full-screen transparent dialog that starts an OTT subscription activation and reacts to
 * its progress. onViewCreated reads the serialized activation from the arguments and dismisses at
 * once if it is absent. Otherwise it records the product id, sends the activation action to the
 * view model and observes its state with an observer bound to the view lifecycle. The view model
 * is created lazily and scoped to this dialog itself. dismissDialogs closes any progress dialogs
 * that were created and then this dialog, and the companion exposes that to outside callers.
 */
package com.alsabex.selfcare.ui.shop.activation

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import app.analytics3.FirebaseEventTracker
import app.databinding.CoordinatorBinding
import app.listeners.FragmentNavigator
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.dialogs.CommonDialogFragment
import org.koin.android.ext.android.inject
import java.util.HashMap

class OttActivationDialogFragment : CommonDialogFragment() {

    /**
     * Created on first access with no locking, so it must only be touched from the main thread;
     * passing { this } as the store owner ties the view model's life to this dialog's store.
     */
    private val viewModel: OttActivationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LazyViewModelFactory(this, null, { this }, null, null)
    )

    private val analytics: FirebaseEventTracker by inject()

    internal var navigator: FragmentNavigator? = null

    internal lateinit var progressDialog: CommonDialog
    internal lateinit var progressDialogExpired: CommonDialog
    private var errorDialog: CommonDialog? = null
    private lateinit var productId: String

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Stays null when the host context does not implement FragmentNavigator.
        navigator = context as? FragmentNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_ott_activation, container, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must be a CoordinatorLayout, otherwise this cast throws.
        CoordinatorBinding(view as CoordinatorLayout)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Lets the dialog content draw behind the status and navigation bars, which are then
            // made transparent below.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            
            // For a completely transparent background beneath gesture/navigation bars
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart has shown the dialog, so the match-parent size replaces the
        // default dialog dimensions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun dismissDialogs() {
        // progressDialog is assigned only while activation is pending, so it may never have been set.
        if (::progressDialog.isInitialized) {
            progressDialog.dismiss()
        }
        if (::progressDialogExpired.isInitialized) {
            progressDialogExpired.dismiss()
        }
        dismiss()
    }

    internal fun trackEvent(eventName: String, action: String?) {
        if (eventName.isBlank()) return
        val customAttrs = HashMap<String, String>()
        // productId is assigned in onViewCreated, so calling this earlier throws for an
        // uninitialized lateinit property.
        customAttrs["product_id"] = productId
        analytics.logFirebaseEvent(eventName, action, customAttrs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // API 33 and up use the typed getSerializable; older versions cast the untyped result, and
        // a wrong type yields null.
        val ottActivation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("ott_activation", Action.OttActivation::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("ott_activation") as? Action.OttActivation
        }

        if (ottActivation == null) {
            dismiss()
            return
        }

        // A null product id is stored as an empty string for analytics.
        productId = ottActivation.productId ?: ""
        viewModel.onAction(OttActivateSubscription(ottActivation))

        // Pending shows the progress dialog, an activation URL opens in the web view, an error
        // shows the error dialog.
        viewModel.state.observe(viewLifecycleOwner, Observer(OttActivationDialogFragmentInitObserver1(this)))
    }

    companion object {
        fun dismissAll(fragment: OttActivationDialogFragment) = fragment.dismissDialogs()
    }
}
