/*
 * Relays ViewPager page events to every listener registered on the HorizontalPager, in list order.
 * On selection it also moves the pager controller, if there is one, to the new page and then
 * updates its remembered position.
 */
package app.pager;

import com.alsabex.selfcare.ui.widget.HorizontalPager;
import com.alsabex.selfcare.ui.widget.PagerController;

import java.util.Iterator;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

public final class PagerPageListener implements OnPageChangeListener {

    public final HorizontalPager pager;
    /**
     * Position seen at the previous selection; starts at the pager's current item when the
     * listener is created.
     */
    public int currentPosition;

    public PagerPageListener(HorizontalPager pager) {
        this.pager = pager;
        this.currentPosition = this.pager.getCurrentItem();
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPx) {
        for (Iterator iterator = this.pager.pageChangeListeners.iterator(); iterator.hasNext(); ) {
            OnPageChangeListener pageChangeListener = (OnPageChangeListener) iterator.next();
            pageChangeListener.onPageScrolled(position, offset, offsetPx);
        }

    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        for (Iterator iterator = this.pager.pageChangeListeners.iterator(); iterator.hasNext(); ) {
            OnPageChangeListener pageChangeListener = (OnPageChangeListener) iterator.next();
            pageChangeListener.onPageScrollStateChanged(state);
        }

    }

    @Override
    public final void onPageSelected(int position) {
        // Registered listeners hear of the selection before the controller is updated.
        for (Iterator iterator = this.pager.pageChangeListeners.iterator(); iterator.hasNext(); ) {
            OnPageChangeListener pageChangeListener2 = (OnPageChangeListener) iterator.next();
            pageChangeListener2.onPageSelected(position);
        }

        PagerController pagerController = this.pager.pagerController;

        if (pagerController != null) {
            pagerController.setCurrentPage(position);
        }

        // Fetches the newly selected page, then the previously current one, before the remembered
        // position is replaced.
        this.pager.getPage(position);
        this.pager.getPage(this.currentPosition);
        // Reads the pager's current item rather than the position argument, so the remembered
        // value follows the pager itself.
        this.currentPosition = this.pager.getCurrentItem();
    }
}
