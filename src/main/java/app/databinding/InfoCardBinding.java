/*
 * Binds an info card. mapBindings fills a four-slot array, and slots 2, 0 and 3 become
 * InfoSectionBinding's title text, info layout and info text. The root is then tagged with this
 * binding and marked pending. The pending flag is all that executeBindings touches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

/**
 * Info Section.
 */
public final class InfoCardBinding extends InfoSectionBinding {
  public long dirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only slots 2 and 3 are listed here; slot 0 is the root.
    sViewsWithIds.put(R.id.bill_summary_email_card_view_title, 2);
    sViewsWithIds.put(R.id.tv_info_title, 3);
  }

  public InfoCardBinding(DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, null, sViewsWithIds));
  }

  private InfoCardBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root,
        (TextView) bindings[2]
      ,  (LinearLayout) bindings[0]
        ,  (TextView) bindings[3]);
    // infoLayout is slot 0, the root LinearLayout.
    this.infoLayout.setTag(null);
    // Slot 1 is checked for null before its cast to View.
    Object o = bindings[1];
    if (o != null) {
      View view = (View) o;
    }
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
