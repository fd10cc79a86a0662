/*
 * Holds one reward row's binding plus its adapter, so binding can read the adapter's date format.
 */
package reward

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemRewardBinding

class RewardViewHolder(
    val adapter: RewardAdapter,
    val binding: ItemRewardBinding,
) : RecyclerView.ViewHolder(binding.root)
