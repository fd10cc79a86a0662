/*
 * Array adapter for the usage-type spinner whose first entry is a hint. Position 0 is disabled and
 * drawn grey in the drop-down, and a null context or list throws at construction.
 */
package com.alsabex.selfcare.v2.usagelogs.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class UsageTypeAdapter(
    fragment: UsageLogsFragment, context: Context?, resource: Int, objects: List<String>?
) : ArrayAdapter<String?>(context!!, resource, objects!!) {

    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun getDropDownView(
        position: Int, convertView: View?, parent: ViewGroup
    ): View {
        val mView = super.getDropDownView(position, convertView, parent) as TextView
        if (position == 0) {
            mView.setTextColor(Color.GRAY)
        }
        return mView
    }
}
