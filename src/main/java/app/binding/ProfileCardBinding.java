/*
 * Keeps references to the views of a profile card rooted in a ConstraintLayout: two buttons, an
 * image, a shaped avatar and four text fields. The constructor assigns each argument to its final
 * field in order, and getRoot returns the layout. Callers fill the text fields and attach click
 * handlers to the buttons through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ProfileCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView imageView;

  /**
   * ShapeableImageView is an ImageView subclass that can clip its content to a shape, which suits
   * a rounded avatar, and it is kept separately from the plain imageView.
   */
  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView addressView;

  /**
   * Both buttons and all four text fields share a type each, so swapping arguments compiles but
   * binds the wrong view to a field.
   */
  public ProfileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull ImageView imageView, @NonNull ShapeableImageView avatarView,
      @NonNull TextView nameView, @NonNull TextView emailView, @NonNull TextView phoneView,
      @NonNull TextView addressView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.emailView = emailView;
    this.phoneView = phoneView;
    this.addressView = addressView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
