/*
 * Filters the roaming country list as the search text changes. Only afterTextChanged acts: it
 * passes the whole text to the adapter's filter.
 */
package com.alsabex.selfcare.v2.settings.view

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val fragment: RoamingCountriesFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        fragment.adapter.filter.filter(editable)
    }
}
