/*
 * Rebuilds the pager's page indicator each time the adapter reports a full data change. It then
 * refreshes the skip button for the first page through the fragment's page callback.
 */
package app.compat

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.PageIndicatorDecoration
import com.alsabex.commonui.android.R
import com.alsabex.commonui.fragments.onboarding.OnboardingFragment

class OnboardingDataObserver(
        val fragment: OnboardingFragment
) : RecyclerView.AdapterDataObserver() {

    /**
     * Does nothing while the fragment has no context. Otherwise binding must be non-null, or the
     * !! throws.
     */
    override fun onChanged() {
        fragment.context?.run {
            fragment.binding!!.apply {
                val pager = vpContent
                val decors = pager.itemDecorationCount
                repeat(times = decors) {
                    // Remove the decoration(s) set before
                    pager.removeItemDecorationAt(it)
                }

                val slides = fragment.adapter.slides
                // An indicator is added only for two or more slides, so a single slide shows none.
                if (slides.size > 1) {
                    val decoration = PageIndicatorDecoration(
                            ContextCompat.getColor(this@run, R.color.circlesWhite),
                            ContextCompat.getColor(this@run, R.color.circlesWhite_t60),
                            10.0f
                    )
                    pager.addItemDecoration(decoration)
                }

                // Resets the skip button from slide 0. This throws when slides is empty, because
                // the callback indexes the list.
                fragment.pageChangeCallback.onPageSelected(0)
            }
        }
    }
}
