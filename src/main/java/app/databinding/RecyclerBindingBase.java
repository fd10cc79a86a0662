/*
 * Abstract data binding base holding a RecyclerView, a LinearLayout, a ProgressBar and the binding
 * of an included toolbar layout, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

  public RecyclerBindingBase(Object _bindingComponent, @NonNull View _root,
      RecyclerView recyclerView, LinearLayout contentLayout, ProgressBar progressBar,
      ToolbarBaseBinding includedBinding) {
    // Passes 1 as the observed local field count, as IncludedRecyclerBindingBase does; the bases
    // here without an included binding pass 0.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.includedBinding = includedBinding;
  }

  public static final int bindingVersion = 0;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBaseBinding includedBinding;

}
