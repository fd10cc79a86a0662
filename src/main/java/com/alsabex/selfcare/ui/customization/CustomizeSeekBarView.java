/*
 * Extends AppCompatSeekBar with the three usual view constructors, each passing its arguments
 * straight to the superclass, and declares DEFAULT_PROGRESS as 0. A private helper registers an
 * ActivitySeekBarListener, built from this view and the value 3, as the seek bar's change
 * listener.
 */
package com.alsabex.selfcare.ui.customization;

import ai.galtenor.feedbackagent.ui.ActivitySeekBarListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class CustomizeSeekBarView extends AppCompatSeekBar {
    public static final int DEFAULT_PROGRESS = 0;

    public CustomizeSeekBarView(Context context) {
        super(context);
    }

    public CustomizeSeekBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomizeSeekBarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    private void setupSeekbarEventListener(int progress) {
        setOnSeekBarChangeListener(new ActivitySeekBarListener(this, 3));
        throw null;
    }
}
