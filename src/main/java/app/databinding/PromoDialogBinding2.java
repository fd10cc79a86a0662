/*
 * Concrete data binding for the promo dialog layout, whose root is a CardView. VIEW_IDS maps nine
 * IDs, the two guidelines first, to slots 1 to 9, and mapBindings returns a ten-slot array with
 * the root at slot 0. The private constructor passes the seven content views to the base, leaves
 * the guidelines as type-checked locals, clears the root's tag and registers itself on the view.
 * invalidateAll sets dirtyFlags and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class PromoDialogBinding2 extends PromoDialogBaseBinding {
	public static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.glStart, 1);
		VIEW_IDS.put(R.id.glEnd, 2);
		VIEW_IDS.put(R.id.tvTitle, 3);
		VIEW_IDS.put(R.id.ivImage, 4);
		VIEW_IDS.put(R.id.tvSubtitle, 5);
		VIEW_IDS.put(R.id.tvDescription, 6);
		VIEW_IDS.put(R.id.btnPositive, 7);
		VIEW_IDS.put(R.id.btnNegative, 8);
		VIEW_IDS.put(R.id.negativeTextBtn, 9);
	}

	public long dirtyFlags;

	public PromoDialogBinding2(DataBindingComponent parentComponent, @NonNull View view) {
		this(parentComponent, view, ViewDataBinding.mapBindings(parentComponent, view, 10, null, VIEW_IDS));
	}

	private PromoDialogBinding2(DataBindingComponent parentComponent, View view, Object[] v) {
		// The order follows the base parameters, not the slot numbers: slot 8 is btnNegative, 7 is
		// btnPositive, 4 is ivImage and 9 is negativeTextBtn.
		super(parentComponent, view, (Button) v[8], (Button) v[7], (ImageView) v[4], (Button) v[9], (TextView) v[6],
				(TextView) v[5], (TextView) v[3]);
		Button btnNegative = (Button) v[8];
		Button btnPositive = (Button) v[7];
		// The guidelines are not kept; the casts only check their types.
		Guideline glEnd = (Guideline) v[2];
		Guideline glStart = (Guideline) v[1];
		dirtyFlags = -1L;
		((CardView) v[0]).setTag(null);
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
