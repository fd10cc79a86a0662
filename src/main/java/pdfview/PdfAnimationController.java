/*
 * Drives animated movement of a PDFView. Each animate method first calls stopAnimation, then
 * starts a 400 ms decelerating ValueAnimator between two floats, with a listener that applies each
 * frame's value to the view. Horizontal and vertical moves use PdfAnimatorListener with mode 0 or
 * 1; animateToPosition uses PdfScrollAnimator, which pairs the value with a fixed point. The
 * controller keeps one animator at a time, and stopAnimation is the shared reset, which also halts
 * the OverScroller.
 */
package pdfview;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfAnimationController {
    public ValueAnimator animator;
    public boolean isAnimating = false;
    public boolean isScrolling = false;
    public final PDFView pdfView;
    public final OverScroller scroller;

    public PdfAnimationController(PDFView pdfView) {
        this.pdfView = pdfView;
        this.scroller = new OverScroller(pdfView.getContext());
    }

    public final void updateScrollHandle() {
        this.pdfView.getScrollHandle();
    }

    public final void animateHorizontal(float from, float to) {
        // If an animator is still running, cancelling it fires its listener's cancel and end
        // callbacks, so the old animation's cleanup runs before the new one starts.
        stopAnimation();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(from, to);
        this.animator = ofFloat;
        PdfAnimatorListener pdfAnimatorListener = new PdfAnimatorListener(this, 0);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        // Registered as both update listener, for each frame's value, and lifecycle listener, for
        // the cleanup on end or cancel.
        this.animator.addUpdateListener(pdfAnimatorListener);
        this.animator.addListener(pdfAnimatorListener);
        this.animator.setDuration(400L);
        this.animator.start();
    }

    public final void animateVertical(float from, float to) {
        stopAnimation();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(from, to);
        this.animator = ofFloat;
        PdfAnimatorListener pdfAnimatorListener = new PdfAnimatorListener(this, 1);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        this.animator.addUpdateListener(pdfAnimatorListener);
        this.animator.addListener(pdfAnimatorListener);
        this.animator.setDuration(400L);
        this.animator.start();
    }

    /**
     * centerX and centerY stay fixed for the whole animation; only the value between from and to
     * changes each frame.
     */
    public final void animateToPosition(float centerX, float centerY, float from, float to) {
        stopAnimation();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(from, to);
        this.animator = ofFloat;
        ofFloat.setInterpolator(new DecelerateInterpolator());
        PdfScrollAnimator pdfScrollAnimator = new PdfScrollAnimator(this, centerX, centerY);
        this.animator.addUpdateListener(pdfScrollAnimator);
        this.animator.addListener(pdfScrollAnimator);
        this.animator.setDuration(400L);
        this.animator.start();
    }

    /**
     * Works with no animator: the null check skips cancel, while isAnimating and the scroller are
     * still reset.
     */
    public final void stopAnimation() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.animator = null;
        }
        this.isAnimating = false;
        this.scroller.forceFinished(true);
    }
}
