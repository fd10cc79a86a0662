/*
 * Binds the boost sheet's layout. inflate parses the layout and wraps its root, casting it to
 * LinearLayout, so a layout with any other root type fails at the cast. getRoot hands that same
 * root back.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.wimmx.att.R;

/** Holds the root of bottom_sheet_boost_dialog (the plan setting's sheet). */
public final class BottomSheetBoostDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BottomSheetBoostDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBoostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBoostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false so that the root itself comes back rather than the
    // parent. It is added to the parent by hand below, and only when the caller asks for that.
    View root = inflater.inflate(R.layout.bottom_sheet_boost_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new BottomSheetBoostDialogBinding((LinearLayout) root);
  }
}
