package com.alsabex.selfcare.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import databinding.FragmentBaseMvvmBinding
import mx.wimmx.att.R
import ui.state.BaseEventViewModel

/**
 * Base of the screens that show a [BaseEventViewModel]'s states in their own layout ([layoutId]), inside
 * the base frame (fragment_base_mvvm: pull-to-refresh and an error overlay): once the view exists the
 * arguments are read, the views set up and the first load made; the view model's events drive the
 * spinner and the overlay (MVVMBaseFragmentV3InitObserve1), and each success reaches [onStateChanged].
 */
abstract class MVVMBaseFragmentV3 : BaseFragment() {
    abstract val viewModel: BaseEventViewModel<*>

    abstract val layoutId: Int

    lateinit var bBinding: FragmentBaseMvvmBinding

    lateinit var bErrorBinding: ErrorViews

    /** The error overlay of fragment_base_mvvm. */
    class ErrorViews(root: View) {
        val flBaseError: View = root.findViewById(R.id.fl_base_error)
        val errorTitle: TextView = root.findViewById(R.id.error_title)
        val errorMessage: TextView = root.findViewById(R.id.error_message)
    }

    /** Whether the refresh spinner stays on while a load runs. */
    open fun shouldShowRefresh(): Boolean = false

    open fun readArguments() {}

    abstract fun initViews(view: View)

    /** Loads the screen's data; called once the views are set up. */
    open fun onRefresh() {}

    open fun onStateChanged(state: Any?) {}

    open fun shouldAddToBackStack(): Boolean = true

    fun setTitle(title: String) = toolbarHolder.setTitle(title)

    fun handleRewardState(state: Any?) = onStateChanged(state)

    override fun getFragmentTag(): String = javaClass.simpleName

    override fun getScreenName(): String = javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_mvvm, container, false)
        bErrorBinding = ErrorViews(bBinding.root)
        inflater.inflate(layoutId, bBinding.contentContainer, true)
        return bBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initViews(bBinding.contentContainer.getChildAt(0))
        bBinding.refreshLayout.setOnRefreshListener { onRefresh() }
        viewModel.state.observe(viewLifecycleOwner) { MVVMBaseFragmentV3InitObserve1(this).invoke(it) }
        onRefresh()
    }
}
