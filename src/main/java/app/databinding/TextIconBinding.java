/*
 * Binds a section-list row. mapBindings fills three slots: the root CardView in slot 0, the
 * section text in slot 1 and the navigation icon in slot 2. The constructor passes them to
 * IconCardBinding, clears the card's tag, tags the root with this binding and marks it pending;
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class TextIconBinding extends IconCardBinding {
  public long dirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_section, 1);
    sViewsWithIds.put(R.id.nav_icon, 2);
  }

  public TextIconBinding(DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TextIconBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // IconCardBinding takes the root, icon, text and card and then the component, so slot 2 comes
    // before slot 1 here.
    super(root,
       (ImageView) bindings[2],
      (TextView) bindings[1]
      ,  (CardView) bindings[0], _bindingComponent);
	  this.cardView.setTag(null);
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
