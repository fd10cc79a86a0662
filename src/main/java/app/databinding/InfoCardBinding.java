package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.g_2;
import androidx.databinding.r_2;

import mx.wimmx.att.R;

/**
 * Info Section.
 */
public final class InfoCardBinding extends InfoSectionBinding {
  public long dirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The count 4 covers indices 0 to 3, but only 2 and 3 are listed here. Index 0 is the info
    // layout.
    sViewsWithIds.put(R.id.bill_summary_email_card_view_title, 2);
    sViewsWithIds.put(R.id.tv_info_title, 3);
  }

  public InfoCardBinding(g_2 _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, r_2.h(root, 4, null, sViewsWithIds));
  }

  private InfoCardBinding(g_2 _bindingComponent, View root, Object[] bindings) {
    // Index 2 is the title, 0 the layout and 3 the info text, in InfoSectionBinding's parameter
    // order.
    super(_bindingComponent, root,
        (TextView) bindings[2]
      ,  (LinearLayout) bindings[0]
        ,  (TextView) bindings[3]);
    this.infoLayout.setTag(null);
    Object o = bindings[1];
    if (o != null) {
      View view = (View) o;
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after the root holds this binding under R.id.dataBinding.
    f();
  }

  @Override
  public final void a() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean d() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void f() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    i();
  }

}
