package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.r_2;

/**
 * Holds only the included toolbar binding. It passes 1 to the superclass, as RecyclerBindingBase
 * does.
 */
public abstract class IncludedRecyclerBindingBase extends r_2 {

  public IncludedRecyclerBindingBase(Object _bindingComponent, @NonNull View _root,
      ToolbarBaseBinding includedBinding) {
    super(1, _root, _bindingComponent);
    this.includedBinding = includedBinding;
  }

  @NonNull
  public final ToolbarBaseBinding includedBinding;

}
