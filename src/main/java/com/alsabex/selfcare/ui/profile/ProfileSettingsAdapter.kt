/*
 * Shows profile settings rows from items, each a pair of a title string resource id and the action
 * run on click. All rows use one settings layout and are bound by ProfileSettingsViewHolder.
 */
package com.alsabex.selfcare.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileViewModel
import app.databinding.SettingsBindingBase
import ui.binding.ViewBindingViewHolder

class ProfileSettingsAdapter(val context: Context,
                             val profileViewModel: ProfileViewModel) : RecyclerView.Adapter<ViewBindingViewHolder>() {
    /**
     * Callers fill this list directly. Nothing here notifies the adapter of changes, and each
     * position indexes the list as is.
     */
    val items = ArrayList<Pair<Int, () -> Unit>>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewBindingViewHolder, position: Int) {
        holder.bind(position, items[position])
    }

    /**
     * Every position maps to the same layout id, so there is only one view type.
     */
    override fun getItemViewType(position: Int): Int {
        when(items[position]) {
            else -> return R.layout.layout_profile_settings
        }
    }

    /**
     * viewType is not checked; each holder gets a fresh settings binding attached to parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding: SettingsBindingBase = SettingsBindingBase.inflate(inflater, parent, false)
        return when(viewType) {
            else -> ProfileSettingsViewHolder(
                    this,
                    binding)

        }
    }
}
