/*
 * Binds the notification list screen, whose root is a SwipeRefreshLayout. bind looks up only the
 * RecyclerView, because the refresh layout is the root itself. Both rootView and srlRefresh
 * therefore refer to the same object.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mx.wimmx.att.R;

/** Holds references to the views of fragment_notification. */
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  public FragmentNotificationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvData, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view by hand, so bind receives the SwipeRefreshLayout
    // root. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Left unset here because the only lookup assigns it before any break can reach the throw.
    int id;
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the refresh layout cannot be looked up.
      // The cast root fills both fields.
      return new FragmentNotificationBinding((SwipeRefreshLayout) rootView, rvData, (SwipeRefreshLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
