/*
 * Binds an offline screen that has two included layouts. sIncludes tells mapBindings to put the
 * toolbar binding in slot 1 and the network-error binding in slot 2, and the other views with ids
 * fill slots 3 to 11. The constructor hands the root and both included bindings to
 * RelativeIncludeBinding, links the included bindings to this one and marks all three pending.
 * executeBindings and hasPendingBindings each clear or check this binding's own flag and then pass
 * on to the toolbar and the network-error binding, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsabex.selfcare.ui.widget.SwipeToRefresh;

import mx.wimmx.att.R;

public final class OfflineScreenBinding extends RelativeIncludeBinding {
  public long dirtyFlags = -1;
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots in all: slot 0 is the root, slots 1 and 2 are the included layouts, and slots 3
    // to 11 are the plain views.
    sIncludes = new IncludedLayouts(12);
    // The includes are declared on slot 0, the root. The tags, slots and layouts line up by index,
    // so "toolbar" goes to slot 1 with R.layout.toolbar.
    sIncludes.setIncludes(0,
        new String[] {"toolbar", "network_error_mvvm_layout"}, new int[] {1, 2}, new int[] { R.layout.toolbar, R.layout.network_error_mvvm_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator_container, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.content_container, 5);
    sViewsWithIds.put(R.id.rlOffline, 6);
    sViewsWithIds.put(R.id.fragment_base_layout_banner, 7);
    sViewsWithIds.put(R.id.llNetworkHelpButton, 8);
    sViewsWithIds.put(R.id.btnLocalNetwork, 9);
    sViewsWithIds.put(R.id.btnRoamingNetwork, 10);
    sViewsWithIds.put(R.id.progress_layout, 11);
  }

  public OfflineScreenBinding(DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private OfflineScreenBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root RelativeLayout; slots 2 and 1 hold bindings, not views, and are cast to
    // their binding types.
    super(_bindingComponent, root,
         (RelativeLayout) bindings[0]
      ,  (ErrorLayoutBaseBinding) bindings[2]
      , (ToolbarBaseBinding) bindings[1]);
	  // Checks the types of the mapped views.
	  Button localNetworkButton = (Button) bindings[9];
	  Button roamingNetworkButton = (Button) bindings[10];
	  FrameLayout contentContainer = (FrameLayout) bindings[5];
	  CoordinatorLayout coordinatorContainer = (CoordinatorLayout) bindings[3];
	  TextView bannerText = (TextView) bindings[7];
	  ConstraintLayout networkHelpLayout = (ConstraintLayout) bindings[8];
	  RelativeLayout progressLayout = (RelativeLayout) bindings[11];
	  SwipeToRefresh refreshLayout = (SwipeToRefresh) bindings[4];
	  ConstraintLayout offlineLayout = (ConstraintLayout) bindings[6];
	  relativeLayout.setTag(null);
	  // The included bindings point back to this one.
	  if (networkErrorBinding != null) {
	    setContainedBinding(networkErrorBinding);
	  }
	  if (toolbarBinding != null) {
	    setContainedBinding(toolbarBinding);
	  }
	  root.setTag(androidx.databinding.library.R.id.dataBinding, this);
	  invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Runs each included binding's pending work right after the parent's flag is cleared, toolbar
    // first.
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(networkErrorBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending for the whole screen.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (networkErrorBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 4 is nonzero, so hasPendingBindings() reports pending work. Both included bindings get invalidateAll() before requestRebind() runs.
      dirtyFlags = 4;
    }
    toolbarBinding.invalidateAll();
    networkErrorBinding.invalidateAll();
    requestRebind();
  }


}
