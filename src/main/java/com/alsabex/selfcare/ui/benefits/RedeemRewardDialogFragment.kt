/*
 * A full-screen, transparent dialog that shows a progress indicator while a reward is redeemed.
 * Once its view exists, it reads the serialized reward from its arguments, sends a RedeemRequested
 * event to the view model and then passes each state change to an observer bound to this fragment.
 * The view model is created lazily by LazyViewModelFactory in the store of the owner that
 * BenefitsHostFragmentProvider returns, so it can be shared with that owner. showDialog opens a
 * CommonDialog whose positive click is handled by DialogActionListener case 0 on this fragment.
 */
package com.alsabex.selfcare.ui.benefits

import app.analytics3.EventTracker
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBindings
import base.CommonDialogFragment
import callback.RefreshCallback
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.databinding.ProgressIndicatorBinding
import org.koin.java.KoinJavaComponent
import app.analytics3.FirebaseEventTracker
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import app.listeners.FragmentNavigator

class RedeemRewardDialogFragment : CommonDialogFragment(),RefreshCallback {
    /**
     * This is set in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProgressIndicatorBinding
    /**
     * It stays null when the arguments are missing or hold a different type, and then no
     * redemption request is sent.
     */
    var reward: Action.RedeemReward? = null
    /**
     * The provider runs on first access, and the cast throws if it returns something other than a
     * FirebaseEventTracker.
     */
    val dataLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BenefitsViewModelProvider(this, null, null).invoke() as FirebaseEventTracker }
    /**
     * The NONE mode has no locking, so the first access must come from one thread. Here that is
     * onViewCreated on the main thread.
     */
    private val viewModel: RedeemViewModel by lazy(LazyThreadSafetyMode.NONE, LazyViewModelFactory(this,null, BenefitsHostFragmentProvider(this),null,null))
    val eventTrackerLazy = KoinJavaComponent.inject<EventTracker>(EventTracker::class.java)
    val dependencyLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BenefitsUserRepositoryProvider(this, null, null).invoke() as CredentialsPreferences }
    /**
     * cancelable becomes the listener's refresh flag. When true, a positive click navigates and
     * requests a benefits refresh before dismissing.
     */
    fun showDialog(title:String, subtitle:String, image: Int,positiveButtonText:String?,cancelable:Boolean){
        val showDialog = RedeemRewardDialogFragmentShowDialog1( title, subtitle , image, positiveButtonText)
        val dialog = CommonDialog.create(showDialog)
        // Case 0 makes the listener cast this fragment as RedeemRewardDialogFragment, and
        // cancelable becomes its refresh flag.
        dialog.positiveListener = DialogActionListener(0, this, cancelable)
        // The dialog uses the parent fragment manager, which is the same manager the listener
        // posts the refresh result to.
        dialog.show(parentFragmentManager, CommonDialog.TAG)
    }
    companion object {
        const val EXTRA_REDEEM_REWARD = "x-extra_redeem_reward"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val c = context
        if (c is FragmentNavigator) {
            val navigator: FragmentNavigator = c
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = super.onCreateDialog(savedInstanceState)
        (dlg.window)?.run {
            // The transparent drawable removes the default dialog frame, so only the layout is
            // drawn.
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
            // Let the dialog draw behind the system bars
            WindowCompat.setDecorFitsSystemWindows(this, false)
            // This flag is needed for the statusBarColor and navigationBarColor settings below to
            // take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
        return dlg
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.dialog_redeem_rewad, container, false)
        // The binding is built by hand, and a missing indicator fails fast with the resource name
        // in the message.
        val circularProgressIndicator = ViewBindings.findChildViewById<View>(view, R.id.circular_progress_indicator) as CircularProgressIndicator?
        if (circularProgressIndicator == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.circular_progress_indicator)))
        }
        // The layout root must be a CoordinatorLayout, otherwise this cast throws.
        binding =  ProgressIndicatorBinding(view as CoordinatorLayout,circularProgressIndicator)

        return binding.root
    }

    override fun onRefresh() {}

    override fun onStart() {
        super.onStart()

        // The window is sized to fill the screen each time the dialog starts. When no dialog is
        // showing, dialog is null and nothing happens.
        dialog?.run { window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reward = arguments?.run {
            // On API 33 and above the typed lookup is used. Older versions use the untyped call
            // with as?, so a wrong type yields null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(EXTRA_REDEEM_REWARD, Action.RedeemReward::class.java)
            } else {
                getSerializable(EXTRA_REDEEM_REWARD) as? Action.RedeemReward
            }
        }
        reward?.let {
            // A null redeemType falls back to "myself". The request is sent on every view creation
            // that has a reward.
            viewModel.handleAction(RedeemRequested(rewardId = it.rewardID, redeemType = it.redeemType ?: "myself", textInput = it.textInput))
        }
        val onStateChanged = RedeemRewardDialogFragmentInitObserver1(this)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed and avoids
        // stacking observers when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { onStateChanged(it) }
    }

}
