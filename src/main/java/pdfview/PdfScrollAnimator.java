/*
 * Listener for animateToPosition. On each frame it passes the animated value and a fixed point
 * built from startX and startY to s on the PDFView. On end it calls m and then p on the view and
 * updates the scroll handle; unlike PdfAnimatorListener, it never touches isScrolling.
 */
package pdfview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;

public final class PdfScrollAnimator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public final float startX;
    public final float startY;

    public PdfScrollAnimator(PdfAnimationController pdfAnimationController, float startX, float startY) {
        this.owner = pdfAnimationController;
        this.startX = startX;
        this.startY = startY;
    }

    public final PdfAnimationController owner;

    @Override
    public final void onAnimationCancel(Animator animator) {
        PdfAnimationController pdfAnimationController = this.owner;
        // Cancel omits p, but ValueAnimator.cancel follows this with onAnimationEnd, so p still
        // runs after a cancel.
        pdfAnimationController.pdfView.m();
        pdfAnimationController.updateScrollHandle();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PdfAnimationController pdfAnimationController = this.owner;
        pdfAnimationController.pdfView.m();
        pdfAnimationController.pdfView.p();
        pdfAnimationController.updateScrollHandle();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // A fresh PointF is built every frame from the same two fixed coordinates, so the point
        // never changes during the animation.
        this.owner.pdfView.s(floatValue, new PointF(this.startX, this.startY));
    }
}
