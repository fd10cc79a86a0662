/*
 * Bundles the views of one onboarding slide so callers reach its title, text, image or animation
 * and two buttons through fields instead of lookups; the caller finds each view and passes it to
 * the constructor, and getRoot hands back the outer layout.
 */
package d6;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Holds references to the views of item_onboarding_child (one onboarding slide). */
public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgOnboarding;

  @NonNull
  public final LottieAnimationView lottieOnboarding;

  /**
   * Passed separately from rootView, so it is whatever view the caller hands in, not something
   * derived from the root.
   */
  @NonNull
  public final ConstraintLayout onboardingContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ItemOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView imgOnboarding,
      @NonNull LottieAnimationView lottieOnboarding, @NonNull ConstraintLayout onboardingContainer,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgOnboarding = imgOnboarding;
    this.lottieOnboarding = lottieOnboarding;
    this.onboardingContainer = onboardingContainer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Required by ViewBinding; returns the outermost view for adding to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
