/*
 * Groups the views of a tabbed pager screen: a ConstraintLayout root, a TabLayout, a
 * ShapeableImageView tile and a ViewPager2. The caller supplies each view to the constructor,
 * which only stores it, and getRoot returns the root typed as ConstraintLayout.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/** Holds references to the views of fragment_benefit_pager. */
public final class FragmentBenefitPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ShapeableImageView tileImage;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentBenefitPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ShapeableImageView tileImage,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tileImage = tileImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, narrowing ViewBinding's View return type.
    return rootView;
  }
}
