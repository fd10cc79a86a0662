/*
 * Wraps ImageView b: a() returns its current drawable and b() sets a new one. Two instances are
 * equal when they wrap the same view, and hashCode follows b to match.
 */
package i3

import android.graphics.drawable.Drawable
import android.widget.ImageView

class b_2(val b: ImageView) : a_2() {
    override fun a(): Drawable? = b.drawable

    override fun b(drawable: Drawable?) {
        b.setImageDrawable(drawable)
    }

    override fun equals(other: Any?): Boolean =
            this === other || other is b_2
                        && b == other.b

    override fun hashCode(): Int = b.hashCode()
}
