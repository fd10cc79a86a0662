package ratelimit

import android.view.View
import ui.binding.DebouncedClickListener
import deeplink.DeeplinkUtils

class RateLimitLinkListener(
    private val fragment: RateLimitErrorDialog,
    private val url: String
) : DebouncedClickListener() {

    override fun onSingleClick(v: View) {
        // Sends the URL as source with no uri; requireActivity throws if the dialog is detached
        // when tapped.
        DeeplinkUtils.handleDeeplink(
            context = fragment.requireActivity(),
            uri = null,
            source = url,
            initiatingView = null,
        )
    }
}
