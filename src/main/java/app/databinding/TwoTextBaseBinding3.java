/*
 * Abstract data-binding base for a layout with a title and a subtitle text view, stored as given;
 * the 0 passed to super means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding3 extends ViewDataBinding {
	public static final int LAYOUT_VERSION = 0;

	public final TextView titleText;
	public final TextView subtitleText;

	public TwoTextBaseBinding3(Object parentComponent, View view, TextView titleText, TextView subtitleText) {
		super(parentComponent, view, 0);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
