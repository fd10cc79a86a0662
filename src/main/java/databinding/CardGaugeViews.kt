package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alsabex.commonui.views.arcprogress.CircularProgressView
import com.google.android.material.card.MaterialCardView

/** The views of base_card_gauge_view that BaseCardGaugeView binds. */
class CardGaugeViews(
    val cardContainer: ConstraintLayout,
    val description: TextView,
    val image: ImageView,
    val subtitle: TextView,
    val title: TextView,
    val innerCard: MaterialCardView,
    val roamingGauge: CircularProgressView
)
