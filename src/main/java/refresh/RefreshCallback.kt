package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A screen or dialog that reloads its content; it is handed to pull-to-refresh layouts directly.
 */
interface RefreshCallback : SwipeRefreshLayout.OnRefreshListener
