/*
 * Concrete binding for the FAQ confirmation dialog. mapBindings fills a nine-slot array from
 * viewIds, the constructor hands slots 1 to 8 to FaqDialogBaseBinding in its parameter order, and
 * the CardView at slot 0 is the root container whose layout tag is cleared. It tags the root with
 * itself, starts dirty through invalidateAll(), and clears the flag in executeBindings() without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mx.wimmx.att.R;

public final class FaqDialogBinding extends FaqDialogBaseBinding {

  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tvTitle, 1);
    viewIds.put(R.id.tvSubtitle, 2);
    viewIds.put(R.id.tvDescription, 3);
    viewIds.put(R.id.faqTile, 4);
    viewIds.put(R.id.tvFaqTitle, 5);
    viewIds.put(R.id.tvFaqDescription, 6);
    viewIds.put(R.id.btnPositive, 7);
    viewIds.put(R.id.btnNegative, 8);
  }

  public FaqDialogBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private FaqDialogBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The order follows the base constructor, not the slot numbers. Slots 8 and 7 are the negative
    // and positive buttons and slot 4 is the FAQ tile. Slots 3, 6, 5, 2 and 1 then give the
    // description, FAQ description, FAQ title, subtitle and title.
    super(bindingComponent, root, (Button) bindings[8],
      (Button) bindings[7], (MaterialCardView) bindings[4],
      (TextView) bindings[3], (TextView) bindings[6],
      (TextView) bindings[5], (TextView) bindings[2],
      (TextView) bindings[1]);
    this.dirtyFlags = -1L;
    final CardView _rootCard = (CardView) bindings[0];
    _rootCard.setTag(null);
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
      if (dirtyFlags != 0)  {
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
