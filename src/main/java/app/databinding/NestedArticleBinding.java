/*
 * Binds a nested-article row. mapBindings fills two slots, the root CardView in slot 0 and the
 * article text in slot 1, which CardTextBinding keeps as cardView and textView. The constructor
 * clears the card's tag, stores this binding on the root and marks it pending; executeBindings
 * then clears the flag without setting any view.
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

public final class NestedArticleBinding extends CardTextBinding {
  public long dirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the single id maps to slot 1.
    sViewsWithIds.put(R.id.nested_article_text, 1);
  }

  public NestedArticleBinding(DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 2, null, sViewsWithIds));
  }

  private NestedArticleBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root,
         (CardView) bindings[0],
        (TextView) bindings[1]);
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
