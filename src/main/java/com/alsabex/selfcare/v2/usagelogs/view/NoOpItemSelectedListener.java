/*
 * AdapterView selection listener whose two callbacks do nothing, for places that must supply a
 * listener but ignore selection.
 */
package com.alsabex.selfcare.v2.usagelogs.view;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
    }

    public final void onNothingSelected(AdapterView adapterView) {
    }
}
