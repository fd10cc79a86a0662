/*
 * Keeps the fragment's skip button in step with the selected page. It reads the slide's "skip"
 * entry, shows its label and stores the entry as the button's tag. When the slide has no such
 * entry, the button is hidden.
 */
package app.compat

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alsabex.commonui.fragments.onboarding.OnboardingFragment
import com.alsabex.commonui.fragments.onboarding.data.TutorialSlide

class OnboardingPageCallback(
        val fragment: OnboardingFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(
            position: Int
    ) {
        // position must be a valid index into slides, and the item there must be a TutorialSlide,
        // or the cast throws.
        fragment.adapter.slides[position]
                .also {
                    val pair = (it as TutorialSlide)

                    val skip = pair.buttons["skip"]

                    fragment.binding!!.btnSkip.apply {

                        isAllCaps = false

                        // INVISIBLE rather than GONE keeps the button's space, so the surrounding
                        // layout does not shift between pages.
                        visibility = if (skip == null) View.INVISIBLE else View.VISIBLE

                        text = skip?.label

                        tag = skip
                    }
                }
    }

    override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
    }
}
