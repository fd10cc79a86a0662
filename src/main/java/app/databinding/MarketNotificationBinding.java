/*
 * Binds the market-notification screen: a FrameLayout root holding a placeholder frame, the
 * notification list and the pull-to-refresh layout. In this code only bind() creates an instance.
 * It looks each child up by id and builds the binding once all three are found. getRoot() hands
 * back the same root it was given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mx.wimmx.att.R;

/** Holds references to the views of fragment_market_notification. */
public final class MarketNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPlaceholder;

  @NonNull
  public final RecyclerView rvMarketNotifications;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  public MarketNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPlaceholder, @NonNull RecyclerView rvMarketNotifications,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.flPlaceholder = flPlaceholder;
    this.rvMarketNotifications = rvMarketNotifications;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a lookup returned null, and id still holds that lookup's id. The
    // lookups run in the order placeholder, list, refresh layout, so the first missing view is the
    // one reported.
    missingId: {
      id = R.id.flPlaceholder;
      FrameLayout flPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flPlaceholder == null) {
        break missingId;
      }

      id = R.id.rvMarketNotifications;
      RecyclerView rvMarketNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketNotifications == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new MarketNotificationBinding((FrameLayout) rootView, flPlaceholder, rvMarketNotifications, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
