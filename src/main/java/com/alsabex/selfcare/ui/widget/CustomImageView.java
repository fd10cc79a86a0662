/*
 * Draws its image clipped to a rounded rectangle covering the whole view, with the corner radius
 * read in pixels from XML and 0 otherwise.
 */
package com.alsabex.selfcare.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alsabex.selfcare.R;

public class CustomImageView extends AppCompatImageView {
    /**
     * Used as both the x and y radius; 0 gives square corners, so the clip is then the plain view
     * rectangle.
     */
    public int cornerRadius;

    public CustomImageView(Context context) {
        super(context);
        this.cornerRadius = 0;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw so it follows the current width and height, and the
        // clip must come before super.onDraw so the image is drawn inside it.
        Path path = new Path();
        path.addRoundRect(new RectF(0.0f, 0.0f, getWidth(), getHeight()), this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public CustomImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.cornerRadius = 0;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomImageView);
            // getDimensionPixelSize converts the attribute to whole pixels, giving 0 when it is
            // unset.
            this.cornerRadius = obtainStyledAttributes.getDimensionPixelSize(0, 0);
            obtainStyledAttributes.recycle();
        }
    }

    public CustomImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.cornerRadius = 0;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomImageView);
            this.cornerRadius = obtainStyledAttributes.getDimensionPixelSize(0, 0);
            obtainStyledAttributes.recycle();
        }
    }
}
