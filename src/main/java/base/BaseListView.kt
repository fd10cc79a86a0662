package base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** A piece of a screen that builds its own list view: its layout, and its view made or reused. */
abstract class BaseListView {
    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun createView(view: View?, inflater: LayoutInflater?, container: ViewGroup?): View?
}
