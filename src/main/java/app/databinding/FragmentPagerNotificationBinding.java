/*
 * Binds the notification pager screen, a ViewPager2 and TabLayout inside a LinearLayout root. It
 * is built only through bind, which requires both views. Only bind is offered, so the caller
 * inflates the layout itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import mx.wimmx.att.R;

/** Holds references to the views of fragment_pager_notification. */
public final class FragmentPagerNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pagerNotifications;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentPagerNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pagerNotifications, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pagerNotifications = pagerNotifications;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerNotificationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw below names whichever view was missing first.
    int id;
    missingId: {
      // The pager is checked first. If both views are missing, only its id is reported.
      id = R.id.pagerNotifications;
      ViewPager2 pagerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (pagerNotifications == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentPagerNotificationBinding((LinearLayout) rootView, pagerNotifications, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
