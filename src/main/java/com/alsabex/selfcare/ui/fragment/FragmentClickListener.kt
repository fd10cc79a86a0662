/*
 * Routes a view click to the fragment: tags 0 and 1 both call onActionClick, and any other tag
 * calls onRefresh.
 */
package com.alsabex.selfcare.ui.fragment

import android.view.View

class FragmentClickListener(private val fragment: BaseFragment2, private val tag: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(tag) {
            0 -> fragment.onActionClick()
            1 -> fragment.onActionClick()
            else -> fragment.onRefresh()
        }
    }
}
