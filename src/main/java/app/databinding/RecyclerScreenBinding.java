/*
 * Abstract base for a list screen's data binding. It keeps back and retry buttons, a RecyclerView,
 * an empty-state text, a loading bar and two included bindings, an overlay header and a toolbar.
 * Its static inflate passes fragment_categories to DataBindingUtil, which returns the concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

  public final Button backButton;
  public final Button retryButton;
  public final RecyclerView recyclerView;
  public final TextView emptyText;
  public final ProgressBar loadingBar;
  /**
   * These two fields hold bindings of included layouts rather than views; both are final and set
   * once here.
   */
  public final LinearHeaderBaseBinding overlayBinding;
  public final ToolbarBaseBinding toolbarBinding;

  /**
   * Passes 2 to ViewDataBinding, as RelativeIncludeBinding does, and holds two included bindings:
   * overlayBinding and toolbarBinding.
   */
  public RecyclerScreenBinding(Object _bindingComponent, View _root, Button backButton, Button retryButton, RecyclerView recyclerView, TextView emptyText, ProgressBar loadingBar, LinearHeaderBaseBinding overlayBinding, ToolbarBaseBinding toolbarBinding) {
    super(_bindingComponent, _root, 2);
    this.backButton = backButton;
    this.retryButton = retryButton;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.loadingBar = loadingBar;
    this.overlayBinding = overlayBinding;
    this.toolbarBinding = toolbarBinding;
  }

  /** Inflates fragment_categories; the app mapper makes the binding. */
  public static RecyclerScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      // The layout id selects which binding DataBindingUtil creates, and the generic return type
      // casts the result to this type.
      return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.fragment_categories, parent, attachToParent);
  }
}
