/*
 * Concrete data binding for the FAQ sections layout, which includes a toolbar layout. INCLUDES
 * tells mapBindings that slot 1 holds a binding for the included toolbar, VIEW_IDS places eight
 * views in slots 2 to 9, and the private constructor casts the ten slots into the base fields.
 * Each lifecycle method acts on this binding and on the toolbar: executeBindings clears dirtyFlags
 * and then runs the toolbar's bindings, hasPendingBindings checks this binding before the toolbar,
 * and invalidateAll marks both dirty before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.wimmx.att.R;

public final class FaqBinding extends FaqBaseBinding {
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;

	static {
		INCLUDES = new ViewDataBinding.IncludedLayouts(10);
		// Index 0 is the view holding the include, and slot 1 receives the toolbar binding made
		// from R.layout.toolbar.
		INCLUDES.setIncludes(0, new String[] { "toolbar" }, new int[] { 1 }, new int[] { R.layout.toolbar });

		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.header_text, 2);
		VIEW_IDS.put(R.id.search_bar_container, 3);
		VIEW_IDS.put(R.id.search_bar_text, 4);
		VIEW_IDS.put(R.id.faq_sec_list, 5);
		VIEW_IDS.put(R.id.progress_bar, 6);
		VIEW_IDS.put(R.id.contact_us_button, 7);
		VIEW_IDS.put(R.id.flFooter, 8);
		VIEW_IDS.put(R.id.btn_cant_find, 9);
	}

	public long dirtyFlags;

	public FaqBinding(DataBindingComponent parentComponent, @NonNull View view) {
		this(parentComponent, view, ViewDataBinding.mapBindings(parentComponent, view, 10, INCLUDES, VIEW_IDS));
	}

	private FaqBinding(DataBindingComponent parentComponent, View view, Object[] v) {
		super(parentComponent, view, (Button) v[9], (Button) v[7], (RecyclerView) v[5], (FrameLayout) v[8],
				(TextView) v[2], (ProgressBar) v[6], (LinearLayout) v[3], (TextView) v[4], (ToolbarBaseBinding) v[1]);
		dirtyFlags = -1L;
		((ConstraintLayout) v[0]).setTag(null);
		// Links the included toolbar binding to this one.
		if (toolbar != null) {
			setContainedBinding(toolbar);
		}
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		executeBindingsOn(toolbar);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This is 2 rather than the 1 used by the single-layout bindings. hasPendingBindings
			// here only cares whether the value is non-zero.
			dirtyFlags = 2;
		}
		toolbar.invalidateAll();
		requestRebind();
	}
}
