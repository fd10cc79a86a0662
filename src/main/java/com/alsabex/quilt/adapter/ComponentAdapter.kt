package com.alsabex.quilt.adapter

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Base of the quilt component and widget adapters. [CompositeAdapter] inflates [getLayoutRes],
 * wraps [createBinding]'s result in a [BindingViewHolder] and calls [bind] for each item that
 * [matches] accepts.
 */
abstract class ComponentAdapter : BaseDelegateAdapter<Any>() {
    abstract fun createBinding(view: View): ViewBinding
}
