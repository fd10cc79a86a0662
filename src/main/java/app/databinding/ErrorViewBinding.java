/*
 * Binds the error view layout by looking up six children in a fixed order inside a labelled block,
 * and id is set to each ID just before its lookup. Any null result breaks out of the block, and
 * the code after it turns the last recorded ID into a resource name for the NullPointerException
 * message. Only when all six are found does bind cast the root and build the binding; the five
 * other children are checked for presence and type but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import mx.wimmx.att.R;

/**
 * View binding for the error view layout. bind() passes the root layout and the child found with
 * the refresh container ID, so fragmentBaseLayoutRefreshContainer holds that child.
 */
public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentBaseLayoutRefreshContainer;

  public ErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentBaseLayoutRefreshContainer) {
    this.rootView = rootView;
    this.fragmentBaseLayoutRefreshContainer = fragmentBaseLayoutRefreshContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_image_view;
      ImageView errorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.error_text_view_body;
      TextView errorTextViewBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextViewBody == null) {
        break missingId;
      }

      id = R.id.error_text_view_footer;
      TextView errorTextViewFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextViewFooter == null) {
        break missingId;
      }

      id = R.id.fragment_base_layout_refresh;
      TextView fragmentBaseLayoutRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_base_layout_refresh_container;
      RelativeLayout fragmentBaseLayoutRefreshContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseLayoutRefreshContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView is not a RelativeLayout, and it runs
      // only after every lookup has succeeded.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // The second field holds the refresh container child.
      return new ErrorViewBinding(rootView1, fragmentBaseLayoutRefreshContainer);
    }
    // Example: if error_text_view_body is absent, id still holds that ID, so the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
