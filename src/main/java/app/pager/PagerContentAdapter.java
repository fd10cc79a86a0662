/*
 * Feeds a list of PageItem objects into a HorizontalPager, adding each page's container view to
 * the pager on demand and removing it when destroyed. The page view itself is the key object,
 * which isViewFromObject checks by identity.
 */
package app.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alsabex.selfcare.ui.widget.HorizontalPager;

import java.util.List;


public final class PagerContentAdapter extends PagerAdapter {
    public final HorizontalPager pager;
    public final List pages;

    public PagerContentAdapter(HorizontalPager pager, List pages) {
        this.pager = pager;
        this.pages = pages;
    }

    public void notifyDataSetInvalidated() {
    }

    public void startUpdate() {
    }

    @Override
    public Object instantiateItem(View container, int position) {
        PageItem pageItem = (PageItem) this.pages.get(position);
        ViewGroup viewGroup = pageItem.container;

        // A page with no container yet is passed to HorizontalPager.assignPageId, and its
        // container is read again afterwards.
        if (viewGroup == null) {
            int pageId = HorizontalPager.pageIdCounter;
            HorizontalPager.assignPageId(pageItem);
            viewGroup = pageItem.container;
        }

        ((ViewPager) container).addView(viewGroup, 0);
        return viewGroup;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    public void finishUpdate() {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }
}
