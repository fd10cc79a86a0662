package explore

import android.view.View
import com.alsabex.selfcare.v2.explore.view.ExploreFragment

// An action of 0 hides the progress bar, any other value shows it
class ProgressVisibilitySetter(private val fragment: ExploreFragment, private val action: Int) :
    Runnable {
    override fun run() {
        when (action) {
            0 -> fragment.progressBar.visibility = View.GONE
            else -> fragment.progressBar.visibility = View.VISIBLE
        }
    }
}
