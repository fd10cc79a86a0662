/*
 * Concrete data binding for the error layout. VIEW_IDS maps six child IDs to slots 1 to 6, and
 * mapBindings fills a seven-slot array with slot 0 as the root. Binding state is a single
 * dirtyFlags word: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class ErrorLayoutBinding extends ErrorLayoutBaseBinding {
	public static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.error_image_view, 1);
		VIEW_IDS.put(R.id.error_text_view, 2);
		VIEW_IDS.put(R.id.error_text_view_body, 3);
		VIEW_IDS.put(R.id.error_text_view_footer, 4);
		VIEW_IDS.put(R.id.fragment_base_layout_refresh_container, 5);
		VIEW_IDS.put(R.id.fragment_base_layout_refresh, 6);
	}

	public long dirtyFlags;

	public ErrorLayoutBinding(DataBindingComponent parentComponent, @NonNull View view) {
		this(parentComponent, view, ViewDataBinding.mapBindings(parentComponent, view, 7, null, VIEW_IDS));
	}

	private ErrorLayoutBinding(DataBindingComponent parentComponent, View view, Object[] v) {
		super(parentComponent, view, (RelativeLayout) v[0]);
		// Only the root is kept; the other casts only check the view types.
		ImageView errorImageView = (ImageView) v[1];
		RelativeLayout layout = (RelativeLayout) v[0];
		TextView errorTextView = (TextView) v[2];
		TextView errorTextViewBody = (TextView) v[3];
		TextView errorTextViewFooter = (TextView) v[4];
		TextView refresh = (TextView) v[6];
		RelativeLayout refreshContainer = (RelativeLayout) v[5];
		// -1 marks every bit dirty, and invalidateAll below then sets the flags to 1 before the
		// constructor returns.
		dirtyFlags = -1L;
		rootIcon.setTag(null);
		// Tagging the view with this binding lets DataBindingUtil.getBinding find it later.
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
