/*
 * Abstract data-binding base for an allowance layout that exposes its root LinearLayoutCompat and
 * two text views; subclasses supply them from the mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AllowanceBaseBinding extends ViewDataBinding {
	public static final int LAYOUT_VERSION = 0;

	public final LinearLayoutCompat root;
	public final TextView tvAllowance;
	public final TextView tvAllowanceSubTitle;

	public AllowanceBaseBinding(Object parentComponent, View view, LinearLayoutCompat root, TextView tvAllowance,
			TextView tvAllowanceSubTitle) {
		// The 0 passed to ViewDataBinding is the count of observable fields this binding tracks,
		// so none are tracked here.
		super(parentComponent, view, 0);
		this.root = root;
		this.tvAllowance = tvAllowance;
		this.tvAllowanceSubTitle = tvAllowanceSubTitle;
	}
}
