/*
 * Concrete binding for the allowance layout. VIEW_IDS maps the two text view IDs to slots 1 and 2,
 * mapBindings fills a three-slot array, and the private constructor casts slot 0 to the root and
 * the other slots into the base fields. dirtyFlags tracks pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class AllowanceBinding extends AllowanceBaseBinding {
	public static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.tvAllowance, 1);
		VIEW_IDS.put(R.id.tvAllowanceSubTitle, 2);
	}

	public long dirtyFlags;

	public AllowanceBinding(DataBindingComponent parentComponent, @NonNull View view) {
		// Size 3 covers slot 0 for the root plus the two mapped IDs.
		this(parentComponent, view, ViewDataBinding.mapBindings(parentComponent, view, 3, null, VIEW_IDS));
	}

	private AllowanceBinding(DataBindingComponent parentComponent, View view, Object[] v) {
		super(parentComponent, view, (LinearLayoutCompat) v[0], (TextView) v[1], (TextView) v[2]);
		dirtyFlags = -1L;
		root.setTag(null);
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
