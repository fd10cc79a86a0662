/*
 * Binds a LinearLayout root to its subtitle and title TextViews, either directly or through bind
 * on an inflated view. bind treats the root as the container too, then looks up subtitle and then
 * title; the first one missing ends the search and raises NullPointerException naming its id. A
 * returned binding therefore always holds both text views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.alsabex.quilt.android.R;

import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  public TitleSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static TitleSubtitleBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root that is not a LinearLayout fails with ClassCastException
    // before any id is looked up; container and rootView end up as the same object.
    LinearLayout container = (LinearLayout) rootView;

    // id always holds the last id tried, so the error names whichever view was missing first.
    int id;
    missingId: {
      id = R.id.subtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Only reached once subtitle was found; if both are missing, the message names subtitle, not
      // title.
      id = R.id.title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new TitleSubtitleBinding((LinearLayout) rootView, container, subtitleView,
          titleView);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
