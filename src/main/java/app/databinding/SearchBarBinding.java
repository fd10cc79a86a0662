/*
 * Data binding for a search bar layout built on LinearHeaderBaseBinding. A two-slot array holds
 * the root LinearLayout at slot 0 and the search_bar_text view at slot 1, and both are handed to
 * the base. dirtyFlags holds all binding state, and executeBindings only clears it without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class SearchBarBinding extends LinearHeaderBaseBinding {
	public static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.search_bar_text, 1);
	}

	public long dirtyFlags;

	public SearchBarBinding(DataBindingComponent parentComponent, @NonNull View view) {
		this(parentComponent, view, ViewDataBinding.mapBindings(parentComponent, view, 2, null, VIEW_IDS));
	}

	private SearchBarBinding(DataBindingComponent parentComponent, View view, Object[] v) {
		super(parentComponent, view, (LinearLayout) v[0], (TextView) v[1]);
		// invalidateAll() below replaces this with 1 before the constructor returns.
		dirtyFlags = -1L;
		rootLayout.setTag(null);
		// Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding return it
		// from the root view.
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}
}
