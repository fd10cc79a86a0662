/*
 * Data binding for a card whose CardView root holds a title, a description and an ImageView.
 * mapBindings fills four slots, the root in slot 0 and slots 1 to 3 from the id table; the private
 * constructor passes the root, description and title to the base, clears the root's tag and
 * registers the binding on the view.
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

public final class SupportDescriptionBinding2 extends SupportDescriptionBindingBase {
  public long mDirtyFlags = -1;

  public SupportDescriptionBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private SupportDescriptionBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Description is slot 2 and title slot 1, both TextViews, so swapping them would compile yet
    // bind each field to the other's view.
    super(bindingComponent, view, (CardView) bindings[0], (TextView) bindings[2],
        (TextView) bindings[1]);
    // unbound view, only type-checked
    ImageView nextView = (ImageView) bindings[3];
    // cardView is the root from slot 0, so this clears the root's tag.
    this.cardView.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Last, so requestRebind() runs only after the tag is set.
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
    sViewsWithIds.put(R.id.support_card_view_title, 1);
    sViewsWithIds.put(R.id.support_card_view_description, 2);
    sViewsWithIds.put(R.id.support_description_view_next, 3);
  }
}
