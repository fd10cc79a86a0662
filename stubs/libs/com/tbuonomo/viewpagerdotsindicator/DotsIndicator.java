// Stand-in for com.tbuonomo:dotsindicator's DotsIndicator: the registry serves the AAR, but its POM
// imports the Compose BOM, which the registry does not serve, so Maven can't resolve it. One dot per
// page of the attached pager, the current one in the selected colour; a tapped dot moves the pager
// when dotsClickable is set.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class DotsIndicator extends LinearLayout {
    private boolean dotsClickable = true;
    private ViewPager pager;
    private int selectedDotColor = Color.DKGRAY;
    private int dotColor = Color.LTGRAY;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public boolean getDotsClickable() {
        return dotsClickable;
    }

    public void setDotsClickable(boolean dotsClickable) {
        this.dotsClickable = dotsClickable;
    }

    /** The attached pager, or null before attachTo. */
    public ViewPager getPager() {
        return pager;
    }

    public void attachTo(ViewPager viewPager) {
        pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshDots();
            }
        });
        viewPager.addOnAdapterChangeListener((vp, oldAdapter, newAdapter) -> refreshDots());
        refreshDots();
    }

    private void refreshDots() {
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int position = i;
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == pager.getCurrentItem() ? selectedDotColor : dotColor);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setOnClickListener(v -> {
                if (dotsClickable && position < pager.getAdapter().getCount()) {
                    pager.setCurrentItem(position, true);
                }
            });
            addView(dot, params);
        }
    }
}
