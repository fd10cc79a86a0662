/*
 * Draws a row of dots centered in the view, one per page, with the dot at currentPage in the
 * selected color and the rest in the unselected color. Radius and spacing are held in pixels
 * because the constructor and setters convert dp through toPixels. setPageCount checks the count
 * and hides the view for a single page; setCurrentPage redraws.
 */
package com.alsabex.selfcare.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alsabex.selfcare.R;

public class PagerController extends View {

    public int dotRadius = 3;

    public int dotSpacing = 8;

    public int pageCount;

    public int currentPage = 0;

    public int dotStartX;

    public final Paint dotPaint;

    public HorizontalPager pager;

    public int selectedDotColor, unSelectedDotColor;

    public PagerController(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStrokeWidth(2.0f);
        dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The field defaults are dp values; from here on they hold pixels, which is what onDraw
        // expects.
        dotRadius = toPixels(dotRadius, context);
        dotSpacing = toPixels(dotSpacing, context);
        selectedDotColor = this.getContext().getResources().getColor(R.color.white);
        unSelectedDotColor = this.getContext().getResources().getColor(R.color.gray);
    }

    public static int toPixels(float dp, Context context) {
        // Scales by densityDpi/160 and truncates toward zero, e.g. 3 dp at 320 dpi gives 6 px,
        // while 2.5 dp at 240 dpi gives 3.75 and is stored as 3.
        return (int) (context.getResources().getDisplayMetrics().densityDpi / 160f * dp);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public HorizontalPager getPager() {
        return pager;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        int pagerCount = getPageCount();

        int pageChangeVelocity = -(pagerCount - 1);
        // Starts the row half its span left of center. Example: width 200, 3 pages, radius 6,
        // spacing 16 gives start 100 + (-2)*(6+8) = 72 and step 28, so the dots sit at 72, 100 and
        // 128.
        dotStartX = (centerX + (pageChangeVelocity * (dotRadius + (dotSpacing / 2))));

        for (int i = 0; i < pagerCount; i++) {
            // A currentPage outside 0..pagerCount-1 leaves every dot unselected.
            dotPaint.setColor(i == currentPage ? selectedDotColor : unSelectedDotColor);

            int numberOfDots = dotRadius * 2 + dotSpacing;
            canvas.drawCircle(numberOfDots * i + dotStartX, getHeight() / 2, dotRadius, dotPaint);
        }
        super.onDraw(canvas);
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    public void setDotRadius(int dotRadius) {
        this.dotRadius = toPixels(dotRadius, getContext());
    }

    public void setDotSpacing(int dotSpacing) {
        this.dotSpacing = toPixels(dotSpacing, getContext());
    }

    public void setPageCount(int pageCount) {
        if (pageCount < 0) {
            throw new IllegalArgumentException("Page count must be a positive number");
        }
        this.pageCount = pageCount;
        // Zero pages keeps the view VISIBLE with nothing drawn, while exactly one page makes it
        // INVISIBLE, which still keeps its layout space.
        int pagerVisibility = pageCount == 1 ? INVISIBLE : VISIBLE;
        this.setVisibility(pagerVisibility);
    }

    public void setPager(HorizontalPager pager) {
        this.pager = pager;
        this.setPageCount(pager.pages.size());
    }

    public void setPagerCount(int pageCount) {
        this.setPageCount(pageCount);
    }

    public void setSelectedDotColor(int color) {
        this.selectedDotColor = color;
    }


    public void setUnSelectedDotColor(int color) {
        this.unSelectedDotColor = color;
    }
}
