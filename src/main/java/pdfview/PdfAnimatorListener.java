/*
 * Listens to an axis animator started by PdfAnimationController. On each frame it moves the
 * PDFView along one axis, keeping the other axis at its current offset, and then calls l on the
 * view. On end or cancel it calls m on the view, clears the controller's isScrolling flag and
 * calls updateScrollHandle. Both modes run the same end and cancel steps.
 */
package pdfview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class PdfAnimatorListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    // 0 animates the horizontal offset, anything else the vertical offset.
    public final int mode;

    public PdfAnimatorListener(PdfAnimationController pdfAnimationController, int i) {
        this.mode = i;
        this.owner = pdfAnimationController;
    }

    public final PdfAnimationController owner;

    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = this.mode;
        PdfAnimationController pdfAnimationController = this.owner;
        switch (i) {
            case 0:
                pdfAnimationController.pdfView.m();
                pdfAnimationController.isScrolling = false;
                pdfAnimationController.updateScrollHandle();
                break;
            default:
                pdfAnimationController.pdfView.m();
                pdfAnimationController.isScrolling = false;
                pdfAnimationController.updateScrollHandle();
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        PdfAnimationController pdfAnimationController = this.owner;
        switch (i) {
            case 0:
                pdfAnimationController.pdfView.m();
                pdfAnimationController.isScrolling = false;
                pdfAnimationController.updateScrollHandle();
                return;
            default:
                pdfAnimationController.pdfView.m();
                pdfAnimationController.isScrolling = false;
                pdfAnimationController.updateScrollHandle();
                return;
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        PdfAnimationController pdfAnimationController = this.owner;
        switch (i) {
            case 0:
                // The value is a Float because the controller builds the animator with
                // ValueAnimator.ofFloat; it replaces the x offset while getCurrentYOffset keeps y
                // where it is, e.g. x goes from 0 toward -300 over 400 ms.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                pdfAnimationController.pdfView.n(floatValue, pdfAnimationController.pdfView.getCurrentYOffset());
                pdfAnimationController.pdfView.l();
                return;
            default:
                // The vertical counterpart: the animated value replaces the y offset and
                // getCurrentXOffset keeps x unchanged.
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                pdfAnimationController.pdfView.n(pdfAnimationController.pdfView.getCurrentXOffset(), floatValue2);
                pdfAnimationController.pdfView.l();
                return;
        }
    }
}
