/*
 * Turns a view-taking detail click into a no-argument callback by passing it the binding's root
 * view.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import app.binding.ProfileCardBinding

class ElevatedCardRootClick(
    private val detailClick: (View) -> Unit,
    private val binding: ProfileCardBinding
) : () -> Unit {
    override fun invoke() {
        detailClick.invoke(binding.root)
    }
}
