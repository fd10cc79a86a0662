/*
 * A ViewPager that keeps its pages as PageItem objects and holds its own list of page change
 * listeners. The constructors register a PagerPageListener with the base ViewPager through super,
 * while the overridden setter only stores callers' listeners. Page ids come from a static counter
 * shared by all instances.
 */
package com.alsabex.selfcare.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.alsabex.selfcare.R;

import java.util.ArrayList;

import logging.Forest;
import logging.Logger2;

import app.pager.PageItem;
import app.pager.PagerPageListener;

public class HorizontalPager extends ViewPager {
    /**
     * The two-argument constructor resets this to 0, so ids restart whenever such a pager is
     * created; the one-argument constructor leaves it as is.
     */
    public static int pageIdCounter = 0;
    public static int savedPageId;
    public final ArrayList<PageItem> pages = new ArrayList<>();
    public final ArrayList<OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    public PagerController pagerController = null;

    public HorizontalPager(Context context) {
        super(context);
        super.setOnPageChangeListener(new PagerPageListener(this));
    }

    /**
     * createView runs before the id is assigned; starting from 0, the first page gets id 1 and the
     * next gets 2.
     */
    public static void assignPageId(PageItem pageItem) {
        ViewGroup container = pageItem.createView();
        int id = pageIdCounter + 1;
        pageIdCounter = id;
        pageItem.pageId = id;
        Forest forest = Logger2.logger;
        forest.setTag("PageView");
        forest.log("PageView setPageID Setting Page Id To " + pageItem.pageId);
        pageItem.container = container;
    }

    public final PageItem getPage(int index) {
        if (index >= 0 && index < this.pages.size()) {
            return this.pages.get(index);
        }
        return null;
    }

    /**
     * Requires a page at the current item; an empty list throws IndexOutOfBoundsException.
     */
    public PageItem getCurrentPage() {
        return this.pages.get(getCurrentItem());
    }

    public int getCurrentPageIndex() {
        return getCurrentItem();
    }

    /**
     * With three pages and current item 2, 2 is not below 2, so the last page yields null.
     */
    public PageItem getNextPage() {
        if (getCurrentItem() < this.pages.size() - 1) {
            return this.pages.get(getCurrentItem() + 1);
        }
        return null;
    }

    public PageItem getPreviousPage() {
        if (getCurrentItem() != 0) {
            return this.pages.get(getCurrentItem() - 1);
        }
        return null;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        getPage(item);
    }

    // Listeners are kept here; only the pager's own listener is registered with ViewPager.
    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // ArrayList.add keeps duplicates, so a listener added twice is stored twice, and remove
        // below drops only one copy.
        this.pageChangeListeners.add(listener);
    }

    public void setPagerController(PagerController pagerController) {
        this.pagerController = pagerController;
    }

    @Override
    public final void removeOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListeners.remove(listener);
    }

    public HorizontalPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        PagerPageListener pagerPageListener = new PagerPageListener(this);
        pageIdCounter = 0;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.HorizontalPager);
        // A value of -1, the default when the attribute is absent, keeps ViewPager's own offscreen
        // limit.
        int limit = obtainStyledAttributes.getInt(1, -1);
        if (limit != -1) {
            setOffscreenPageLimit(limit);
        }
        obtainStyledAttributes.recycle();
        super.setOnPageChangeListener(pagerPageListener);
    }

    public HorizontalPager(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // ViewPager has no constructor taking a style attribute, so defStyleAttr is dropped and
        // setup matches the two-argument form.
        this(context, attributeSet);
    }
}
