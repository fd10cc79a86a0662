/*
 * Holds the profile views and the current render strategy, and forwards each render to that
 * strategy after letting it attach its adapter.
 */
package app.ui.profile

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileUiState

class ProfileScreen {

    var strategy: ProfileRenderStrategy? = null

    lateinit var rvData: RecyclerView
    lateinit var srlRefresh: SwipeRefreshLayout
    lateinit var toolbarTitle: TextView

    fun render(data: ProfileUiState) {
        // The strategy and all three lateinit views must be set first, or this throws
        // IllegalStateException or UninitializedPropertyAccessException. A changed strategy swaps
        // its adapter in on the next render.
        strategy?.let {
            it.attachAdapter(rvData)
            it.render(data, rvData, srlRefresh, toolbarTitle)
        } ?: throw IllegalStateException("call setStrategy() before render!")
    }

}
