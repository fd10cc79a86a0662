/*
 * Abstract data binding base whose only field is the binding of an included toolbar layout, set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedRecyclerBindingBase extends ViewDataBinding {

  public IncludedRecyclerBindingBase(Object _bindingComponent, @NonNull View _root,
      ToolbarBaseBinding includedBinding) {
    // Passes 1 as ViewDataBinding's observed local field count.
    super(_bindingComponent, _root, 1);
    this.includedBinding = includedBinding;
  }

  @NonNull
  public final ToolbarBaseBinding includedBinding;

}
