/*
 * Binds an FAQ card. mapBindings fills a two-slot array in which slot 0 is the root CardView and
 * slot 1 the FAQ text, and both are handed to FaqCardBinding. The constructor clears the card's
 * tag, stores this binding on the root and marks it pending; executeBindings sets no view values
 * and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class FaqTextBinding extends FaqCardBinding {
  public long dirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.support_dynamic_faq_text, 1);
  }

  public FaqTextBinding(DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FaqTextBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root,
         (CardView) bindings[0],
        (TextView) bindings[1]);
    // cardView is the root itself, slot 0, so this clears the root's plain tag; the binding is
    // then stored under a separate keyed tag.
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
