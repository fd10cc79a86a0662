/*
 * Abstract data-binding base for a payment summary layout, holding its root ConstraintLayout,
 * three action buttons and two text views. Subclasses pass them in this parameter order, and the 0
 * given to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentSummaryBaseBinding extends ViewDataBinding {
	public static final int LAYOUT_VERSION = 0;

	public final Button addCreditCard;
	public final Button cvs;
	public final ConstraintLayout root;
	public final TextView footerText;
	public final Button payNow;
	public final TextView summaryText;

	public PaymentSummaryBaseBinding(Object parentComponent, View view, Button addCreditCard, Button cvs,
			ConstraintLayout root, TextView footerText, Button payNow, TextView summaryText) {
		super(parentComponent, view, 0);
		this.addCreditCard = addCreditCard;
		this.cvs = cvs;
		this.root = root;
		this.footerText = footerText;
		this.payNow = payNow;
		this.summaryText = summaryText;
	}
}
