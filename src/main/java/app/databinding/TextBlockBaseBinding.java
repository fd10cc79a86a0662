/*
 * Abstract data-binding base holding three text views named first, second and third; the 0 passed
 * to ViewDataBinding means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBlockBaseBinding extends ViewDataBinding {
	public final TextView first;
	public final TextView second;
	public final TextView third;

	public TextBlockBaseBinding(Object parentComponent, View view, TextView first, TextView second, TextView third) {
		super(parentComponent, view, 0);
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
