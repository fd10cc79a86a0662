/*
 * BaseFragment subclass whose two overrides only call the superclass; because onActivityResult is
 * final, subclasses cannot override it.
 */
package com.alsabex.selfcare.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

public abstract class SimpleFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
