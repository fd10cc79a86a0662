/*
 * Renders a ProfileItemsState as a settings list. attachAdapter installs a ProfileSettingsAdapter,
 * and render replaces its items, stops the refresh spinner and replays a rise-up layout animation.
 * reload asks the view model to fetch the profile again.
 */
package app.ui.profile

import android.content.Context
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alsabex.selfcare.ui.profile.ProfileSettingsAdapter
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileItemsState
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileUiState
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileViewModel
import mx.wimmx.att.R

class ProfileListStrategy(context: Context, private val viewModel: ProfileViewModel) :
    ProfileRenderStrategy {
    private val adapter: ProfileSettingsAdapter = ProfileSettingsAdapter(context, viewModel)
    override fun attachAdapter(recyclerView: RecyclerView) {
        // The check is by type, so an already attached ProfileSettingsAdapter stays in place even
        // if it is a different instance.
        if (recyclerView.adapter !is ProfileSettingsAdapter) {
            recyclerView.adapter = adapter
        }
    }

    override fun reload() {
        viewModel.fetchProfile()
    }

    override fun render(
        data: ProfileUiState,
        recyclerView: RecyclerView,
        swipeRefreshLayout: SwipeRefreshLayout,
        toolbarTitle: TextView
    ) {
        // Any other ProfileUiState throws ClassCastException here, so the caller must pair this
        // strategy with list states.
        val state = data as ProfileItemsState
        swipeRefreshLayout.isRefreshing = false
        // Items are replaced wholesale and the whole list is rebound, with no per-item diff.
        adapter.items.clear()
        adapter.items.addAll(state.items)
        adapter.notifyDataSetChanged()

        val animationController: LayoutAnimationController =
            AnimationUtils.loadLayoutAnimation(
                recyclerView.context,
                R.anim.layout_animation_rise_up
            )
        recyclerView.layoutAnimation = animationController
        // The animation runs on the next layout pass, so every render replays the rise-up effect.
        recyclerView.scheduleLayoutAnimation()
    }
}
