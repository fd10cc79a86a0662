package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alsabex.selfcare.ui.widget.HorizontalPager;
import com.alsabex.selfcare.ui.widget.PagerController;
import com.alsabex.selfcare.ui.widget.ServerOption;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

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
  public final ServerOption serverOption;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  /**
   * The parameters are not in field order: statusText comes second. A swapped pair of TextViews at
   * a call site still compiles.
   */
  public PagerScreenBinding(@NonNull FrameLayout rootView, @NonNull Button actionButton,
      @NonNull TextView statusText, @NonNull DotsIndicator dotsIndicator,
      @NonNull PagerController pagerController, @NonNull HorizontalPager horizontalPager,
      @NonNull ScrollView scrollContainer, @NonNull ServerOption serverOption,
      @NonNull TextView hintText, @NonNull TextView footerText) {
    // The @NonNull marks are not checked at runtime, so a null passed in is stored as is.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dotsIndicator = dotsIndicator;
    this.pagerController = pagerController;
    this.horizontalPager = horizontalPager;
    this.serverOption = serverOption;
    this.statusText = statusText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the frame layout given to the constructor.
    return rootView;
  }
}
