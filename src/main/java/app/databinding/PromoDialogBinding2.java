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
		// These IDs fill slots 1 to 9. Slot 0 holds the CardView, so the constructor sizes the
		// array at 10.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id_2.glStart, 1);
		VIEW_IDS.put(R.id_2.glEnd, 2);
		VIEW_IDS.put(R.id_2.tvTitle, 3);
		VIEW_IDS.put(R.id_2.ivImage, 4);
		VIEW_IDS.put(R.id_2.tvSubtitle, 5);
		VIEW_IDS.put(R.id_2.tvDescription, 6);
		VIEW_IDS.put(R.id_2.btnPositive, 7);
		VIEW_IDS.put(R.id_2.btnNegative, 8);
		VIEW_IDS.put(R.id_2.negativeTextBtn, 9);
	}

	public long dirtyFlags;

	/**
	 * Any view whose type differs from its cast throws ClassCastException. Arguments to super
	 * follow the base constructor, not slot order; for example, btnNegative is slot 8 but is the
	 * first view passed.
	 */
	public PromoDialogBinding2(DataBindingComponent parentComponent, @NonNull View view) {
		Object[] v = ViewDataBinding.h(view, 10, null, VIEW_IDS);
		Button btnNegative = (Button) v[8];
		Button btnPositive = (Button) v[7];
		// The guidelines are not kept; the casts only check their types.
		Guideline glEnd = (Guideline) v[2];
		Guideline glStart = (Guideline) v[1];
		super(parentComponent, view, btnNegative, btnPositive, (ImageView) v[4], (Button) v[9], (TextView) v[6],
				(TextView) v[5], (TextView) v[3]);
		dirtyFlags = -1L;
		((CardView) v[0]).setTag(null);
		view.setTag(androidx.databinding.library.R.id_2.dataBinding, this);

		f();
	}

	@Override
	public final void a() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean d() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void f() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		i();
	}
}
