/*
 * Data binding for a card whose CardView root holds a ConstraintLayout, a title and an icon.
 * mapBindings fills four slots, the root in slot 0 and slots 1 to 3 from the id table; the private
 * constructor passes the root, icon and title to the base, clears the root's tag and registers the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class SupportCardBinding2 extends CardItemBaseBinding {
  public long mDirtyFlags = -1;

  public SupportCardBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private SupportCardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The root from slot 0 doubles as the base's card field; the icon is slot 3 and the title slot
    // 2, the reverse of their order in the id table.
    super(bindingComponent, view, (CardView) bindings[0], (ImageView) bindings[3],
        (TextView) bindings[2]);
    // unbound view, only type-checked
    ConstraintLayout layout = (ConstraintLayout) bindings[1];
    // Because card is the root, this clears the root view's tag through the base field.
    this.card.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last so that every field and the root tag are set before invalidateAll() ends in requestRebind().
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // False only after executeBindings() has zeroed the flags.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.support_card_view_layout, 1);
    sViewsWithIds.put(R.id.support_card_view_title, 2);
    sViewsWithIds.put(R.id.support_card_view_icon, 3);
  }
}
