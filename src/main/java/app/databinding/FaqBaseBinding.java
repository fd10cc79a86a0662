package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the FAQ screen's views plus a binding for the included toolbar.
 */
public abstract class FaqBaseBinding extends ViewDataBinding {
	public static final int LAYOUT_VERSION = 0;

	public final Button btnCantFind;
	public final Button contactUsButton;
	public final RecyclerView faqSecList;
	public final FrameLayout footer;
	public final TextView headerText;
	public final ProgressBar progressBar;
	public final LinearLayout searchBarContainer;
	public final TextView searchBarText;
	/**
	 * The toolbar is a binding, not a view. FaqBinding passes it to executeBindingsOn and calls its hasPendingBindings() and invalidateAll() from its own
	 * executeBindings(), hasPendingBindings() and invalidateAll(), so it must be non-null there.
	 */
	public final ToolbarBaseBinding toolbar;

	public FaqBaseBinding(Object parentComponent, View view, Button btnCantFind, Button contactUsButton,
			RecyclerView faqSecList, FrameLayout footer, TextView headerText, ProgressBar progressBar,
			LinearLayout searchBarContainer, TextView searchBarText, ToolbarBaseBinding toolbar) {
		super(parentComponent, view, 1);
		this.btnCantFind = btnCantFind;
		this.contactUsButton = contactUsButton;
		this.faqSecList = faqSecList;
		this.footer = footer;
		this.headerText = headerText;
		this.progressBar = progressBar;
		this.searchBarContainer = searchBarContainer;
		this.searchBarText = searchBarText;
		this.toolbar = toolbar;
	}

	/** Inflates fragment_sections; the app mapper makes the binding. */
	public static FaqBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
			boolean attachToParent) {
		return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.fragment_sections, parent, attachToParent);
	}
}
