/*
 * Paint subclass that clamps alpha to 0–255 and can be created with a Porter-Duff transfer mode.
 * Text locales set on it are discarded.
 */
package ui.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaPaint extends Paint {

    public AlphaPaint() {
    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    /**
     * Each mode constructor installs a PorterDuffXfermode right away, so the paint blends with
     * that mode from first use.
     */
    public AlphaPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int a) {
        // Below API 30 the clamped alpha is written into the colour's top byte
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // For example, a = 300 clamps to 255 and becomes 0xFF000000 OR'd with the current RGB,
            // so the colour's RGB is kept and only the alpha changes.
            setColor((Math.max(0, Math.min(255, a)) << 24) | (getColor() & 0x00FFFFFF));
        } else
            super.setAlpha(Math.max(0, Math.min(255, a)));
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        // Text locales are ignored
    }
}
