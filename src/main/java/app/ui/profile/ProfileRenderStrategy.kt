package app.ui.profile

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileUiState

/** How ProfileScreen draws a profile state: the legacy settings list or the quilt page. */
interface ProfileRenderStrategy {
    fun attachAdapter(recyclerView: RecyclerView)

    fun reload()

    fun render(data: ProfileUiState, recyclerView: RecyclerView, swipeRefreshLayout: SwipeRefreshLayout, toolbarTitle: TextView)
}
