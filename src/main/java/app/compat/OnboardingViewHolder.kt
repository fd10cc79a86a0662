/*
 * Holds one onboarding page's binding and its owning adapter. VIEW_TYPE equals RecyclerView's
 * default view type, 0.
 */
package app.compat

import androidx.recyclerview.widget.RecyclerView
import d6.ItemOnboardingBinding

class OnboardingViewHolder(
        val adapter: OnboardingAdapter,
        val binding: ItemOnboardingBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
