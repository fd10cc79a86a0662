/*
 * Looks up the custom dialog's primary and secondary buttons and their containers once.
 * CustomDialog can then relabel the buttons, attach click handlers and lay them out side by side.
 */
package com.alsabex.selfcare.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsabex.selfcare.R;

public final class ButtonViews {
    public final TextView primaryButton;
    public final RelativeLayout primaryContainer;
    public final RelativeLayout secondaryContainer;
    public final TextView secondaryButton;

    /**
     * CustomDialog passes its android.R.id.content view here, and each id is searched for in that
     * view's subtree.
     */
    public ButtonViews(CustomDialog customDialog, View view) {
        this.primaryButton = (TextView) view.findViewById(R.id.dialog_button);
        this.secondaryButton = (TextView) view.findViewById(R.id.dialog_button_secondary);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_button_primary);
        ProgressBar progressBar2 = (ProgressBar) view.findViewById(R.id.progress_button_secondary);
        this.primaryContainer = (RelativeLayout) view.findViewById(R.id.container_button_main);
        this.secondaryContainer = (RelativeLayout) view.findViewById(R.id.container_button_secondary);
    }
}
