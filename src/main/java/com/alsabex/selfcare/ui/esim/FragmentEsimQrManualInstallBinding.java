/*
 * Binds the tab layout and the ViewPager2 of the combined QR and manual install screen, whose root
 * is a LinearLayout. EsimQrManualInstallFragment inflates it in onCreateView, then gives the pager
 * its adapter and links the tabs to it. inflate goes through bind, which checks that both children
 * exist before building the instance.
 */
package com.alsabex.selfcare.ui.esim;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import mx.wimmx.att.R;

/** Holds references to the views of fragment_esim_qr_manual_install. */
public final class FragmentEsimQrManualInstallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentEsimQrManualInstallBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEsimQrManualInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root by hand keeps the return value the
    // layout root even when attachToParent is true; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_esim_qr_manual_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsimQrManualInstallBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so the error below names the tab layout if that is
    // missing, otherwise the pager.
    int id = R.id.tabLayout;
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
    if (tabLayout != null) {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager != null) {
        return new FragmentEsimQrManualInstallBinding((LinearLayout) rootView, tabLayout, viewPager);
      }
    }
    // Reached only when a lookup returned null; getResourceName turns that id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
