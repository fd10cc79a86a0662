/*
 * Checks under Robolectric that generated bindings are tied to their inflated views. The cases are
 * a data binding registered on its root that rebinds only once the root is attached and the main
 * looper runs, a view binding whose root is a card, a text adapter row, and a base binding's
 * inflate that gives the layout's concrete binding with its included toolbar bound. Every test
 * inflates through the themed activity held in the field.
 */
package app.databinding

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alsabex.quilt.recyclerview.TextAdapter
import com.alsabex.quilt.recyclerview.TextViewHolder
import com.google.android.material.card.MaterialCardView
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {
    /**
     * The theme is set after setup so that later inflations through this activity resolve the app
     * theme's attributes.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }

    @Test
    fun dataBindingMapsItsLayoutAndRebindsOnTheMainLooper() {
        val root = LayoutInflater.from(activity).inflate(R.layout.item_product_allowance, null, false)
        // Wraps a root that is already inflated instead of inflating one, and the next two asserts
        // show that it finds its view by id and is registered as the root's binding.
        val allowance = AllowanceBinding(null, root)
        assertSame(allowance.tvAllowance, root.findViewById(R.id.tvAllowance))
        assertSame(allowance, DataBindingUtil.getBinding<ViewDataBinding>(root))

        // A new binding waits for the main looper, and for its root to be on screen.
        assertTrue(allowance.hasPendingBindings())
        // Idling alone does not clear it, because the root is not attached yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(allowance.hasPendingBindings())
        activity.setContentView(root)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(allowance.hasPendingBindings())
        // invalidateAll marks the bindings dirty again, and with the root now attached one idle is
        // enough to clear them.
        allowance.invalidateAll()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(allowance.hasPendingBindings())
    }

    @Test
    fun viewBindingInflatesItsCardAndFindsEveryView() {
        // The inflation gets a FrameLayout as its parent, and the root it produces must be the
        // card itself.
        val binding = NotificationItemBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity))
        assertTrue(binding.root is MaterialCardView)
        assertSame(binding.titleText, binding.root.findViewById(R.id.notification_title))
        // The binding exposes the root under two fields, and both must be the same view.
        assertSame(binding.rootView, binding.cardContainer)
    }

    @Test
    fun quiltTextRowInflatesItsLayoutAndShowsItsText() {
        // There are two items so that binding position 1 can be told apart from the first row.
        val adapter = TextAdapter().apply { items = listOf("5 GB", "Unlimited calls") }
        // The view type passed is 0, and the holder must be a TextViewHolder for the cast to
        // succeed.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0) as TextViewHolder
        adapter.onBindViewHolder(holder, 1)
        assertSame(holder.binding.subtitle, holder.itemView.findViewById(R.id.subtitle))
        assertEquals("Unlimited calls", holder.binding.subtitle.text.toString())
    }

    @Test
    fun mapperMakesALayoutsBindingWithItsIncludedToolbar() {
        // Inflating through the base class must give the concrete FaqBinding, and the included
        // toolbar gets its own binding, registered on the toolbar's root.
        val binding = FaqBaseBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
        assertTrue(binding is FaqBinding)
        assertSame(binding.searchBarText, binding.root.findViewById(R.id.search_bar_text))
        assertSame(binding.toolbar, DataBindingUtil.getBinding<ViewDataBinding>(binding.toolbar.root))
    }
}
