/*
 * Abstract data-binding base for an error layout that keeps only its root RelativeLayout; the 0
 * passed to super means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ErrorLayoutBaseBinding extends ViewDataBinding {
	public final RelativeLayout rootIcon;

	public ErrorLayoutBaseBinding(Object parentComponent, View view, RelativeLayout rootIcon) {
		super(parentComponent, view, 0);
		this.rootIcon = rootIcon;
	}
}
