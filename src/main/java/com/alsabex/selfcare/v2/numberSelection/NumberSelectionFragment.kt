/*
 * Screen where the user picks one of their telco lines before moving on. onContentInflated binds
 * the views and builds the adapter. It then observes telcoLines, filling the list with lines whose
 * status is known, and finally calls onRefresh to send FetchTelcoLines. The adapter callback posts
 * the chosen pair to the view model, stores the chosen line and enables Continue. Continue starts
 * an intent prepared by ConfigHelper with a fade transition, then finishes the host activity.
 */
package com.alsabex.selfcare.v2.numberSelection

import android.app.Activity
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.modules.login.api.model.user.TelcoStatus
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment2
import com.google.android.material.progressindicator.CircularProgressIndicator
import config.ConfigHelper
import databinding.FragmentMultiLineSelectionBinding
import extensions.click
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.state.BaseEventViewModel

class NumberSelectionFragment
  : BaseFragment2() {
  private lateinit var binding: FragmentMultiLineSelectionBinding
  val isToolbarVisible: Boolean
    get() = false
  override fun isNavigationEnabled(): Boolean = false
  override val isPullToRefreshEnabled: Boolean
    get() = false
  override val layoutId: Int = R.layout.fragment_multi_line_selection
  // Declared as BaseEventViewModel<*> but created as NumberSelectionViewModel, which is why each
  // use below casts it.
  override val viewModel: BaseEventViewModel<*> by viewModel<NumberSelectionViewModel>()

  private lateinit var multiLineAdapter: MultiLineAdapter

  companion object {}

  // Called at the end of onContentInflated to load the lines once the observer is registered.
  override fun onRefresh() {
    (viewModel as NumberSelectionViewModel).handleAction(
      FetchTelcoLines
    )
  }

  override fun onContentInflated(view: View) {

    // Fails with the resource name of a required view that the layout lacks
    fun missingView(id: Int): Nothing = throw NullPointerException(
      "Missing required view with ID: " + view.resources.getResourceName(id)
    )

    // Several views are only checked for presence; the binding keeps just the root, the button,
    // the progress overlay and the list.
    ViewBindings.findChildViewById<View>(view, R.id.bottomBar) as ImageView? ?: missingView(R.id.bottomBar)
    val btnContinue = ViewBindings.findChildViewById<View>(view, R.id.btnContinue) as Button? ?: missingView(R.id.btnContinue)
    ViewBindings.findChildViewById<View>(view, R.id.circular_progress_indicator) as CircularProgressIndicator?
      ?: missingView(R.id.circular_progress_indicator)
    ViewBindings.findChildViewById<View>(view, R.id.container) as ConstraintLayout? ?: missingView(R.id.container)
    ViewBindings.findChildViewById<View>(view, R.id.glEnd) as Guideline? ?: missingView(R.id.glEnd)
    ViewBindings.findChildViewById<View>(view, R.id.glStart) as Guideline? ?: missingView(R.id.glStart)
    val layoutProgress = ViewBindings.findChildViewById<View>(view, R.id.layoutProgress) as FrameLayout?
      ?: missingView(R.id.layoutProgress)
    val rvMultiLineList = ViewBindings.findChildViewById<View>(view, R.id.rvMultiLineList) as RecyclerView?
      ?: missingView(R.id.rvMultiLineList)
    ViewBindings.findChildViewById<View>(view, R.id.wimlogo) as ImageView? ?: missingView(R.id.wimlogo)
    // The layout root is cast without a check, so its root must be a FrameLayout.
    binding = FragmentMultiLineSelectionBinding(
      view as FrameLayout,
      btnContinue,
      layoutProgress,
      rvMultiLineList,
    )

    binding.btnContinue.text = getLocalizedString("continue")
    // When the adapter's callback is invoked, the selection is posted, stored in the repository
    // and unlocks Continue.
    multiLineAdapter = MultiLineAdapter { selectedLinePair ->
      (viewModel as NumberSelectionViewModel).mutableEsimStatus.postValue(
        selectedLinePair
      )
      (viewModel as NumberSelectionViewModel).multiLineRepository.storeSelectedSubs(
        selectedLinePair.first
      )
      // Continue becomes enabled only here, after a line has been chosen.
      binding.btnContinue.isEnabled = true
    }
    binding.rvMultiLineList.layoutManager = LinearLayoutManager(requireContext())
    // Without an item animator, notifyDataSetChanged swaps rows with no change animation.
    binding.rvMultiLineList.itemAnimator = null
    binding.rvMultiLineList.adapter = multiLineAdapter
    // The RecyclerView's own size does not depend on how many lines it holds.
    binding.rvMultiLineList.setHasFixedSize(true)
    binding.btnContinue.click {
      // The host can be null when the fragment is detached; the click then does nothing.
      val hostActivity = activity
      if (hostActivity != null) {
        val intent = Intent()
        ConfigHelper.prepareIntent(hostActivity, intent)
        startActivity(intent)
        // API 34 and up use overrideActivityTransition for the close transition; older versions
        // use overridePendingTransition. Both fade.
        if (SDK_INT >= UPSIDE_DOWN_CAKE) {
          hostActivity.overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE,
            android.R.anim.fade_in,
            android.R.anim.fade_out,
          )
        } else {
          @Suppress("DEPRECATION")
          hostActivity.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out,
          )
        }
        // Finishing the host removes this screen, so going back does not return to it.
        hostActivity.finish()
      }
    }

    (viewModel as NumberSelectionViewModel).telcoLines.observe(viewLifecycleOwner) { lines ->
      // The progress overlay shows until the lines are read.
      binding.layoutProgress.isVisible = false

      // A null emission hides the progress overlay but leaves the list as it was.
      if (lines != null) {
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
          multiLineAdapter.items.clear()
          // Lines with an unknown status are dropped; for example, three lines with one unknown
          // status give two rows.
          multiLineAdapter.items.addAll(
            lines.filter { TelcoStatus.isKnownStatus(it.telcoStatus) }
          )
          // All rows are rebound, which also redraws the selection outline.
          multiLineAdapter.notifyDataSetChanged()
        }
      }
    }
    // The lines are read once the list is in place.
    onRefresh()
  }

  override fun onSuccess(arg: Any?) {
  }
}
