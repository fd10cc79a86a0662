/*
 * Base binding for a layout built around one RecyclerView, which the constructor stores once. The
 * static inflate returns the binding DataBindingUtil creates for layout_dynamic_faqs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBaseBinding2(Object _bindingComponent,
                                View _root,
                                RecyclerView recyclerView) {
        // Passes 0 observable local fields, as LOCAL_FIELD_COUNT states.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

  /** Inflates layout_dynamic_faqs; the app mapper makes the binding. */
  public static RecyclerBaseBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      // The generic result is cast to this type on return, so another binding type for this layout
      // would throw ClassCastException.
      return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.layout_dynamic_faqs, parent, attachToParent);
  }
}
