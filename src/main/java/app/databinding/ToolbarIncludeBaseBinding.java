/*
 * Base type for layouts that include a toolbar; it holds the nested ToolbarBaseBinding, and the 1
 * passed to the superclass reserves one observed local field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarIncludeBaseBinding extends ViewDataBinding {
    
    public ToolbarIncludeBaseBinding(Object _bindingComponent, View _root, ToolbarBaseBinding toolbar) {
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
    }

    public final ToolbarBaseBinding toolbar;
}
