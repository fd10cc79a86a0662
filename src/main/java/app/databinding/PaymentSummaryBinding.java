/*
 * Concrete data binding for the payment summary layout. mapBindings fills a seven-slot array with
 * the root at slot 0 and the six IDs in VIEW_IDS at slots 1 to 6. The constructor passes slots 5,
 * 3, 0, 6, 4 and 2 to the base in its parameter order, so the divider at slot 1 is the one slot
 * not stored. dirtyFlags is the sole binding state: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.wimmx.att.R;

public final class PaymentSummaryBinding extends PaymentSummaryBaseBinding {
	public static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.second_divider, 1);
		VIEW_IDS.put(R.id.summary_text, 2);
		VIEW_IDS.put(R.id.cvs, 3);
		VIEW_IDS.put(R.id.pay_now, 4);
		VIEW_IDS.put(R.id.add_credit_card, 5);
		VIEW_IDS.put(R.id.footer_text, 6);
	}

	public long dirtyFlags;

	public PaymentSummaryBinding(DataBindingComponent parentComponent, @NonNull View view) {
		this(parentComponent, view, ViewDataBinding.mapBindings(parentComponent, view, 7, null, VIEW_IDS));
	}

	private PaymentSummaryBinding(DataBindingComponent parentComponent, View view, Object[] v) {
		// Example: the view mapped from R.id.cvs sits in slot 3 and becomes the cvs field.
		super(parentComponent, view, (Button) v[5], (Button) v[3], (ConstraintLayout) v[0], (TextView) v[6], (Button) v[4], (TextView) v[2]);
		Button addCreditCard = (Button) v[5];
		Button cvsButton = (Button) v[3];
		ConstraintLayout layout = (ConstraintLayout) v[0];
		TextView footer = (TextView) v[6];
		Button payNowButton = (Button) v[4];
		// The divider is not kept; the cast only checks its type.
		View secondDivider = (View) v[1];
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
