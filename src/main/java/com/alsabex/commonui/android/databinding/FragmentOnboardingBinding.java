/*
 * View binding for the onboarding sheet, with the root layout, the skip button and the content
 * pager. getRoot returns the root, so a caller can attach it as the fragment's view.
 */
package com.alsabex.commonui.android.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Holds references to the views of fragment_onboarding (the onboarding sheet). */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ViewPager2 vpContent;

  public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSkip,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
