package ratelimit

import android.view.View
import ui.binding.DebouncedClickListener
import deeplink.DeeplinkUtils

class RateLimitLinkListener(
    private val fragment: RateLimitErrorDialog,
    private val url: String
) : DebouncedClickListener() {

    override fun onSingleClick(v: View) {
        // Opens the URL with no navigation host; requireActivity throws if the dialog is detached
        // when tapped.
        DeeplinkUtils.handleDeeplink(
            context = fragment.requireActivity(),
            host = null,
            deepLink = url,
            bundle = null,
        )
    }
}
