/*
 * Gives view-binding access to a splash layout with a ConstraintLayout root and two images.
 * inflate builds R.layout.activity_splash, finds the two images by id and builds the binding, and
 * throws a NullPointerException naming the first id it cannot find. There is no attachToParent
 * option, so the root is never added to the parent here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import mx.wimmx.att.R;

/** Holds references to the views of the layout. */
public final class SplashBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The root again, under its id rootLayout. */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final ImageView splashLogoImage;

  public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandImage,
      @NonNull ImageView splashLogoImage) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.brandImage = brandImage;
    this.splashLogoImage = splashLogoImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against one.
    return inflate(inflater, null);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // The root must be a ConstraintLayout; any other root type fails here with a
    // ClassCastException.
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    int id;
    missingId: {
      id = R.id.er;
      ImageView brandImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.splashLogo;
      ImageView splashLogoImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (splashLogoImage == null) {
        break missingId;
      }

      return new SplashBinding(rootLayout, brandImage, splashLogoImage);
    }
    // Reached only by a break, so id still holds the lookup that failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
