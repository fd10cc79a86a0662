package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.g_2;
import androidx.databinding.r_2;

import mx.wimmx.att.R;

/**
 * Two-slot binding: slot 0 is the root CardView and slot 1 is settings_title.
 */
public final class SettingsBinding extends SettingsBindingBase {
  public long mDirtyFlags = -1;

  public SettingsBinding(g_2 bindingComponent, @NonNull View view) {
    // The count 2 covers bindings[0] and bindings[1], the only slots read.
    this(bindingComponent, view, r_2.h(view, 2, null, sViewsWithIds));
  }

  private SettingsBinding(g_2 bindingComponent, View view, Object[] bindings) {
    // Only slot 1 is passed up. The root card is handled below and not stored.
    super(bindingComponent, view, (TextView) bindings[1]);
    ((CardView) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    f();
  }

  @Override
  public final void f() {
    synchronized(this) {
        // Marks the binding pending until a() resets the flags to 0.
        mDirtyFlags = 0x1L;
    }
    i();
  }

  @Override
  public final boolean d() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void a() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 here must match bindings[1] in the constructor.
    sViewsWithIds.put(R.id.settings_title, 1);
  }
}
