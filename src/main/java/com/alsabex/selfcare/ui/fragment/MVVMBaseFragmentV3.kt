package com.alsabex.selfcare.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.state.BaseEventViewModel
import ui.state.RewardStateSuccess

/**
 * Base of the screens that show a [BaseEventViewModel]'s states in their own layout ([layoutId]): once
 * the view exists the arguments are read, the views set up and the first load made; each state the
 * view model posts as a success reaches [onStateChanged].
 */
abstract class MVVMBaseFragmentV3 : BaseFragment() {
    abstract val viewModel: BaseEventViewModel<*>

    abstract val layoutId: Int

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initViews(view)
        viewModel.state.observe(viewLifecycleOwner) { if (it is RewardStateSuccess) handleRewardState(it.state) }
        onRefresh()
    }
}
