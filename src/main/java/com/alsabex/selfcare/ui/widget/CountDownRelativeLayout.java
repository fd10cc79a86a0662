/*
 * A RelativeLayout that intercepts every touch event, so none reaches its children and each
 * gesture is handled by the onTouchEvent it inherits unchanged.
 */
package com.alsabex.selfcare.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsabex.selfcare.R;

public class CountDownRelativeLayout extends RelativeLayout {
    public CountDownRelativeLayout(Context context) {
        super(context);
    }

    public CountDownRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CountDownRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public CountDownRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    // Keeps all touches away from the children.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Since this returns true from ACTION_DOWN onward, no child ever becomes the touch target,
        // and this layout's own onTouchEvent receives every event of the gesture.
        return true;
    }

    @Override
    public final void onFinishInflate() {
        // The super call must come first, as View requires of any override of onFinishInflate.
        super.onFinishInflate();
        TextView textView = (TextView) findViewById(R.id.time_label);
    }
}
