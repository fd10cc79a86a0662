/*
 * Gives typed access to the main activity's views. inflate always builds the layout detached,
 * attaches it by hand if asked, and passes the root to bind. bind looks up the four required
 * children by id in a fixed order and wraps the toolbar's view in its own binding. The first child
 * it cannot find stops the lookup and becomes a NullPointerException naming that id, so a layout
 * missing a view fails at bind time rather than when the view is first used.
 */
package com.alsabex.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ToolbarBinding;

import com.alsabex.selfcare.R;
import com.alsabex.selfcare.v2.main.menu.view.BottomNav;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Holds references to the views of activity_main (MainActivity). */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final BottomNav bottomNavigationView;

  @NonNull
  public final FloatingActionButton fabProfile;

  @NonNull
  public final FrameLayout rootContainer;

  public ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ToolbarBinding appToolbar,
      @NonNull BottomNav bottomNavigationView, @NonNull FloatingActionButton fabProfile,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.bottomNavigationView = bottomNavigationView;
    this.fabProfile = fabProfile;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the layout's own root rather than the parent; attaching
    // is done on the next lines. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // appToolbar is kept as a ToolbarBinding built on the found view, not as a plain View.
      ToolbarBinding binding_appToolbar = new ToolbarBinding(null, appToolbar);

      id = R.id.bottomNavigationView;
      BottomNav bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fabProfile;
      FloatingActionButton fabProfile = ViewBindings.findChildViewById(rootView, id);
      if (fabProfile == null) {
        break missingId;
      }

      id = R.id.root_container;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a root of any other type throws
      // ClassCastException here.
      return new ActivityMainBinding((CoordinatorLayout) rootView, binding_appToolbar,
          bottomNavigationView, fabProfile, rootContainer);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
