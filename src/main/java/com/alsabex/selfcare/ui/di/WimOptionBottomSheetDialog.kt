/*
 * Shows a bottom sheet that loads the "wim-options" plan through WimOptionViewModel and renders
 * its widgets in a quilt adapter. On view creation it requests the fetch, then follows two
 * streams. The view model's state LiveData fills the list, or dismisses the sheet on error. The
 * repository's searchResults Observable forwards each emitted item as an Action to the host's
 * ActionHandler and then closes the sheet. Rx subscriptions are held in a CompositeDisposable tied
 * to the view's lifetime.
 */
package com.alsabex.selfcare.ui.di

import action.ActionHandler
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseBottomSheetFragment
import com.alsabex.api.model.common.Action
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.quilt.adapter.CompositeAdapter
import com.alsabex.quilt.adapter.QuiltAdapterFactory
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.UiUtils2
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.FragmentWimOptionsBinding
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.state.CompletedEvent
import ui.state.ErrorEvent
import ui.state.LoadingEvent
import ui.state.RewardStateSuccess

class WimOptionBottomSheetDialog : BaseBottomSheetFragment() {

    companion object {}

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog_WimOption

    private val viewModel: WimOptionViewModel by viewModel()
    private lateinit var binding: FragmentWimOptionsBinding
    private val disposables = CompositeDisposable()
    /**
     * Null when the host context does not implement ActionHandler; in that case emitted actions
     * are dropped, but the sheet still dismisses.
     */
    private var listener: ActionHandler? = null
    /**
     * Assigned in onViewCreated before the state observer is registered, so setData is only ever
     * called on an initialised adapter.
     */
    private lateinit var quiltAdapter: CompositeAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is ActionHandler) context else null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Replaces the window's enter and exit animations with the DialogAnimation style.
            window?.attributes?.windowAnimations = R.style.DialogAnimation
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentWimOptionsBinding.bind(inflater.inflate(R.layout.fragment_wim_options, container, false)).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the container reusable, so a recreated view can add
        // new subscriptions to it.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        quiltAdapter = QuiltAdapterFactory.create(viewModel)
        binding.rvWim.adapter = quiltAdapter
        viewModel.handleAction(WimOptionAction.FetchQuiltOptions)
        UiUtils2.addDisposable(disposables, viewModel.quiltDelegate.searchResults.subscribe {
            // Each search result is cast to Action and passed with a null second argument, and the
            // sheet then closes whatever the listener did.
            listener?.onAction(it as Action, null)
           dismiss()
        })

        viewModel.state.observe(viewLifecycleOwner) { it ->
            when (it) {
                is ErrorEvent -> {
                    binding.progressBar.visibility = View.GONE
                    dismiss()
                }
                LoadingEvent -> Unit
                CompletedEvent -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is RewardStateSuccess -> {
                    binding.progressBar.visibility = View.GONE
                    val value = it.value
                    when (value) {
                        is WimQuiltResult -> {
                            quiltAdapter.setData(value.page.widgetList)
                            // Registers the loaded page for Clevertap instrumentation after its
                            // widgets are handed to the adapter.
                            ClevertapUtils.registerInstrumentable(value.page)
                        }
                    }
                }
            }
        }
    }
}
