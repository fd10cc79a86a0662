/*
 * Abstract data-binding base for a promo dialog layout, exposing its positive, negative and
 * text-style negative buttons, an image and three text views. Subclasses cast mapped views into
 * this parameter order, and the 0 passed to ViewDataBinding means no observable fields. The base
 * keeps no root field, so the root is reached through getRoot().
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PromoDialogBaseBinding extends ViewDataBinding {
	public static final int LAYOUT_VERSION = 0;

	public final Button btnNegative;
	public final Button btnPositive;
	public final ImageView ivImage;
	public final Button negativeTextBtn;
	public final TextView tvDescription;
	public final TextView tvSubtitle;
	public final TextView tvTitle;

	public PromoDialogBaseBinding(Object parentComponent, View view, Button btnNegative, Button btnPositive,
			ImageView ivImage, Button negativeTextBtn, TextView tvDescription, TextView tvSubtitle, TextView tvTitle) {
		super(parentComponent, view, 0);
		this.btnNegative = btnNegative;
		this.btnPositive = btnPositive;
		this.ivImage = ivImage;
		this.negativeTextBtn = negativeTextBtn;
		this.tvDescription = tvDescription;
		this.tvSubtitle = tvSubtitle;
		this.tvTitle = tvTitle;
	}
}
