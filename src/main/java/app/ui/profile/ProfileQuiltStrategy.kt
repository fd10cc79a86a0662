/*
 * Renders a QuiltProfileState through a CompositeAdapter from QuiltAdapterFactory. attachAdapter
 * clears item decorations before installing it, and render sets the toolbar title from the
 * response's widgets and then hands the full widget list to the adapter.
 */
package app.ui.profile

import android.widget.TextView
import com.alsabex.quilt.adapter.QuiltAdapterFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alsabex.quilt.adapter.CompositeAdapter
import com.alsabex.quilt.repo.model.widgets.Widget
import com.alsabex.quilt.repo.model.widgets.ToolbarWidget
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileUiState
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileViewModel
import com.alsabex.selfcare.ui.profile.viewmodel.QuiltProfileState
import com.alsabex.selfcare.util.UiUtils2

class ProfileQuiltStrategy(private val viewModel: ProfileViewModel) : ProfileRenderStrategy {
    private val adapter: CompositeAdapter = QuiltAdapterFactory.create(viewModel)

    override fun attachAdapter(recyclerView: RecyclerView) {
        // Decorations are cleared only when switching from another adapter type, so list spacing
        // does not carry over into the quilt layout.
        if (recyclerView.adapter !is CompositeAdapter) {
            UiUtils2.clearItemDecorations(recyclerView)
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
        // A state of any other type throws ClassCastException.
        val state = data as QuiltProfileState
        state.quiltResponse.widgetList.let { widgets: List<Widget> ->
            widgets.forEach { widget: Widget ->
                if (widget is ToolbarWidget) {
                    // With several ToolbarWidgets the last one wins, and a null content or title
                    // blanks the toolbar text.
                    toolbarTitle.text = widget.content?.title ?: ""
                }

            }

        }
        // The toolbar widget stays in the list given to the adapter.
        adapter.setData(state.quiltResponse.widgetList)
        swipeRefreshLayout.isRefreshing = false
    }

}
