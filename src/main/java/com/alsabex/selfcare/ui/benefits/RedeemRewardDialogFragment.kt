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
import androidx.core.view.h1_2
import androidx.viewbinding.ViewBindings
import base.CommonDialogFragment
import callback.RefreshCallback
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.databinding.ProgressIndicatorBinding
import io.reactivex.internal.util.f_2
import app.listeners.FragmentNavigator

class RedeemRewardDialogFragment : CommonDialogFragment(),RefreshCallback {
    private  lateinit var binding: ProgressIndicatorBinding
    private var reward: Action.RedeemReward? = null
    val dataLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, BenefitsViewModelProvider(this, null, null))
    /**
     * NONE mode, so viewModel must only be read on the main thread. The other lazies are
     * SYNCHRONIZED.
     */
    private val viewModel: RedeemViewModel by lazy(LazyThreadSafetyMode.NONE, LazyViewModelFactory(this,null, BenefitsHostFragmentProvider(this),null,null))
    private val repository = f_2.n0(EventTracker::class.java)
    val dependencyLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, BenefitsUserRepositoryProvider(this, null, null))
    /**
     * isSuccess becomes the listener's refresh flag. When true, a positive click navigates and
     * requests a benefits refresh before dismissing.
     */
    fun showRedeemDialog(domainVariable:String, subscriberName:String, package_variant_id: Int,buddyNumber:String,isSuccess:Boolean){
        val showDialog = ShowDialog( domainVariable, subscriberName , package_variant_id, buddyNumber)
        val dialog = CommonDialog.create(showDialog)
        dialog.positiveListener = DialogActionListener(0, this, isSuccess)
        // Shown through the parent fragment manager, not as a child of this dialog.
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

    /**
     * A transparent window and system bars let the layout fill the whole screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = super.onCreateDialog(savedInstanceState)
        (dlg.window)?.run {
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
            // Let the dialog draw behind the system bars
            h1_2.Z(this, false)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
        return dlg
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.dialog_redeem_rewad, container, false)
        val circularProgressIndicator = ViewBindings.findChildViewById<View>(view, R.id.circular_progress_indicator) as CircularProgressIndicator?
        if (circularProgressIndicator == null) {
            // Fails fast with the resource name if the layout has no progress indicator.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.circular_progress_indicator)))
        }
        binding =  ProgressIndicatorBinding(view as CoordinatorLayout,circularProgressIndicator)

        return binding.root
    }

    override fun onRefresh() {}

    override fun onStart() {
        super.onStart()

        // Forces the window to full screen each time the dialog starts.
        dialog?.run { window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, reward stays null and no redeem request is sent.
        reward = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                androidx.activity.u_2.k(this) as Action.RedeemReward?
            } else {
                // as? yields null for a value of the wrong type, so nothing is redeemed.
                getSerializable(EXTRA_REDEEM_REWARD) as? Action.RedeemReward
            }
        }
        reward?.let {
            // redeemType falls back to "myself" when the reward does not set one.
            viewModel.handleAction(RedeemRequested(rewardId = it.rewardID, redeemType = it.redeemType ?: "myself", textInput = it.textInput))
        }
        val onStateChanged = RedeemStateObserver(this)
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { onStateChanged(it) }
    }

}
