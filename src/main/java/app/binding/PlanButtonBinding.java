/*
 * Binds a ConstraintLayout root to its MaterialButton, either through the constructor or by
 * searching an inflated view with bind. bind returns a binding only when the button is found and
 * otherwise throws with the resource name of the missing id, so callers get a ready binding or an
 * exception. getRoot returns the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alsabex.quilt.android.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class PlanButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton planDetails;

  public PlanButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton planDetails) {
    this.rootView = rootView;
    this.planDetails = planDetails;
  }

  @NonNull
  public static PlanButtonBinding bind(@NonNull View rootView) {

    // Holds the id being looked up so the code after the labeled block can name it in the error.
    int id;
    missingId: {
      id = R.id.planDetails;
      MaterialButton planDetails = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labeled block skips the return and falls through to the error path.
      if (planDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new PlanButtonBinding((ConstraintLayout) rootView, planDetails);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
