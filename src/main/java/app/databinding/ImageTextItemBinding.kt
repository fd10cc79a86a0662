/*
 * Binds a layout of a LinearLayout root, an ImageView and a TextView. Setup clears the views'
 * tags, stores the binding on the root under the data-binding id and marks it dirty.
 * executeBindings takes and zeroes dirtyFlags under a lock. If bit 0x1 or 0x2 was set, it loads a
 * null image with placeholder 0 through Glide and clears the text.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.library.R

import com.bumptech.glide.Glide

class ImageTextItemBinding private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent,
    root: View,
    bindings: Array<Any?>
) : ItemBaseBinding(0, root, bindingComponent) {
    var dirtyFlags = -1L
    val imageView: ImageView = bindings[1] as ImageView
    val textView: TextView = bindings[2] as TextView

    constructor(bindingComponent: androidx.databinding.DataBindingComponent, root: View) :
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null))

    init {
        (bindings[0] as LinearLayout).setTag(null)
        imageView.setTag(null)
        textView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) {
        dirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask tested in executeBindings, so the rebind requested
            // next always reapplies the views.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun executeBindings() {
        val extra: Long
        synchronized(this) {
            extra = dirtyFlags
            dirtyFlags = 0L
        }
        if ((extra and 0x3L) != 0L) {
            Glide.with(imageView).load(null as String?).placeholder(0).into(imageView)
            val text = textView.text
            if (text != null && text.isNotEmpty()) {
                textView.text = null
            }
        }
    }

}
