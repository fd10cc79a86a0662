/*
 * Binding for a LinearLayout root holding a close image, a ProgressBar and a RecyclerView. bind
 * looks them up in that order and either builds the binding with all three or throws a
 * NullPointerException naming the first absent ID; the constructor can also be called directly
 * with views already at hand.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.wimmx.att.R;

/** Holds references to the views of fragment_wim_options (the profile button's sheet). */
public final class FragmentWimOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWim;

  public FragmentWimOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvWim) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressBar = progressBar;
    this.rvWim = rvWim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWimOptionsBinding bind(@NonNull View rootView) {
    // Left unassigned here: every path out of the labeled block assigns it before the break, which
    // satisfies Java's definite-assignment rule for its use after the block.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvWim;
      RecyclerView rvWim = ViewBindings.findChildViewById(rootView, id);
      if (rvWim == null) {
        break missingId;
      }

      // Reached only when all three were found; the root must be a LinearLayout for this cast.
      return new FragmentWimOptionsBinding((LinearLayout) rootView, btnClose, progressBar, rvWim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
