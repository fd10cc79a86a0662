/*
 * Groups three text views, pre, main and post, inflated from custom_group_text_view. Every
 * constructor calls applyAttributes after super; that method inflates the views, finds them by id
 * and, when an attribute set exists, styles each one from its own XML text, size, color and
 * paddings. The setters then change one view at a time, resolving colors from resource ids.
 */
package com.alsabex.selfcare.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alsabex.selfcare.R;
import com.alsabex.selfcare.util.SupportUtils;

public class CustomGroupTextView extends FrameLayout {
    /**
     * These references are assigned in applyAttributes during construction; the setters
     * dereference them directly, so the layout must contain all three ids.
     */
    public TextView preTextView;
    public TextView textView;
    public TextView postTextView;

    public CustomGroupTextView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    /**
     * Null or empty text leaves both the text and the visibility as the layout defined them, while
     * size and color are always applied; setTextSize(float) treats the size as sp.
     */
    public static void styleTextView(TextView textView, String text, float textSize, int textColor) {
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
    }

    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        // With attachToRoot true, the inflated children are added to this FrameLayout and inflate
        // returns this view, so the findViewById calls search its children.
        View inflate = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.custom_group_text_view, (ViewGroup) this, true);
        this.preTextView = (TextView) inflate.findViewById(R.id.pre_text_view);
        this.textView = (TextView) inflate.findViewById(R.id.text_view);
        this.postTextView = (TextView) inflate.findViewById(R.id.post_text_view);
        // Without an attribute set, as in the one-argument constructor, only inflation happens and
        // the views keep the layout's styling.
        if (attributeSet != null) {
            Resources resources = context.getResources();
            int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.text_footnote_1);
            int color = context.getColor(R.color.circlesText_02);
            // The numeric indexes are positions in R.styleable.CustomGroupTextView; each view
            // reads its own indexes for text, size, color and padding.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomGroupTextView);
            String string = obtainStyledAttributes.getString(13);
            float dimension = obtainStyledAttributes.getDimension(12, dimensionPixelSize);
            int color2 = obtainStyledAttributes.getColor(7, color);
            // Sizes arrive in pixels and are divided by scaledDensity to give sp; for example, 39
            // px at a scaledDensity of 3.0 becomes 13 sp, which setTextSize turns back into 39 px.
            styleTextView(this.preTextView, string, dimension / context.getResources().getDisplayMetrics().scaledDensity, color2);
            TextView textView = this.preTextView;
            // Paddings are given left, top, right, bottom, each falling back to the view's current
            // padding; the float is cast to int, so 10.7 px becomes 10.
            textView.setPadding((int) obtainStyledAttributes.getDimension(9, textView.getPaddingLeft()), (int) obtainStyledAttributes.getDimension(11, this.preTextView.getPaddingTop()), (int) obtainStyledAttributes.getDimension(10, this.preTextView.getPaddingRight()), (int) obtainStyledAttributes.getDimension(8, this.preTextView.getPaddingBottom()));
            String string2 = obtainStyledAttributes.getString(20);
            float dimension2 = obtainStyledAttributes.getDimension(19, dimensionPixelSize);
            int color3 = obtainStyledAttributes.getColor(14, color);
            styleTextView(this.textView, string2, dimension2 / context.getResources().getDisplayMetrics().scaledDensity, color3);
            TextView textView2 = this.textView;
            textView2.setPadding((int) obtainStyledAttributes.getDimension(16, textView2.getPaddingLeft()), (int) obtainStyledAttributes.getDimension(18, this.textView.getPaddingTop()), (int) obtainStyledAttributes.getDimension(17, this.textView.getPaddingRight()), (int) obtainStyledAttributes.getDimension(15, this.textView.getPaddingBottom()));
            String string3 = obtainStyledAttributes.getString(6);
            float dimension3 = obtainStyledAttributes.getDimension(5, dimensionPixelSize);
            int color4 = obtainStyledAttributes.getColor(0, color);
            styleTextView(this.postTextView, string3, dimension3 / context.getResources().getDisplayMetrics().scaledDensity, color4);
            TextView textView3 = this.postTextView;
            textView3.setPadding((int) obtainStyledAttributes.getDimension(2, textView3.getPaddingLeft()), (int) obtainStyledAttributes.getDimension(4, this.postTextView.getPaddingTop()), (int) obtainStyledAttributes.getDimension(3, this.postTextView.getPaddingRight()), (int) obtainStyledAttributes.getDimension(1, this.postTextView.getPaddingBottom()));
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Unlike styleTextView, this makes the view visible even for empty or null text.
     */
    public void setPostText(String text) {
        this.postTextView.setVisibility(View.VISIBLE);
        this.postTextView.setText(text);
    }

    /**
     * Swaps in whatever SupportUtils.getPublicSansTypeface returns for the bold flag.
     */
    public void setPostTextBold(boolean bold) {
        this.postTextView.setTypeface(SupportUtils.getPublicSansTypeface(getContext(), bold));
    }

    /**
     * Takes a color resource id, not a color value; Context.getColor throws
     * Resources.NotFoundException for an unknown id.
     */
    public void setPostTextColor(int colorRes) {
        this.postTextView.setTextColor(getContext().getColor(colorRes));
    }

    public void setPreText(String text) {
        this.preTextView.setVisibility(View.VISIBLE);
        this.preTextView.setText(text);
    }

    public void setPreTextBold(boolean bold) {
        this.preTextView.setTypeface(SupportUtils.getPublicSansTypeface(getContext(), bold));
    }

    public void setPreTextColorRes(int colorRes) {
        this.preTextView.setTextColor(getContext().getColor(colorRes));
    }

    public void setText(String text) {
        this.textView.setVisibility(View.VISIBLE);
        this.textView.setText(text);
    }

    public void setTextBold(boolean bold) {
        this.textView.setTypeface(SupportUtils.getPublicSansTypeface(getContext(), bold));
    }

    public void setTextColor(int colorRes) {
        this.textView.setTextColor(getContext().getColor(colorRes));
    }

    public CustomGroupTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(context, attributeSet);
    }

    public CustomGroupTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyAttributes(context, attributeSet);
    }
}
