package app.messaging

import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alsabex.selfcare.ui.fragment.ToolbarHolder
import refresh.RefreshCallback

/**
 * Routes a callback to its owner by variant: 3 is a toolbar menu click (ToolbarHolder), handed to
 * the fragment's options handling; 1 on a refreshable owner is its pull-to-refresh.
 */
class CallbackRouter(private val target: Any, private val variant: Int) : Toolbar.OnMenuItemClickListener,
    SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Any?> {

    override fun onMenuItemClick(item: MenuItem): Boolean =
        variant == 3 && (target as ToolbarHolder).fragment.onOptionsItemSelected(item)

    override fun onRefresh() {
        (target as? RefreshCallback)?.onRefresh()
    }

    override fun onActivityResult(result: Any?) {}
}
