/*
 * Binds a ConstraintLayout root to the RecyclerView with the recycler id, either directly or
 * through bind on an inflated view. bind searches under the root for the list and throws
 * NullPointerException naming the id when it is absent, so a returned binding always holds a
 * non-null list.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.alsabex.quilt.android.R;

import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with that id exists below the root, so control leaves the
      // block and reaches the throw.
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the view passed in is not a
      // ConstraintLayout.
      return new RecyclerLayoutBinding((ConstraintLayout) rootView, recyclerView);
    }
    // getResourceName converts the id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
