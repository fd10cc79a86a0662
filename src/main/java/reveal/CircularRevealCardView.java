/*
 * Material card view that hands its drawing and opacity to a reveal helper built over itself. The
 * h_2 methods expose the card's superclass draw and isOpaque to the helper. The overlay drawable
 * and scrim colour are stored on the helper, and each setter then invalidates the helper's view.
 */
package reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.bumptech.glide.d_2;
import com.google.android.material.card.MaterialCardView;

import yf.c_2;
import yf.g_2;
import yf.h_2;

public class CircularRevealCardView extends MaterialCardView implements h_2 {
    /**
     * Assigned only after the superclass constructor returns, so calls made during that
     * constructor see null.
     */
    public final c_2 revealHelper;

    public CircularRevealCardView(Context context) {
        this(context, null);
    }

    /**
     * Does nothing beyond requiring the helper to be non-null.
     */
    @Override
    public final void a() {
        this.revealHelper.getClass();
    }

    @Override
    public final void b() {
        this.revealHelper.getClass();
    }

    /**
     * Calls the superclass draw directly, bypassing this class's draw override.
     */
    @Override
    public final void c(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Returns the superclass opacity, bypassing this class's isOpaque override.
     */
    @Override
    public final boolean d() {
        return super.isOpaque();
    }

    @Override // android.view.View
    public final void draw(Canvas canvas) {
        c_2 circularRevealHelper = this.revealHelper;
        // Falls back to normal drawing while the helper is still null.
        if (circularRevealHelper != null) {
            circularRevealHelper.a(canvas);
        } else {
            super.draw(canvas);
        }
    }

    public Drawable getCircularRevealOverlayDrawable() {
        return this.revealHelper.e;
    }

    @Override
    public int getCircularRevealScrimColor() {
        return this.revealHelper.c.getColor();
    }

    /**
     * Returns null when no reveal info is set. Otherwise it returns a copy, so callers cannot
     * change the helper's state.
     */
    @Override
    public g_2 getRevealInfo() {
        c_2 circularRevealHelper = this.revealHelper;
        g_2 revealInfo = circularRevealHelper.d;
        if (revealInfo == null) {
            return null;
        }
        g_2 revealInfoCopy = new g_2(revealInfo);
        // an unset radius reaches the furthest corner of the view
        if (revealInfoCopy.c == Float.MAX_VALUE) {
            revealInfoCopy.c = d_2.r(revealInfoCopy.a, revealInfoCopy.b, circularRevealHelper.b.getWidth(), circularRevealHelper.b.getHeight());
        }
        return revealInfoCopy;
    }

    @Override // android.view.View
    public final boolean isOpaque() {
        c_2 circularRevealHelper = this.revealHelper;
        // With a helper, the card is opaque only if the helper's own check passes and the reveal
        // info is absent or its c is still Float.MAX_VALUE.
        return circularRevealHelper != null ? circularRevealHelper.a.d() && (circularRevealHelper.d == null || circularRevealHelper.d.c == Float.MAX_VALUE) : super.isOpaque();
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        c_2 circularRevealHelper = this.revealHelper;
        circularRevealHelper.e = drawable;
        // Invalidating makes the new drawable show on the next draw.
        circularRevealHelper.b.invalidate();
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        c_2 circularRevealHelper = this.revealHelper;
        circularRevealHelper.c.setColor(color);
        circularRevealHelper.b.invalidate();
    }

    @Override
    public void setRevealInfo(g_2 revealInfo) {
        this.revealHelper.b(revealInfo);
    }

    /**
     * The one-argument constructor delegates here with null attributes.
     */
    public CircularRevealCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.revealHelper = new c_2(this);
    }
}
