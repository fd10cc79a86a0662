/*
 * Binds a country row. mapBindings fills a four-slot array from the root, and the constructor
 * casts slots 1 to 3 to the country name text, the calling-code text and the chevron image. It
 * then tags the root with this binding and marks it pending. No view values are ever set:
 * executeBindings only clears the pending flag, so the binding tracks pending state and nothing
 * else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class CountryItemBinding extends IncludeBaseBinding {
  public long dirtyFlags = -1;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids start at
   * 1.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCountryName, 1);
    sViewsWithIds.put(R.id.tvCallingCode, 2);
    sViewsWithIds.put(R.id.ivChevronRight, 3);
  }

  public CountryItemBinding(DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CountryItemBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing observable is tracked for this row.
    super(0, root, _bindingComponent);
	  // Checks the types of the mapped views.
	  ImageView chevronIcon = (ImageView) bindings[3];
	  TextView callingCodeText = (TextView) bindings[2];
	  TextView countryNameText = (TextView) bindings[1];
	  ((ConstraintLayout) bindings[0]).setTag(null);
	  root.setTag(androidx.databinding.library.R.id.dataBinding, this);
	  invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

}
