/*
 * Holds the views of a section layout: a ConstraintLayout root containing a nested content layout,
 * start and end icons, a list, header and footer rows, and a title and subtitle. The constructor
 * copies each argument into its final field in order, and getRoot returns the outer root. Callers
 * drive the list through recyclerView and fill the header texts through the TextView fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SectionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  /**
   * A second ConstraintLayout nested inside the root; getRoot never returns it, so code that needs
   * the inner area must use this field.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * The icons, the two ConstraintLayouts and the two LinearLayouts each share a type, so
   * reordering them compiles but swaps which view each field holds.
   */
  public SectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView startIcon, @NonNull ImageView endIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout,
      @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
