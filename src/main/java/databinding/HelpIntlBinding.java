/*
 * Looks up a progress bar, a list and a second progress bar under a root that has already been
 * inflated, and keeps them in final fields. bind() is the only factory, so the caller inflates the
 * layout and passes the root in. If a view is missing, bind() throws NullPointerException with
 * that view's resource name, and a root that is not a FrameLayout fails the cast.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mx.wimmx.att.R;

/** Holds references to the views of layout_intl_help (loadingView: the tickets call in progress). */
public final class HelpIntlBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar loadingView;

  public HelpIntlBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpIntlBinding bind(@NonNull View rootView) {
    // Left unassigned here; Java still accepts its use at the throw because each break follows an
    // assignment.
    int id;
    missingId: {
      id = R.id.progressBar;
      // The lookups run in the order progressBar, recyclerView, loadingView.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new HelpIntlBinding((FrameLayout) rootView, progressBar, recyclerView, loadingView);
    }
    // The local variable shares its name with the block label; Java keeps labels and variables in
    // separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
