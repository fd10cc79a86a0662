/*
 * Gives view-binding access to a pager screen rooted in a FrameLayout: a button, a dots indicator,
 * a pager and its controller, a scroll view, a ServerOption view and three text views. inflate
 * builds R.layout.activity_splash_animation and passes the root to bind, which looks up each
 * required child by id. bind throws a NullPointerException naming the first id it cannot find, so
 * a layout missing any of the nine views never yields a half-filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.alsabex.selfcare.ui.widget.HorizontalPager;
import com.alsabex.selfcare.ui.widget.PagerController;
import com.alsabex.selfcare.ui.widget.ServerOption;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.alsabex.selfcare.R;

/** Holds references to the views of the layout. */
public final class PagerScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final PagerController pagerController;

  @NonNull
  public final HorizontalPager horizontalPager;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ServerOption serverOption;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  public PagerScreenBinding(@NonNull FrameLayout rootView, @NonNull Button actionButton,
      @NonNull TextView statusText, @NonNull DotsIndicator dotsIndicator,
      @NonNull PagerController pagerController, @NonNull HorizontalPager horizontalPager,
      @NonNull ScrollView scrollContainer, @NonNull ServerOption serverOption,
      @NonNull TextView hintText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dotsIndicator = dotsIndicator;
    this.pagerController = pagerController;
    this.horizontalPager = horizontalPager;
    this.scrollContainer = scrollContainer;
    this.serverOption = serverOption;
    this.statusText = statusText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  @NonNull
  public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the view can be added by hand below and bind receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash_animation, parent, false);
    if (attachToParent) {
      // Attaches only when asked; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerScreenBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure message after the block names the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this labelled block; only reaching its end returns a binding.
    missingId: {
      id = R.id.bBuyMobilePlan;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bLogin;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.horizontalPagerController;
      PagerController pagerController = ViewBindings.findChildViewById(rootView, id);
      if (pagerController == null) {
        break missingId;
      }

      id = R.id.horizontalViewpager;
      HorizontalPager horizontalPager = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPager == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.serverOption;
      ServerOption serverOption = ViewBindings.findChildViewById(rootView, id);
      if (serverOption == null) {
        break missingId;
      }

      id = R.id.tVTermsCondition;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new PagerScreenBinding((FrameLayout) rootView, actionButton, statusText,
          dotsIndicator, pagerController, horizontalPager, scrollContainer, serverOption,
          hintText, footerText);
    }
    // Reached only through a break. getResourceName gives the id's full name in the form
    // package:id/name, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
