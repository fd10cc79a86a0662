/*
 * Binds Reward items into RecyclerView rows, each showing a title, an optional promo code, an
 * optional description and a status/date line. Active rewards show their expiry date in primary
 * colors. Inactive rewards get a washed icon tint, secondary text colors, a state tag and a date
 * chosen by state. submitItems replaces the whole list. Each view holder keeps a reference back to
 * this adapter so binding can read dateFormat.
 */
package reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemRewardBinding
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dashboard.reward.model.Reward
import com.alsabex.selfcare.v2.dashboard.reward.model.RewardState
import com.alsabex.selfcare.util.reformatDate
import androidx.core.content.ContextCompat
import mx.wimmx.att.R

class RewardAdapter(
    private val dateFormat: String,
    private val onClickListener: (Reward) -> Unit,
) : RecyclerView.Adapter<RewardViewHolder>() {

    /**
     * The adapter owns this list, and submitted elements are copied in, so later changes to the
     * caller's list show up only after the next submitItems.
     */
    private val items = mutableListOf<Reward>()

    fun submitItems(items: List<Reward>) {
        this.items.clear()
        this.items.addAll(items)
        // Every row is rebound without diffing, so a change to one reward still redraws all
        // visible rows.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rows are recycled, so every branch sets both text and visibility of each optional view and
     * resets the colors. A branch that skipped one would keep the previous reward's look.
     */
    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            tvRewardTitle.text = item.title

            val promoCode = item.promoCode
            // Only null hides the code and its label, so an empty promo code still shows an empty
            // code with its label.
            if (promoCode != null) {
                tvPromoCode.text = promoCode
                tvPromoCode.visibility = View.VISIBLE
                tvPromoCodePlaceHolder.text = "rewards_promo_code".getLocalizedString()
                tvPromoCodePlaceHolder.visibility = View.VISIBLE
            } else {
                tvPromoCode.visibility = View.GONE
                tvPromoCodePlaceHolder.visibility = View.GONE
            }

            val description = item.description
            if (description != null) {
                tvRewardDescription.text = description
                tvRewardDescription.visibility = View.VISIBLE
            } else {
                tvRewardDescription.visibility = View.GONE
            }

            if (item.isActive) {
                tvRewardStatus.visibility = View.GONE
                // Clearing the filter removes the washed tint that an inactive reward may have
                // left on this recycled view.
                imgReward.colorFilter = null
                tvRewardDescription.setTextColor(
                    ContextCompat.getColorStateList(
                        root.context,
                        R.color.circlesPrimary
                    )
                )

                val expiresAt = item.expireAt
                if (expiresAt != null) {
                    // The raw timestamp is passed with a fixed ISO-style pattern ending in a
                    // literal Z, plus the adapter's dateFormat. The reformatted result follows the
                    // localized prefix and a space.
                    tvRewardExpire.text = "${"rewards_expire_on".getLocalizedString()} " +
                            reformatDate("yyyy-MM-dd'T'HH:mm:ss'Z'", holder.adapter.dateFormat, expiresAt)
                    tvRewardExpire.visibility = View.VISIBLE
                } else {
                    tvRewardExpire.visibility = View.GONE
                }
            } else {
                // States other than REDEEMED, FULFILLED and EXPIRED get an empty tag, but the tag
                // view still stays visible.
                tvRewardStatus.visibility = View.VISIBLE
                val context = root.context
                tvRewardStatus.text = when (item.state) {
                    RewardState.REDEEMED, RewardState.FULFILLED -> "used".getLocalizedString()
                    RewardState.EXPIRED -> "rewards_expired_tag".getLocalizedString()
                    else -> ""
                }
                // getColor resolves the resource to a color int, and setColorFilter tints the icon
                // with it. Active rows undo this by setting the filter to null.
                imgReward.setColorFilter(context.getColor(R.color.reward_icon_washed_color))
                tvRewardStatus.setTextColor(
                    ContextCompat.getColorStateList(
                        root.context,
                        R.color.secondary_text
                    )
                )
                tvRewardDescription.setTextColor(
                    ContextCompat.getColorStateList(
                        root.context,
                        R.color.secondary_text
                    )
                )

                // Date line by state: redeemed date for REDEEMED and FULFILLED, expiry date for
                // EXPIRED; either is hidden when its date is null.
                when (item.state) {
                    RewardState.REDEEMED, RewardState.FULFILLED -> {
                        val redeemAt = item.redeemedAt
                        if (redeemAt != null) {
                            tvRewardExpire.text = "${"rewards_redeemed_on".getLocalizedString()} " +
                                    reformatDate("yyyy-MM-dd'T'HH:mm:ss'Z'", holder.adapter.dateFormat, redeemAt)
                            tvRewardExpire.visibility = View.VISIBLE
                        } else {
                            tvRewardExpire.visibility = View.GONE
                        }
                    }

                    RewardState.EXPIRED -> {
                        val expiresAt = item.expireAt
                        if (expiresAt != null) {
                            tvRewardExpire.text = "${"rewards_expired_on".getLocalizedString()} " +
                                    reformatDate("yyyy-MM-dd'T'HH:mm:ss'Z'", holder.adapter.dateFormat, expiresAt)
                            tvRewardExpire.visibility = View.VISIBLE
                        } else {
                            tvRewardExpire.visibility = View.GONE
                        }
                    }

                    else -> tvRewardExpire.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The holder receives this adapter so binding can reach dateFormat. Inflation uses
     * attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        return RewardViewHolder(
            this,
            ItemRewardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        )
    }
}
