/*
 * Abstract base keeping a RelativeLayout and the bindings of two included layouts, a network-error
 * layout and a toolbar; it passes 2 as the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeIncludeBinding extends ViewDataBinding {

  public final RelativeLayout relativeLayout;
  public final ErrorLayoutBaseBinding networkErrorBinding;
  public final ToolbarBaseBinding toolbarBinding;

  public RelativeIncludeBinding(Object _bindingComponent, View _root, RelativeLayout relativeLayout, ErrorLayoutBaseBinding networkErrorBinding, ToolbarBaseBinding toolbarBinding) {
    super(_bindingComponent, _root, 2);
    this.relativeLayout = relativeLayout;
    this.networkErrorBinding = networkErrorBinding;
    this.toolbarBinding = toolbarBinding;
  }

}
